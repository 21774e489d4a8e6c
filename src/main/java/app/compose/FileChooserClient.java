/*
 * WebChromeClient that answers page file-chooser requests by keeping the page's callback in the
 * fileCallback state and starting an Intent through launcher.
 */
package app.compose;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class FileChooserClient extends WebChromeClient {

    public final d.e_2 launcher;

    public final ai.MutableState fileCallback;

    public FileChooserClient(d.e_2 launcher, ai.MutableState fileCallback) {
        this.launcher = launcher;
        this.fileCallback = fileCallback;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning false here leaves fileCallback and any pending request as they were.
        if (filePathCallback == null) {
            return false;
        }
        ai.MutableState fileCallback = this.fileCallback;
        // A pending request is cancelled before a new one is kept.
        ValueCallback pending = (ValueCallback) fileCallback.getValue();
        if (pending != null) {
            pending.onReceiveValue(null);
        }
        fileCallback.setValue(filePathCallback);
        try {
            // Falls back to a generic openable-content request for any MIME type when no params
            // are given or createIntent returns null.
            Intent chooserIntent = fileChooserParams != null ? fileChooserParams.createIntent() : null;
            if (chooserIntent == null) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                chooserIntent = intent;
            }
            this.launcher.e(chooserIntent);
            return true;
        } catch (Exception e) {
            // If building or launching the intent throws, the stored callback is dropped and false
            // is returned, so the state never holds a request whose intent was not launched.
            fileCallback.setValue(null);
            return false;
        }
    }
}
