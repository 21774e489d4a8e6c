// Stand-in for Jetpack Compose's ComposerImpl (the app calls it as ai.q_2; runtime.Composer is its
// readable name). A plain composer: a positional slot table of keyed groups, no skipping, and nodes
// that are Android views. See stubs/compose/README.md.
package ai;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.standin.Group;
import androidx.compose.standin.NodeFactory;
import androidx.compose.standin.Nodes;
import androidx.compose.standin.RememberObserver;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"unchecked", "rawtypes"})
public class q_2 extends runtime.Composer {
    /** The applier; the app checks it is an ai.e_2 before emitting a node. */
    public e_2 a = androidx.compose.standin.ViewApplier.INSTANCE;
    /** True while the current group is being inserted (first composition of that group). */
    public boolean ao;
    /** The compound key hash of the current group. */
    public int ap;

    // Fields the merged library internals read (compile-only paths); kept at their idle values.
    public int k_3;
    public ce_2 af = new ce_2();
    public aj.b_2 al = new aj.b_2();
    public Object r = new ArrayList<Object>();
    public boolean x;
    public int y = -1;

    /** The group key every node group gets (Compose uses 125 for ReusableNode). */
    public static final int NODE_KEY = 125;

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        int cursor;
        int lastSlot = -1;
        boolean skipped;

        Frame(Group group, boolean inserting, int hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    private static final class NodeCtx {
        final Object node;
        final ArrayList<View> children = new ArrayList<>();

        NodeCtx(Object node) {
            this.node = node;
        }
    }

    private final Context context;
    private final ViewGroup rootView;
    private final CoroutineScope scope;
    private final Group rootGroup = new Group(0, false);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<NodeCtx> nodes = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Runnable> afterApply = new ArrayList<>();
    private bm_2 locals;
    private bm_2 rootLocals;
    private boolean composing;
    private boolean disposed;

    /**
     * A composition rooted in rootView. parentLocals is null for a top-level composition (it then
     * provides the context, configuration and density locals itself).
     */
    public q_2(Context context, ViewGroup rootView, bm_2 parentLocals, CoroutineScope scope) {
        this.context = context;
        this.rootView = rootView;
        this.scope = scope;
        this.rootLocals = parentLocals != null ? parentLocals : androidx.compose.standin.Locals.rootLocals(context);
        this.locals = rootLocals;
    }

    /** The locals a pass starts with (a dialog's composition takes its caller's). */
    public final void setRootLocals(bm_2 locals) {
        if (locals != null) {
            rootLocals = locals;
        }
    }

    public final Context getContext() {
        return context;
    }

    /** The view this composition's top-level nodes go into. */
    public final ViewGroup getRootView() {
        return rootView;
    }

    public final CoroutineScope getScope() {
        return scope;
    }

    public final boolean isComposing() {
        return composing;
    }

    // ---------------------------------------------------------------- one pass

    /** Runs content (a Function2 of composer and changed flags) as the whole composition. */
    public final void compose(Function2 content) {
        if (disposed) {
            return;
        }
        if (composing) {
            throw new IllegalStateException("Recursive composition");
        }
        composing = true;
        try {
            frames.clear();
            nodes.clear();
            locals = rootLocals;
            Frame root = new Frame(rootGroup, rootGroup.entries.isEmpty(), 0);
            frames.add(root);
            nodes.add(new NodeCtx(rootView));
            ao = root.inserting;
            ap = 0;
            if (content != null) {
                content.invoke(this, 0);
            }
            if (frames.size() != 1) {
                throw new IllegalStateException("Unbalanced groups: " + (frames.size() - 1) + " still open");
            }
            removeRest(root);
            Nodes.syncChildren(rootView, nodes.get(0).children);
        } finally {
            frames.clear();
            nodes.clear();
            composing = false;
        }
        dispatch();
    }

    /** Leaves the composition: every remembered value is forgotten and the views removed. */
    public final void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        collectForgotten(rootGroup);
        rootGroup.entries.clear();
        if (rootView != null) {
            rootView.removeAllViews();
        }
        dispatch();
    }

    public final boolean isDisposed() {
        return disposed;
    }

    /** Runs r once the current pass has been applied (after the remembered values are told). */
    public final void afterApply(Runnable r) {
        afterApply.add(r);
    }

    private void dispatch() {
        ArrayList<RememberObserver> forgot = new ArrayList<>(forgetting);
        forgetting.clear();
        for (int i = forgot.size() - 1; i >= 0; i--) {
            forgot.get(i).onForgotten();
        }
        ArrayList<RememberObserver> remembered = new ArrayList<>(remembering);
        remembering.clear();
        for (RememberObserver o : remembered) {
            if (disposed) {
                o.onForgotten();
            } else {
                o.onRemembered();
            }
        }
        ArrayList<Runnable> after = new ArrayList<>(afterApply);
        afterApply.clear();
        for (Runnable r : after) {
            r.run();
        }
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    // ---------------------------------------------------------------- groups

    /** Starts a group with this key (Compose's startReplaceGroup); ended by endGroup()/q(false). */
    public final void startGroup(int key) {
        start(key, false);
    }

    private void start(int key, boolean isNode) {
        Frame f = top();
        List<Object> entries = f.group.entries;
        Group found = null;
        if (!f.inserting) {
            for (int i = f.cursor; i < entries.size(); i++) {
                Object e = entries.get(i);
                if (e instanceof Group && ((Group) e).key == key && ((Group) e).isNode == isNode) {
                    found = (Group) e;
                    // Groups passed over have left the composition.
                    for (int j = i - 1; j >= f.cursor; j--) {
                        remove(f.group, j);
                    }
                    break;
                }
            }
        }
        boolean inserting;
        if (found != null) {
            f.cursor++;
            inserting = false;
        } else {
            found = new Group(key, isNode);
            entries.add(f.cursor++, found);
            inserting = true;
        }
        f.lastSlot = -1;
        Frame child = new Frame(found, inserting, Integer.rotateLeft(f.hash, 3) ^ key);
        frames.add(child);
        ao = inserting;
        ap = child.hash;
    }

    /** Ends the group started last; what it held last time and did not meet this time leaves. */
    public final void endGroup() {
        if (frames.size() <= 1) {
            throw new IllegalStateException("endGroup without a group");
        }
        Frame f = frames.remove(frames.size() - 1);
        if (!f.inserting && !f.skipped) {
            removeRest(f);
        }
        Frame parent = top();
        parent.lastSlot = -1;
        ao = parent.inserting;
        ap = parent.hash;
    }

    private void removeRest(Frame f) {
        List<Object> entries = f.group.entries;
        for (int i = entries.size() - 1; i >= f.cursor; i--) {
            remove(f.group, i);
        }
    }

    private void remove(Group group, int index) {
        Object e = group.entries.remove(index);
        forget(e);
    }

    private void forget(Object e) {
        if (e instanceof Group) {
            collectForgotten((Group) e);
        } else if (e instanceof RememberObserver) {
            forgetting.add((RememberObserver) e);
        }
    }

    private void collectForgotten(Group g) {
        for (Object e : g.entries) {
            forget(e);
        }
    }

    // ---------------------------------------------------------------- slots

    /** rememberedValue(): the next slot of the current group, or ai.m_2.a when there is none. */
    public final Object ak() {
        Frame f = top();
        if (f.inserting) {
            f.lastSlot = -1;
            return m_2.a;
        }
        List<Object> entries = f.group.entries;
        if (f.cursor < entries.size() && !(entries.get(f.cursor) instanceof Group)) {
            f.lastSlot = f.cursor;
            return entries.get(f.cursor++);
        }
        f.lastSlot = -1;
        return m_2.a;
    }

    /** updateRememberedValue(v): overwrites the slot ak() just read, or appends one. */
    public final void bd(Object v) {
        write(v, true);
    }

    private void write(Object v, boolean observe) {
        Frame f = top();
        List<Object> entries = f.group.entries;
        if (!f.inserting && f.lastSlot >= 0 && f.lastSlot == f.cursor - 1) {
            Object old = entries.set(f.lastSlot, v);
            if (old != v && old instanceof RememberObserver) {
                forgetting.add((RememberObserver) old);
            }
            if (old == v) {
                observe = false;
            }
        } else {
            entries.add(f.cursor++, v);
        }
        f.lastSlot = -1;
        if (observe && v instanceof RememberObserver) {
            remembering.add((RememberObserver) v);
        }
    }

    /** changed(Object): equals-based; records the value. */
    public final boolean g(Object v) {
        Object s = ak();
        if (s == m_2.a || !Objects.equals(s, v)) {
            write(v, false);
            return true;
        }
        return false;
    }

    /** changedInstance(Object): identity-based; records the value. */
    public final boolean i(Object v) {
        Object s = ak();
        if (s != v) {
            write(v, false);
            return true;
        }
        return false;
    }

    /** changed(Int). */
    public final boolean e(int v) {
        return g(Integer.valueOf(v));
    }

    /** changed(Boolean). */
    public final boolean h(boolean v) {
        return g(Boolean.valueOf(v));
    }

    /** changed(Long). */
    public final boolean f(long v) {
        return g(Long.valueOf(v));
    }

    /** changed(Float). */
    public final boolean d(float v) {
        return g(Float.valueOf(v));
    }

    /** remember(keys...) { calculation }: recomputed when a key changed or the slot is empty. */
    public final Object remember(Object[] keys, Function0 calculation) {
        boolean changed = false;
        if (keys != null) {
            for (Object k : keys) {
                changed |= g(k);
            }
        }
        Object v = ak();
        if (changed || v == m_2.a) {
            v = calculation.invoke();
            bd(v);
        }
        return v;
    }

    /** getSkipping(): never; every body runs on every pass. */
    public final boolean aa() {
        return false;
    }

    /** skipToGroupEnd(): keeps everything the current group holds. */
    public final void ap() {
        Frame f = top();
        f.cursor = f.group.entries.size();
        f.skipped = true;
    }

    /** skipCurrentGroup(): keeps the next group as it is. */
    public final void ao() {
        Frame f = top();
        if (!f.inserting && f.cursor < f.group.entries.size()) {
            f.cursor++;
        }
    }

    /** startReusableGroup with a data key: a plain group keyed by the value's hash. */
    public final void aw(Object dataKey) {
        startGroup(dataKey == null ? 0 : dataKey.hashCode());
    }

    // ---------------------------------------------------------------- groups and nodes

    /** startReplaceGroup(key). */
    public final void au(int key) {
        startGroup(key);
    }

    /** end(isNode): q(false) ends a group, q(true) ends a node. */
    public final void q(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    /** startReusableNode(): opens a node group; ao then tells whether to create or reuse. */
    public final void ax() {
        start(NODE_KEY, true);
    }

    /** Opens a node group with a key of its own (the stand-in's composables use one per kind). */
    public final void startNode(int key) {
        start(key, true);
    }

    /** createNode(factory). */
    public final void m(bs.n_2 factory) {
        createNode(factory);
    }

    /** Creates the current node group's view from factory and makes it the current node. */
    public final Object createNode(Function0 factory) {
        Object node = factory instanceof NodeFactory ? ((NodeFactory) factory).create(context) : factory.invoke();
        if (node instanceof View) {
            View v = (View) node;
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
        }
        top().group.node = node;
        useCurrent(node);
        return node;
    }

    /** useNode(): the current node group's view, kept from last time. */
    public final void bg() {
        useNode();
    }

    public final Object useNode() {
        Object node = top().group.node;
        useCurrent(node);
        return node;
    }

    private void useCurrent(Object node) {
        if (node instanceof View) {
            nodes.get(nodes.size() - 1).children.add((View) node);
        }
        nodes.add(new NodeCtx(node));
    }

    /** The view the current node group kept from last time (null while inserting). */
    public final Object peekNode() {
        Frame f = top();
        return f.inserting ? null : f.group.node;
    }

    /** The view of the innermost open node. */
    public final Object currentNode() {
        return nodes.get(nodes.size() - 1).node;
    }

    /** endNode(): the node's children become the views emitted inside it, in order. */
    public final void endNode() {
        Frame f = top();
        if (f.group.isNode && nodes.size() > 1) {
            NodeCtx n = nodes.remove(nodes.size() - 1);
            if (!f.skipped) {
                ViewGroup container = Nodes.childContainer(n.node);
                if (container != null) {
                    Nodes.syncChildren(container, n.children);
                }
            }
        }
        endGroup();
    }

    /** apply(value, block): block(node, value) on the current node. */
    public final void apply(Object value, Function2 block) {
        block.invoke(currentNode(), value);
    }

    // ---------------------------------------------------------------- composition locals

    /** currentCompositionLocalMap. */
    public final bm_2 n() {
        return locals;
    }

    /** consume(local). */
    public final Object l(Object local) {
        z_2 key = (z_2) local;
        if (locals.containsKey(key)) {
            return locals.get(key);
        }
        return key.defaultValue();
    }

    /** Provides the values for the duration of body. */
    public final void provide(bp[] values, Runnable body) {
        bm_2 saved = locals;
        bm_2 next = saved;
        for (bp v : values) {
            next = next.plus(v.local, v.value);
        }
        locals = next;
        try {
            body.run();
        } finally {
            locals = saved;
        }
    }

    public final void provide(z_2 local, Object value, Runnable body) {
        provide(new bp[] {new bp(local, value)}, body);
    }

    /** Identity set of views, used by the node helpers. */
    static IdentityHashMap<View, Boolean> newViewSet() {
        return new IdentityHashMap<>();
    }
}
