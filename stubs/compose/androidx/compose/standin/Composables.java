// Part of the Compose stand-in: readable names for the Compose APIs that the first commit reaches
// only from code it does not contain (remember, effects, BoxWithConstraints, LazyColumn's items,
// rememberLauncherForActivityResult, ...), for the app's new composable code. Every content here is
// a Kotlin FunctionN whose last two arguments are the composer and the changed flags.
package androidx.compose.standin;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Composables {
    private static final int KEY_COLUMN = 0xc01;
    private static final int KEY_ROW = 0xc02;
    private static final int KEY_BOX = 0xc03;
    private static final int KEY_BOX_WITH_CONSTRAINTS = 0xc04;
    private static final int KEY_SCROLL = 0xc05;

    private Composables() {
    }

    // ------------------------------------------------------------------ runtime

    /** remember { calculation() }. */
    public static Object remember(ai.q_2 composer, Function0 calculation) {
        return composer.remember(null, calculation);
    }

    /** remember(key) { calculation() }: computed again when key changes (equals). */
    public static Object remember(ai.q_2 composer, Object key, Function0 calculation) {
        return composer.remember(new Object[] {key}, calculation);
    }

    /** remember { mutableStateOf(initial) }. */
    public static ai.bb_2 rememberState(ai.q_2 composer, final Object initial) {
        return (ai.bb_2) composer.remember(null, () -> new ai.bb_2(initial, ai.av_2.s));
    }

    /** key(key) { content() }: content in a group of its own for that key. */
    public static void key(Object key, Function2 content, ai.q_2 composer) {
        composer.startGroup(key == null ? 0 : key.hashCode());
        content.invoke(composer, 0);
        composer.endGroup();
    }

    /** LaunchedEffect(key) { block }: block(CoroutineScope, Continuation) on the main dispatcher. */
    public static void LaunchedEffect(Object key, Function2 block, ai.q_2 composer) {
        ai.d_2.e(key, null, block, composer);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void LaunchedEffect(Object key1, Object key2, Function2 block, ai.q_2 composer) {
        ai.d_2.e(key1, key2, block, composer);
    }

    /**
     * DisposableEffect(key) { effect }: effect(DisposableEffectScope) returns a
     * runtime.DisposableEffectResult, disposed when the key changes or the call leaves.
     */
    public static void DisposableEffect(Object key, Function1 effect, ai.q_2 composer) {
        ai.d_2.c(key, effect, composer);
    }

    /** onDispose { block } inside a DisposableEffect. */
    public static runtime.DisposableEffectResult onDispose(Function0 block) {
        return EffectScope.INSTANCE.onDispose(block);
    }

    /** SideEffect { block }: block after every pass has been applied. */
    public static void SideEffect(final Function0 block, ai.q_2 composer) {
        composer.afterApply(block::invoke);
    }

    private static final class ScopeHolder implements RememberObserver {
        final CoroutineScope scope = CoroutineScopeKt.MainScope();

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, (java.util.concurrent.CancellationException) null);
        }
    }

    /** rememberCoroutineScope(): a main-thread scope cancelled when the call leaves. */
    public static CoroutineScope rememberCoroutineScope(ai.q_2 composer) {
        return ((ScopeHolder) composer.remember(null, ScopeHolder::new)).scope;
    }

    /** collectAsState(): the flow's values as a state, collected while the call stays. */
    public static ai.bb_2 collectAsState(Object stateFlowOrFlow, Object initial, ai.q_2 composer) {
        Object first = stateFlowOrFlow instanceof kotlinx.coroutines.flow.StateFlow
                ? ((kotlinx.coroutines.flow.StateFlow<?>) stateFlowOrFlow).getValue() : initial;
        final Object start = first;
        ai.bb_2 state = (ai.bb_2) composer.remember(null, () -> new ai.bb_2(start, ai.av_2.s));
        final ai.cq producer = (ai.cq) composer.remember(new Object[] {stateFlowOrFlow},
                () -> new ai.cq(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, stateFlowOrFlow, null));
        final ai.bb_2 s = state;
        Object body = composer.remember(new Object[] {producer}, () -> new ai.cn_2(producer, s, null));
        ai.d_2.e(stateFlowOrFlow, null, (Function2) body, composer);
        return state;
    }

    /** The composition's Context (LocalContext.current). */
    public static Context context(ai.q_2 composer) {
        return (Context) composer.l(bt.as_2.b);
    }

    // ------------------------------------------------------------------ activity results

    private static ComponentActivity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * rememberLauncherForActivityResult(StartActivityForResult, onResult): onResult receives an
     * ActivityResult. Registered with the activity's result registry while the call stays.
     */
    public static d.e_2 rememberLauncherForActivityResult(Function1 onResult, final ai.q_2 composer) {
        final activity.LauncherHolder holder = (activity.LauncherHolder) composer.remember(null, activity.LauncherHolder::new);
        holder.onResult = onResult;
        d.e_2 launcher = (d.e_2) composer.remember(null, () -> new d.e_2(holder));
        final String key = (String) composer.remember(null, () -> UUID.randomUUID().toString());
        final ComponentActivity activity = activityOf(composer.getContext());
        ai.d_2.c(activity, scope -> {
            if (activity == null) {
                return null;
            }
            holder.launcher = (ActivityResultLauncher) activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(),
                    r -> {
                        Function1 f = holder.onResult;
                        if (f != null) {
                            f.invoke(r);
                        }
                    });
            return onDispose(() -> {
                if (holder.launcher != null) {
                    holder.launcher.unregister();
                }
                return Unit.INSTANCE;
            });
        }, composer);
        return launcher;
    }

    // ------------------------------------------------------------------ layout

    /** Column(modifier, verticalArrangement, horizontalAlignment) { content }. */
    public static void Column(au.o_2 modifier, s.b_2 verticalArrangement, au.b_2 horizontalAlignment, Function2 content, ai.q_2 composer) {
        Layouts.column(composer, KEY_COLUMN, verticalArrangement, horizontalAlignment, modifier);
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** Row(modifier, horizontalArrangement, verticalAlignment) { content }. */
    public static void Row(au.o_2 modifier, s.b_2 horizontalArrangement, au.b_2 verticalAlignment, Function2 content, ai.q_2 composer) {
        Layouts.row(composer, KEY_ROW, horizontalArrangement, verticalAlignment, modifier);
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** Box(modifier, contentAlignment) { content }. */
    public static void Box(au.o_2 modifier, au.b_2 contentAlignment, Function2 content, ai.q_2 composer) {
        Layouts.box(composer, KEY_BOX, contentAlignment, false, modifier);
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** Column(modifier.verticalScroll(rememberScrollState())) { content }. */
    public static void ScrollColumn(au.o_2 modifier, s.b_2 verticalArrangement, au.b_2 horizontalAlignment, Function2 content, ai.q_2 composer) {
        ScrollNode node = Emit.node(composer, KEY_SCROLL, ScrollNode.class, ScrollNode::new);
        node.setArrangement(verticalArrangement, horizontalAlignment);
        Modifiers.apply(node, modifier == null ? au.l_2.b : modifier);
        content.invoke(composer, 0);
        composer.endNode();
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment) { content }: content(s.s_2 scope, composer,
     * changed) sees the constraints the box is measured with.
     */
    public static void BoxWithConstraints(au.o_2 modifier, au.b_2 contentAlignment, Function3 content, ai.q_2 composer) {
        ConstraintsNode node = Emit.node(composer, KEY_BOX_WITH_CONSTRAINTS, ConstraintsNode.class, ConstraintsNode::new);
        node.setPolicy(BoxPolicy.of(contentAlignment != null ? contentAlignment : au.b_2.n, false));
        Modifiers.apply(node, modifier == null ? au.l_2.b : modifier);
        View root = composer.getRootView();
        long constraints = node.constraintsFor(root);
        s.s_2 scope = new s.s_2(constraints, DensityImpl.of(composer.getContext()));
        content.invoke(scope, composer, 0);
        composer.endNode();
    }

    /** LazyColumn(modifier, verticalArrangement) { content(LazyListScope) }. */
    public static void LazyColumn(au.o_2 modifier, s.b_2 verticalArrangement, Function1 content, ai.q_2 composer) {
        dj.v_2.a(modifier, null, null, false, verticalArrangement, null, null, true, content, composer, 0, 0b11101110);
    }

    /** Spacer(modifier). */
    public static void Spacer(au.o_2 modifier, ai.q_2 composer) {
        s.c_2.b(composer, modifier);
    }

    /** AndroidView(factory, modifier, update). */
    public static void AndroidView(Function1 factory, au.o_2 modifier, Function1 update, ai.q_2 composer) {
        androidx.compose.ui.viewinterop.a_2.a(factory, modifier, update, composer, 0);
    }

    // ------------------------------------------------------------------ material

    /** Text(text). */
    public static void Text(String text, ai.q_2 composer) {
        af.bh_2.text(text, composer);
    }

    /** Text(text, modifier, color, fontSize sp, fontWeight, maxLines); 0 / null / NaN = default. */
    public static void Text(String text, au.o_2 modifier, long color, float fontSizeSp, ch.k_2 fontWeight, int maxLines, ai.q_2 composer) {
        int mask = 0b11111111111111110;
        if (modifier != null) {
            mask &= ~(1 << 1);
        }
        if (color != 0L) {
            mask &= ~(1 << 2);
        }
        long size = 0L;
        if (fontSizeSp > 0 && !Float.isNaN(fontSizeSp)) {
            size = S1.l_2.ax(fontSizeSp, S1.l_2.SP);
            mask &= ~(1 << 3);
        }
        if (fontWeight != null) {
            mask &= ~(1 << 5);
        }
        int overflow = 0;
        if (maxLines > 0) {
            mask &= ~((1 << 13) | (1 << 11));
            overflow = 2;
        }
        af.bh_2.b(text, modifier, color, size, null, fontWeight, null, 0L, null, null, 0L, overflow, true, maxLines, 1,
                null, null, composer, 0, 0, mask);
    }

    /** Button(onClick, modifier, enabled) { content(RowScope, composer, changed) }. */
    public static void Button(Function0 onClick, au.o_2 modifier, boolean enabled, Function3 content, ai.q_2 composer) {
        af.au_2.b(onClick, modifier, enabled, null, null, null, null, null, content, composer, 0,
                (modifier == null ? 2 : 0) | 0b111111000);
    }

    /** TextButton(onClick, modifier, enabled) { content(RowScope, composer, changed) }. */
    public static void TextButton(Function0 onClick, au.o_2 modifier, boolean enabled, Function3 content, ai.q_2 composer) {
        af.au_2.e(onClick, modifier, enabled, null, null, null, null, null, content, composer, 0,
                (modifier == null ? 2 : 0) | 0b111111000);
    }

    /** A button with a text label. */
    public static void Button(Function0 onClick, String label, boolean enabled, ai.q_2 composer) {
        Button(onClick, null, enabled, (scope, c, ch) -> {
            Text(label, (ai.q_2) c);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A text button with a text label. */
    public static void TextButton(Function0 onClick, String label, boolean enabled, ai.q_2 composer) {
        TextButton(onClick, null, enabled, (scope, c, ch) -> {
            Text(label, (ai.q_2) c);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * TextField: BasicTextField(value, onValueChange, modifier, singleLine, keyboardType) with a
     * placeholder shown while the value is empty; password hides the text.
     */
    public static void TextField(final String value, Function1 onValueChange, au.o_2 modifier, final String placeholder,
            boolean singleLine, int keyboardType, boolean password, ai.q_2 composer) {
        int mask = 0b1111111111111111 & ~((1 << 0) | (1 << 1) | (1 << 2) | (1 << 6) | (1 << 8) | (1 << 15));
        if (password) {
            mask &= ~(1 << 11);
        }
        Function3 decoration = (inner, c, ch) -> {
            ai.q_2 dc = (ai.q_2) c;
            dc.startGroup(1);
            if ((value == null || value.isEmpty()) && placeholder != null) {
                Text(placeholder, null, bb.ah_2.d(0xFF9E9E9EL), 0f, null, 1, dc);
            }
            dc.endGroup();
            ((Function2) inner).invoke(dc, 0);
            return Unit.INSTANCE;
        };
        y.h_2.a(value, onValueChange, modifier == null ? au.l_2.b : modifier, true, false, null,
                new y.ar_2(keyboardType, 0), null, singleLine, 0, 0, password ? Boolean.TRUE : null, null, null, null,
                decoration, composer, 0, 0, mask);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text); slots are Function2 of
     * composer and changed flags, null for none.
     */
    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Function2 dismissButton,
            Function2 title, Function2 text, ai.q_2 composer) {
        int mask = 0b11111110000000 | (1 << 2) | (1 << 4);
        if (dismissButton == null) {
            mask |= 1 << 3;
        }
        if (title == null) {
            mask |= 1 << 5;
        }
        if (text == null) {
            mask |= 1 << 6;
        }
        af.au_2.a(onDismissRequest, confirmButton, null, dismissButton, null, title, text, null, 0L, 0L, 0L, 0L, 0f, null,
                composer, 0, 0, mask);
    }

    /** LazyListScope items helper: the scope type LazyColumn's content receives. */
    public static LazyListScope newLazyListScope() {
        return new LazyListScope();
    }
}
