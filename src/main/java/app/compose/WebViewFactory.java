package app.compose;

import android.content.Context;
import android.webkit.WebView;

/**
 * Variant 0 serves as a DisposableEffect body and returns a DisposeTask for webView. Any other
 * variant hands back the same webView for every Context.
 */
public final class WebViewFactory extends e1.Lambda implements d1.Function1 {

    public final int variant;

    public final WebView webView;

    public WebViewFactory(WebView webView, int i) {
        super(1);
        this.variant = i;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        WebView webView = this.webView;
        switch (i) {
            case 0:
                e1.Intrinsics.checkNotNullParameter((ai.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new DisposeTask(1, webView);
            default:
                e1.Intrinsics.checkNotNullParameter((Context) obj, "it");
                return webView;
        }
    }
}
