// Stand-in for Jetpack Compose's ComposableLambdaImpl (the app calls it as aq.a_2; also
// lambdas.ComposableBlock and ui.ContentBlock). It wraps a composable body (a Function2/3/4 whose
// last two arguments are the composer and the changed flags) and runs it inside a group keyed by
// its key.
package aq;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    private Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public final Object getBlock() {
        return block;
    }

    /** Replaces the body (Compose's update(block)). */
    public final void update(Object block) {
        this.block = block;
    }

    private static ai.q_2 composer(Object c) {
        return (ai.q_2) c;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ai.q_2 c = composer(composer);
        c.startGroup(key);
        try {
            return ((Function2) block).invoke(c, changed);
        } finally {
            c.endGroup();
        }
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ai.q_2 c = composer(composer);
        c.startGroup(key);
        try {
            return ((Function3) block).invoke(p1, c, changed);
        } finally {
            c.endGroup();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ai.q_2 c = composer(composer);
        c.startGroup(key);
        try {
            return ((Function4) block).invoke(p1, p2, c, changed);
        } finally {
            c.endGroup();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        ai.q_2 c = composer(composer);
        c.startGroup(key);
        try {
            return ((Function5) block).invoke(p1, p2, p3, c, changed);
        } finally {
            c.endGroup();
        }
    }

    /** invoke(composer, changed) under its R8 name. */
    public final Object i(Object composer, int changed) {
        return invoke(composer, (Object) Integer.valueOf(changed));
    }

    /** invoke(p1, composer, changed) under its R8 name. */
    public final Object b(Object p1, Object composer, int changed) {
        return invoke(p1, composer, (Object) Integer.valueOf(changed));
    }

    /** invoke(p1, composer, changed) under its other R8 name. */
    public final Object h(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }
}
