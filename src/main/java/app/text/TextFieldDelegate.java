/*
 * Holds two untyped slots, primary and secondary, whose contents depend on which constructor built
 * the instance, and gives methods for several unrelated jobs that cast those slots to the types
 * they expect. The jobs are syncing an edit buffer with a text value, tracking node sets,
 * accumulating view transforms, creating extractors, finding word boundaries, collecting spans,
 * removing back-press callbacks, queueing sessions and caching a map. A method only works on an
 * instance whose constructor filled the slots with the types that method casts to.
 */
package app.text;

import E0.ai_2;

import P0.ap_2;

import ai.av_2;
import ai.bi_2;

import android.content.Context;
import android.graphics.Matrix;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import bs.al_2;
import bs.bp;

import bt.ao_2;
import bt.be_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Constructor;
import java.text.BreakIterator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TextFieldDelegate implements ar.m_2, be_2, ce.e_2, dj.r_2, dw.g {
    /**
     * Set by every constructor; in the code here only toString branches on it.
     */
    public final int kind;

    /**
     * Its type depends on the constructor, for example a HashSet of sessions, a scratch float
     * matrix or a CharSequence of text.
     */
    public Object primary;

    public Object secondary;

    public TextFieldDelegate(int i, Object primary, Object secondary) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * With z true the node is handed to d on both sets. Otherwise it reaches only the secondary
     * set, and only when f on the primary set returns false.
     */
    public final void addToLists(bs.ad node, boolean z) {
        D.c_2 secondarySet = (D.c_2) this.secondary;
        D.c_2 primarySet = (D.c_2) this.primary;
        if (z) {
            primarySet.d(node);
            secondarySet.d(node);
        } else if (!primarySet.f(node)) {
            secondarySet.d(node);
        }
    }

    /**
     * Applies each command in list order to the buffer in secondary, then snapshots the buffer's
     * text, selection and composition into a new value. That value is stored in primary so the
     * next applyUpdate compares against it.
     */
    public final ci.z_2 applyEditCommands(List list) {
        cc.ag_2 keptSelection = null;
        ci.i_2 currentCommand = null;
        try {
            int size = list.size();
            // Tracks the command being applied so the error report can point at the one that
            // threw.
            currentCommand = null;
            for (int i = 0; i < size; i++) {
                currentCommand = (ci.i_2) list.get(i);
                currentCommand.a((ci.j_2) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((L.f_2) ((ci.j_2) this.secondary).s).e();
            String composition = String.valueOf(((ci.j_2) this.secondary).d());
            // The report records the buffer length, composition and selection, then lists the
            // whole batch through R0.m_2.bb, before the original exception is wrapped and
            // rethrown.
            R0.m_2.bb(list, sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + cc.ag_2.g(g1.a_2.i(((ci.j_2) this.secondary).o, ((ci.j_2) this.secondary).p)) + "):").append('\n'), new ap_2(20, currentCommand, this), 60);
            String message = sb.toString();
            e1.h_2.d(message, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(message, e);
        }
        ci.j_2 buffer = (ci.j_2) this.secondary;
        buffer.getClass();
        cc.f_2 text = new cc.f_2(((L.f_2) buffer.s).toString(), null, 6);
        ci.j_2 editingBuffer = (ci.j_2) this.secondary;
        long selection = g1.a_2.i(editingBuffer.o, editingBuffer.p);
        ci.z_2 previousValue = (ci.z_2) this.primary;
        cc.ag_2 selectionRange = new cc.ag_2(selection);
        // When cc.ag_2.f is false for the previous selection, the buffer's selection is used as it
        // is. Otherwise it is rebuilt from cc.ag_2.d and then cc.ag_2.e of that selection.
        if (!cc.ag_2.f(previousValue.b)) {
            keptSelection = selectionRange;
        }
        long newSelection = keptSelection != null ? keptSelection.a : g1.a_2.i(cc.ag_2.d(selection), cc.ag_2.e(selection));
        cc.ag_2 composition = ((ci.j_2) this.secondary).d();
        ci.z_2 newValue = new ci.z_2(text, newSelection, composition);
        this.primary = newValue;
        return newValue;
    }

    /**
     * Pushes an externally supplied value into the buffer. Changed text replaces the whole buffer,
     * and a change of selection alone only moves the selection. The composition is then cleared or
     * applied, primary is replaced, and the listener, if given, receives the old and new values.
     */
    public final void applyUpdate(ci.z_2 value, ci.ae_2 listener) {
        cc.ag_2 currentComposition = ((ci.j_2) this.secondary).d();
        cc.ag_2 newComposition = value.c;
        boolean compositionChanged = !e1.h_2.a(newComposition, currentComposition);
        boolean textChanged;
        boolean selectionChanged = false;
        if (!e1.h_2.a(((ci.z_2) this.primary).a, value.a)) {
            this.secondary = new ci.j_2(value.a, value.b);
            textChanged = true;
        } else if (!cc.ag_2.a(((ci.z_2) this.primary).b, value.b)) {
            ((ci.j_2) this.secondary).i(cc.ag_2.e(value.b), cc.ag_2.d(value.b));
            textChanged = false;
            selectionChanged = true;
        } else {
            textChanged = false;
        }
        if (newComposition == null) {
            ci.j_2 buffer = (ci.j_2) this.secondary;
            // Both composition markers are set to -1 together, the same pair the changed-text
            // reset below writes.
            buffer.q = -1;
            buffer.r = -1;
        } else {
            long range = newComposition.a;
            // A range for which cc.ag_2.b is true is not applied, so the buffer keeps whatever
            // composition it already had.
            if (!cc.ag_2.b(range)) {
                ((ci.j_2) this.secondary).h(cc.ag_2.e(range), cc.ag_2.d(range));
            }
        }
        // A new text, or a composition change with no selection change, drops the composition from
        // both the buffer and the stored value. ci.z_2.a with null rebuilds the value without it.
        if (textChanged || (!selectionChanged && compositionChanged)) {
            ci.j_2 buffer = (ci.j_2) this.secondary;
            buffer.q = -1;
            buffer.r = -1;
            value = ci.z_2.a(value, null, 0L, 3);
        }
        ci.z_2 previous = (ci.z_2) this.primary;
        this.primary = value;
        if (listener != null) {
            listener.a(previous, value);
        }
    }

    // Delivers position callbacks to the node's modifier nodes flagged 0x100, then recurses into its children.
    public static void dispatchOnPositioned(bs.ad node) {
        al_2 layoutDelegate = node.ak;
        int state = layoutDelegate.c;
        int index = 0;
        // Node-level callbacks run only when the layout state equals 5 and none of the e, d or at
        // flags are set; children are still visited below either way.
        if (state == 5 && !layoutDelegate.e && !layoutDelegate.d && !node.at && node.ae()) {
            au.n_2 head = (au.n_2) node.aj.f;
            // q_3 of the head summarises the chain, so when its bit is clear no node in the chain
            // needs visiting.
            if ((head.q_3 & 0x100) != 0) {
                for (; head != null; head = head.s_3) {
                    if ((head.p & 0x100) != 0) {
                        au.n_2 current = head;
                        ak.d_2 pending = null;
                        // Walks delegating nodes without recursion. A single flagged child
                        // replaces current directly, while two or more are pushed onto pending,
                        // and bs.f_2.f then supplies the next node to visit.
                        while (current != null) {
                            if (current instanceof bs.p_2) {
                                bs.p_2 positionAware = (bs.p_2) current;
                                positionAware.z(bs.f_2.r(positionAware, 256));
                            } else if ((current.p & 0x100) != 0 && current instanceof bs.m_2) {
                                au.n_2 child = ((bs.m_2) current).ab;
                                int count = 0;
                                for (; child != null; child = child.s_3) {
                                    if ((child.p & 0x100) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (pending == null) {
                                                pending = new ak.d_2(new au.n_2[16]);
                                            }
                                            if (current != null) {
                                                pending.b(current);
                                                current = null;
                                            }
                                            pending.b(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = bs.f_2.f(pending);
                        }
                    }
                    // Stops the walk along the chain once no later node carries the flag.
                    if ((head.q_3 & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // The flag is cleared before the children are visited, and the recursion depth matches the
        // depth of the node tree.
        node.as = false;
        ak.d_2 children = node.v();
        int size = children.p;
        if (size > 0) {
            Object[] items = children.n;
            do {
                dispatchOnPositioned((bs.ad) items[index]);
            } while (++index < size);
        }
    }

    public final void clear() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Recurses up to the root first, so ancestor offsets reach transform before this view's own.
     * Each view adds its negated scroll and then its left/top offset; the root uses its window
     * location instead. For example, a view with left 10, top 20 and scrollY 5 contributes a
     * translation by (0, -5) and then one by (10, 20).
     */
    public final void accumulateViewTransform(View view, float[] transform) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            accumulateViewTransform((View) parent, transform);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            // primary is the float[] scratch matrix and secondary the int[2] location buffer
            // supplied by the float[] constructor; both are reused on every call.
            float[] scratch = (float[]) this.primary;
            bb.ab_2.d(scratch);
            bb.ab_2.i(scratch, scrollX, scrollY);
            ao_2.t(transform, scratch);
            float left = (float) view.getLeft();
            float top = (float) view.getTop();
            bb.ab_2.d(scratch);
            bb.ab_2.i(scratch, left, top);
            ao_2.t(transform, scratch);
        } else {
            int[] location = (int[]) this.secondary;
            view.getLocationInWindow(location);
            float scrollX2 = -(float) view.getScrollX();
            float scrollY2 = -(float) view.getScrollY();
            bb.ab_2.d((float[]) this.primary);
            bb.ab_2.i((float[]) this.primary, scrollX2, scrollY2);
            ao_2.t(transform, (float[]) this.primary);
            float f = (float) location[0];
            float f2 = (float) location[1];
            bb.ab_2.d((float[]) this.primary);
            bb.ab_2.i((float[]) this.primary, f, f2);
            ao_2.t(transform, (float[]) this.primary);
        }
        // A non-identity view matrix, such as a rotation or scale, is multiplied in last, after
        // this view's translations.
        Matrix matrix = view.getMatrix();
        if (!matrix.isIdentity()) {
            bb.ah_2.t(matrix, (float[]) this.primary);
            ao_2.t(transform, (float[]) this.primary);
        }
    }

    /**
     * With z true only the primary set is checked; otherwise membership in either set counts.
     */
    public final boolean containsNode(bs.ad node, boolean z) {
        boolean f = ((D.c_2) this.primary).f(node);
        if (!z) {
            return f || ((D.c_2) this.secondary).f(node);
        }
        return f;
    }

    /**
     * Looks up the constructor under the lock on the flag in secondary. A ClassNotFoundException
     * sets the flag, so every later call returns null without retrying, while other lookup errors
     * are rethrown wrapped. The instance is created outside the lock.
     */
    public final M.n_2 createExtractor(Object... args) {
        Constructor constructor;
        synchronized (((AtomicBoolean) this.secondary)) {
            if (((AtomicBoolean) this.secondary).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((B.r_2) this.primary).m();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                } catch (Exception e2) {
                    throw new RuntimeException("Error instantiating extension", e2);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (M.n_2) constructor.newInstance(args);
        } catch (Exception e3) {
            throw new IllegalStateException("Unexpected error creating extractor", e3);
        }
    }

    public TextFieldDelegate(Context context, dw.n_2 source) {
        // Keeps the application context, not the passed context, in primary.
        this.kind = 23;
        this.primary = context.getApplicationContext();
        this.secondary = source;
    }

    @Override
    public final dw.h_2 a() {
        // Builds a new dw.m_2 on each call, asking the source in secondary for a fresh value each
        // time.
        return new dw.m_2((Context) this.primary, ((dw.g) this.secondary).a());
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Q0.d_2) this.secondary).getValue();
    }

    @Override
    public final Object b() {
        return (dj.aa_2) this.primary;
    }

    /**
     * The first call wraps a copy of the primary HashMap as unmodifiable and keeps it in
     * secondary. Later calls return that same snapshot, so entries put into primary afterwards
     * never appear.
     */
    public final synchronized Map getCachedMap() {
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }

    public final bq.ag_2 getDensity() {
        return (bq.ag_2) ((bi_2) this.secondary).getValue();
    }

    /**
     * Finds the next boundary after i whose preceding character is not whitespace, skipping
     * boundaries that end a gap. In "ab  cd", starting from 2, boundary 4 follows a space and is
     * skipped, so 6 is returned. It returns -1 when no boundary is left.
     */
    @Override
    public final int f(int i) {
        while (true) {
            ((L.f_2) this.secondary).b(i);
            i = ((BreakIterator) ((L.f_2) this.secondary).r).following(i);
            if (i == -1) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1))) {
                return i;
            }
        }
    }

    /**
     * Finds the next boundary after i whose own character is not whitespace. It returns -1 when
     * none is left or when the boundary is the end of the text.
     */
    @Override
    public final int h(int i) {
        while (true) {
            ((L.f_2) this.secondary).b(i);
            i = ((BreakIterator) ((L.f_2) this.secondary).r).following(i);
            if (i == -1 || i == ((CharSequence) this.primary).length()) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.primary).charAt(i))) {
                return i;
            }
        }
    }

    /**
     * Steps back to the nearest boundary before i whose own character is not whitespace, or
     * returns -1 when none exists.
     */
    @Override
    public final int e(int i) {
        while (true) {
            ((L.f_2) this.secondary).b(i);
            i = ((BreakIterator) ((L.f_2) this.secondary).r).preceding(i);
            if (i == -1) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.primary).charAt(i))) {
                return i;
            }
        }
    }

    /**
     * Steps back to the nearest boundary before i whose preceding character is not whitespace. It
     * returns -1 when it reaches 0 or finds no boundary.
     */
    @Override
    public final int i(int i) {
        while (true) {
            ((L.f_2) this.secondary).b(i);
            i = ((BreakIterator) ((L.f_2) this.secondary).r).preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1))) {
                return i;
            }
        }
    }

    public final boolean hasPendingChanges() {
        // True unless both underlying bp collections are empty.
        return !(((bp) ((D.c_2) this.secondary).q).isEmpty() && ((bp) ((D.c_2) this.primary).q).isEmpty());
    }

    @Override
    public String toString() {
        // Only kind 21 formats its slots, as lower and upper bounds.
        switch (this.kind) {
            case 21:
                return "Bounds{lower=" + (cy.a_2) this.primary + " upper=" + (cy.a_2) this.secondary + "}";
            default:
                return super.toString();
        }
    }

    public TextFieldDelegate(B.r_2 loader) {
        this.kind = 4;
        this.primary = loader;
        // The flag starts false and is set only by createExtractor when the class lookup fails.
        this.secondary = new AtomicBoolean(false);
    }

    @Override
    public final void c(View view, float[] transform) {
        // Resets transform with bb.ab_2.d, the same call accumulateViewTransform makes before each
        // translation it builds.
        bb.ab_2.d(transform);
        accumulateViewTransform(view, transform);
    }

    @Override
    public final boolean g(CharSequence charSequence, int i, int i2, dj.x_2 metadata) {
        // When bit 4 of metadata.c is set, no span is added, and true is still returned, as it is
        // on every path.
        if ((metadata.c & 4) > 0) {
            return true;
        }
        if (((dj.aa_2) this.primary) == null) {
            // The spannable is created on first use, reusing the input when it is already
            // Spannable and wrapping a copy otherwise. Later calls add spans to that same object
            // even if a different charSequence is passed.
            this.primary = new dj.aa_2(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((cp.c_2) this.secondary).getClass();
        ((dj.aa_2) this.primary).setSpan(new dj.y_2(metadata), i, i2, 33);
        return true;
    }

    @Override
    public final Object d(ar.a_2 receiver, Object obj) {
        return ((d1.e_2) this.primary).i(receiver, obj);
    }

    public TextFieldDelegate(View view) {
        this.kind = 0;
        this.primary = view;
        // secondary holds the value that getInputMethodManager reads.
        this.secondary = g1.a_2.af(new K1.l_2(3, this));
    }

    /**
     * Only the context is kept; secondary stays null.
     */
    public TextFieldDelegate(Context context) {
        this.kind = 1;
        this.primary = context;
    }

    public TextFieldDelegate(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 25;
        this.primary = cryptoInfo;
        // The pattern starts with both counts at 0.
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public TextFieldDelegate(c.q_2 dispatcher, c.r_2 callback) {
        this.kind = 17;
        // Fails fast on a null callback before either slot is written.
        e1.h_2.e(callback, "onBackPressedCallback");
        this.secondary = dispatcher;
        this.primary = callback;
    }

    public TextFieldDelegate(bs.ad node, bq.ag_2 density) {
        this.kind = 12;
        this.primary = node;
        this.secondary = ai.d_2.aj(density, av_2.s);
    }

    public TextFieldDelegate(float[] fArr) {
        // The array becomes the scratch matrix for accumulateViewTransform, and secondary is its
        // int[2] window-location buffer.
        this.kind = 15;
        this.primary = fArr;
        this.secondary = new int[2];
    }

    public TextFieldDelegate(String str, D1.h_2 value) {
        this.kind = 3;
        this.primary = value;
        this.secondary = str;
    }

    /**
     * Clears the current session and empties the set before notifying, so any session submitted
     * from inside k starts a fresh queue. Each snapshotted session gets the exception with code 1
     * when z is true and 3 otherwise.
     */
    public final void failAll(Exception exc, boolean z) {
        this.secondary = null;
        HashSet hashSet = (HashSet) this.primary;
        ai_2 snapshot = ai_2.k(hashSet);
        hashSet.clear();
        E0.ag_2 listIterator = snapshot.listIterator(0);
        while (listIterator.hasNext()) {
            B.e_2 session = (B.e_2) listIterator.next();
            session.getClass();
            session.k(exc, z ? 1 : 3);
        }
    }

    /**
     * Detaches the callback in primary from the dispatcher in secondary, clearing the dispatcher's
     * c_3 when it points at this callback. It then drops this from the callback's b and runs and
     * clears the callback's c, if set.
     */
    public final void removeListener() {
        c.q_2 dispatcher = (c.q_2) this.secondary;
        dispatcher.b.remove((c.r_2) this.primary);
        if (e1.h_2.a(dispatcher.c_3, this.primary)) {
            this.primary.getClass();
            dispatcher.c_3 = null;
        }
        this.primary.getClass();
        ((c.r_2) this.primary).b.remove(this);
        d1.a_2 callback = ((c.r_2) this.primary).c;
        if (callback != null) {
            callback.a();
        }
        ((c.r_2) this.primary).c = null;
    }

    /**
     * Every session joins the set, but only when none is current does it become current and start.
     * Its job is sent as message 1 to its handler, with an id taken from a shared atomic counter
     * and the current elapsed time.
     */
    public final void submitRequest(B.e_2 session) {
        ((HashSet) this.primary).add(session);
        if (((B.e_2) this.secondary) == null) {
            this.secondary = session;
            B.x_2 job = session.b.f();
            session.y = job;
            Handler handler = session.s;
            int ignored = du.v_2.a;
            job.getClass();
            handler.getClass();
            handler.obtainMessage(1, new B.b_2(F.u_2.a.getAndIncrement(), true, SystemClock.elapsedRealtime(), job)).sendToTarget();
        }
    }

    /**
     * Each listed kind gets its own slot contents, and any other kind gets a HashSet in primary,
     * the set that submitRequest and failAll use.
     */
    public TextFieldDelegate(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                // The DataOutputStream writes into the byte buffer kept in primary, which starts
                // with a capacity of 512.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                return;
            case 8:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            case 11:
                // These two sets are the ones addToLists, containsNode and hasPendingChanges use.
                this.primary = new D.c_2((byte) 0, 5);
                this.secondary = new D.c_2((byte) 0, 5);
                return;
            case 14:
                this.primary = new ak.d_2(new bs.ad[16]);
                return;
            case 16:
                this.primary = new ak.d_2(new Reference[16]);
                this.secondary = new ReferenceQueue();
                return;
            case 19:
                this.primary = new B.u_2(29);
                this.secondary = new cg.b_2();
                return;
            case 24:
                this.primary = new HashMap();
                return;
            default:
                this.primary = new HashSet();
                return;
        }
    }

    /**
     * Sets only kind and leaves both slots null.
     */
    public TextFieldDelegate(int i, boolean z) {
        this.kind = i;
    }
}
