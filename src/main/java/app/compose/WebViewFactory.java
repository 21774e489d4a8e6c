package app.compose;

import android.content.Context;
import android.webkit.WebView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 serves as a DisposableEffect body and returns a DisposeTask for webView. Any other
 * variant hands back the same webView for every Context.
 */
public final class WebViewFactory extends Lambda implements Function1 {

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
                Intrinsics.checkNotNullParameter((ai.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new DisposeTask(1, webView);
            default:
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                return webView;
        }
    }
}
