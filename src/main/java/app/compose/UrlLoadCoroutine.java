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

/**
 * Coroutine body that points the WebView at url unless it is already the one shown.
 */
public final class UrlLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;

    public final WebView webView;

    public final ai.MutableState urlState;

    public final ai.MutableState loadingState;

    public final ai.MutableState pageReadyState;

    public UrlLoadCoroutine(String str, WebView webView, ai.MutableState mutableState, ai.MutableState mutableState2, ai.MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.webView = webView;
        this.urlState = mutableState;
        this.loadingState = mutableState2;
        this.pageReadyState = mutableState3;
    }

    /**
     * Runs a fresh copy built by create, not this instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        UrlLoadCoroutine coroutine = (UrlLoadCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UrlLoadCoroutine(this.url, this.webView, this.urlState, this.loadingState, this.pageReadyState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.url;
        // Only a URL that differs from the current one is loaded again.
        if (StringsKt.isBlank(str) || Intrinsics.areEqual(this.urlState.getValue(), str)) {
            return Unit.INSTANCE;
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
        return Unit.INSTANCE;
    }
}
