/*
 * One-argument function with two uses chosen by variant. Variant 0 takes a DisposableEffectScope
 * and returns a DisposeTask built with 1 and the captured webView. Any other variant takes a
 * Context and returns that same webView rather than creating one. A null argument fails
 * checkNotNullParameter in either branch.
 */
package app.compose;

import android.content.Context;
import android.webkit.WebView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewFactory extends Lambda implements Function1 {

    public final int variant;

    public final WebView webView;

    public WebViewFactory(WebView webView, int variant) {
        super(1);
        this.variant = variant;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        WebView webView = this.webView;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter((ai.DisposableEffectScope) arg, "$this$DisposableEffect");
                return new DisposeTask(1, webView);
            default:
                Intrinsics.checkNotNullParameter((Context) arg, "it");
                return webView;
        }
    }
}
