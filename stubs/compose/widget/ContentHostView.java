// Stand-in for Jetpack Compose's ComposeView (the app calls it as widget.ContentHostView): an Android
// ViewGroup that composes its content block when it is attached to a window and keeps it composed,
// running it again whenever a state changes. Its children are the views the content emits, stacked
// as in a Box.
package widget;

import android.content.Context;

import androidx.compose.standin.BoxPolicy;
import androidx.compose.standin.LayoutNode;
import androidx.compose.standin.Recomposer;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class ContentHostView extends LayoutNode implements Recomposer.Root {
    private Function2 content;
    private ai.q_2 composer;
    private CoroutineScope scope;

    public ContentHostView(Context context) {
        super(context);
        setPolicy(BoxPolicy.of(au.b_2.n, true));
    }

    /** The parent composition; the stand-in's compositions stand alone, so it is not kept. */
    public void setParentCompositionContext(Object parent) {
    }

    /** Sets the content and composes it now if this view is attached to a window. */
    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            recompose();
        }
    }

    public boolean getHasComposition() {
        return composer != null;
    }

    /** Runs the content again (Recomposer calls it after a state changed). */
    @Override
    public void recompose() {
        if (content == null || !isAttachedToWindow()) {
            return;
        }
        if (composer == null) {
            scope = CoroutineScopeKt.MainScope();
            composer = new ai.q_2(getContext(), this, null, scope);
        }
        composer.compose(content);
    }

    /** Leaves the composition: effects are cancelled, disposables disposed, views removed. */
    public void disposeComposition() {
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, (java.util.concurrent.CancellationException) null);
            scope = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Recomposer.register(this);
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Recomposer.unregister(this);
        disposeComposition();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (composer != null) {
            // Constraint-sized content (BoxWithConstraints) reads the host's size.
            Recomposer.invalidate();
        }
    }
}
