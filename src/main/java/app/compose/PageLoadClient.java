/*
 * WebViewClient that mirrors page loading into two Compose states. A page start marks loadingState
 * true and pageReadyState false, and the page either becoming visible or finishing sets them the
 * other way round. After finishing it also runs a layout script inside the page.
 */
package app.compose;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageLoadClient extends WebViewClient {

    public final ai.MutableState loadingState;

    public final ai.MutableState pageReadyState;

    public PageLoadClient(ai.MutableState loadingState, ai.MutableState pageReadyState) {
        this.loadingState = loadingState;
        this.pageReadyState = pageReadyState;
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        // Visible content can be reported before the load finishes, so readiness and the end of
        // loading are set here too; onPageFinished then writes the same values again.
        this.pageReadyState.setValue(Boolean.TRUE);
        S1.TransferTab.setBooleanState(this.loadingState, false);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        this.pageReadyState.setValue(Boolean.TRUE);
        S1.TransferTab.setBooleanState(this.loadingState, false);
        // The null check guards evaluateJavascript, whose result is ignored because the callback
        // argument is null.
        if (webView != null) {
            // Forces a fixed, non-zoomable viewport and hides horizontal overflow.
            webView.evaluateJavascript("(function() {\n  var meta = document.querySelector('meta[name=\"viewport\"]');\n  if (!meta) {\n    meta = document.createElement('meta');\n    meta.setAttribute('name', 'viewport');\n    document.head.appendChild(meta);\n  }\n  meta.setAttribute('content', 'width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no');\n  if (document.documentElement) {\n    document.documentElement.style.maxWidth = '100vw';\n    document.documentElement.style.overflowX = 'hidden';\n  }\n  if (document.body) {\n    document.body.style.maxWidth = '100vw';\n    document.body.style.overflowX = 'hidden';\n    document.body.style.margin = '0 auto';\n  }\n})();", null);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        S1.TransferTab.setBooleanState(this.loadingState, true);
        this.pageReadyState.setValue(Boolean.FALSE);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Errors of subresources and a null request leave loadingState alone, and no error touches
        // pageReadyState, so it keeps whatever the last start or commit set.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            S1.TransferTab.setBooleanState(this.loadingState, false);
        }
    }
}
