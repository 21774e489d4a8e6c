/*
 * Coroutine body that points webView at url once per distinct address. A blank url, or one equal
 * to urlState, returns at once. Any other url is recorded in urlState, marks loading as started
 * and the page as not ready, installs a new PageLoadClient bound to the same two states, and
 * starts loadUrl. The body has no suspension point, so one invokeSuspend call runs it to the end.
 */
package app.compose;

import android.webkit.WebView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class UrlLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;

    public final WebView webView;

    public final ai.MutableState urlState;

    public final ai.MutableState loadingState;

    public final ai.MutableState pageReadyState;

    public UrlLoadCoroutine(String url, WebView webView, ai.MutableState urlState, ai.MutableState loadingState, ai.MutableState pageReadyState, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.webView = webView;
        this.urlState = urlState;
        this.loadingState = loadingState;
        this.pageReadyState = pageReadyState;
    }

    /**
     * Runs a fresh copy built by create, not this instance.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        UrlLoadCoroutine coroutine = (UrlLoadCoroutine) create(coroutineScope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scopeArg, Continuation continuation) {
        // The copy gets the same state objects, so writes made while it runs are seen by every
        // holder of these states.
        return new UrlLoadCoroutine(this.url, this.webView, this.urlState, this.loadingState, this.pageReadyState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any state is touched.
        ResultKt.throwOnFailure(result);
        String url = this.url;
        // Only a URL that differs from the current one is loaded again.
        if (StringsKt.isBlank(url) || Intrinsics.areEqual(this.urlState.getValue(), url)) {
            return Unit.INSTANCE;
        }
        // urlState is set before loading, so a repeat with the same url returns early even if that
        // load later fails.
        this.urlState.setValue(url);
        ai.MutableState loadingState = this.loadingState;
        S1.TransferTab.setBooleanState(loadingState, true);
        this.pageReadyState.setValue(Boolean.FALSE);
        this.webView.setWebViewClient(new PageLoadClient(loadingState, this.pageReadyState));
        this.webView.loadUrl(url);
        return Unit.INSTANCE;
    }
}
