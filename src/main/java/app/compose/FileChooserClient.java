package app.compose;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Routes WebView file-input requests through launcher and keeps the WebView's callback in
 * fileCallback.
 */
public final class FileChooserClient extends WebChromeClient {

    public final d.e_2 launcher;

    public final ai.MutableState fileCallback;

    public FileChooserClient(d.e_2 launcher, ai.MutableState mutableState) {
        this.launcher = launcher;
        this.fileCallback = mutableState;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Without a callback there is nowhere to deliver files, so the chooser is declined.
        if (valueCallback == null) {
            return false;
        }
        ai.MutableState mutableState = this.fileCallback;
        // A pending request is cancelled before a new one is kept.
        ValueCallback value = (ValueCallback) mutableState.getValue();
        if (value != null) {
            value.onReceiveValue(null);
        }
        // Stored before launching. If launching throws, it is cleared again and false is returned.
        mutableState.setValue(valueCallback);
        try {
            Intent createIntent = fileChooserParams != null ? fileChooserParams.createIntent() : null;
            // With no params, or params that yield no intent, this falls back to picking any
            // openable file of any MIME type.
            if (createIntent == null) {
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                createIntent = intent;
            }
            this.launcher.e(createIntent);
            return true;
        } catch (Exception e) {
            mutableState.setValue(null);
            return false;
        }
    }
}
