package app.compose;

import android.webkit.WebView;

/**
 * Coroutine body that points the WebView at url unless it is already the one shown.
 */
public final class UrlLoadCoroutine extends W0.SuspendLambda implements d1.Function2 {

    public final String url;

    public final WebView webView;

    public final ai.MutableState urlState;

    public final ai.MutableState loadingState;

    public final ai.MutableState pageReadyState;

    public UrlLoadCoroutine(String str, WebView webView, ai.MutableState mutableState, ai.MutableState mutableState2, ai.MutableState mutableState3, U0.Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.webView = webView;
        this.urlState = mutableState;
        this.loadingState = mutableState2;
        this.pageReadyState = mutableState3;
    }

    /**
     * Runs a fresh copy built by j, not this instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        n1.CoroutineScope coroutineScope = (n1.CoroutineScope) obj;
        UrlLoadCoroutine coroutine = (UrlLoadCoroutine) j((U0.Continuation) obj2, coroutineScope);
        Q0.Unit unit = Q0.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final U0.Continuation j(U0.Continuation continuation, Object obj) {
        return new UrlLoadCoroutine(this.url, this.webView, this.urlState, this.loadingState, this.pageReadyState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S1.ResultUtils.throwOnFailure(obj);
        String str = this.url;
        // Only a URL that differs from the current one is loaded again.
        if (m1.f_2.ad(str) || e1.Intrinsics.areEqual(this.urlState.getValue(), str)) {
            return Q0.Unit.INSTANCE;
        }
        // Recorded before loading so that a repeat call with the same url returns early.
        this.urlState.setValue(str);
        ai.MutableState mutableState = this.loadingState;
        // Set before loadUrl so the states read loading and not ready from the start of the load.
        S1.ResultUtils.setBooleanState(mutableState, true);
        this.pageReadyState.setValue(Boolean.FALSE);
        // A new client per load, bound to the same two states, replaces whatever client was set
        // before.
        this.webView.setWebViewClient(new PageLoadClient(mutableState, this.pageReadyState));
        this.webView.loadUrl(str);
        return Q0.Unit.INSTANCE;
    }
}
