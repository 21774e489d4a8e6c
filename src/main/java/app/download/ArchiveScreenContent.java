/*
 * Packs many small lambda bodies into one two-argument function. Each instance keeps a variant
 * number and two captured objects. invoke() picks the body by that number and casts the captured
 * objects and both call arguments to the types that body needs. Variant 0 adds to a shared byte
 * counter and then calls a progress callback. Variants 0, 10, 12 and 14 take other argument pairs;
 * every other variant takes a composer and an int of flag bits. Only variants 12 and 14 return
 * something other than Unit, and variant 12 builds a variant-11 instance of this class as its
 * child content.
 */
package app.download;

import af.bh_2;
import af.bn_2;

import ai.bm_2;
import ai.ce_2;
import ai.ct_2;

import android.content.Context;

import app.compose.ComposeLambdas;
import app.compose.SemanticsLabelLambda;
import app.compose.StateActionLambda;
import app.compose.TaskListContentLambda;
import app.compose.TaskListMetrics;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import o.br_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each variant number selects its own body in invoke(); primary and secondary are cast to a different
 * type per variant, so a variant must be built with the arguments its body expects.
 */
public final class ArchiveScreenContent extends Lambda implements Function2 {
    /**
     * Chooses the body that invoke() runs; any value outside 0 to 14 falls to the default body.
     */
    public final int variant;
    public final Object primary;
    public final Object secondary;

    public ArchiveScreenContent(int variant, Object primary, Object secondary) {
        // Declares arity 2 to Lambda, which matches the two-argument invoke().
        super(2);
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        au.l_2 modifier = au.l_2.b;
        // Sentinel compared with the result of composer.ak() in variants 2, 5, 9 and 13; a match
        // forces a new object to be built and passed to composer.bd().
        ai.av_2 empty = ai.m_2.a;
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Each variant is a separate lambda body sharing this class.
        switch (this.variant) {
            case 0: {
                // Variant 0 takes a byte delta and a name. A zero or negative delta leaves the
                // counter unchanged, but the callback still runs. For example, 4096 adds 4096 and
                // 0 adds nothing. The callback always gets Boolean.FALSE, which is the same
                // (String, Boolean) shape that ThrottledProgressLambda accepts as an unforced
                // report.
                long delta = ((Number) first).longValue();
                String current = (String) second;
                Intrinsics.checkNotNullParameter(current, "current");
                if (delta > 0) {
                    ((AtomicLong) primary).addAndGet(delta);
                }
                ((Function2) secondary).invoke(current, Boolean.FALSE);
                return unit;
            }
            case 1: {
                ai.q_2 composer = (ai.q_2) first;
                // The body is skipped only when the flags masked with 11 equal exactly 2 and
                // composer.aa() is true. For example, flags 2 or 6 can skip, because bit 2 lies
                // outside the mask; flags 3 or 10 always run the body.
                if ((((Number) second).intValue() & 11) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    // The third argument is the negation of FileActionDialogState.busy, and
                    // primary is passed on unchanged as the Function0.
                    af.au_2.e((Function0) primary, null, !((FileActionDialogState) secondary).busy, null, null, null, null, null, ComposeLambdas.saveToDriveText, composer, 805306368, 506);
                }
                return unit;
            }
            case 2: {
                ai.q_2 composer = (ai.q_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    composer.au(1216584423);
                    ai.bb_2 state = (ai.bb_2) primary;
                    // The handler is rebuilt as StateActionLambda(5, state) only when
                    // composer.g(state) is true or the slot read back equals the sentinel;
                    // otherwise the object from composer.ak() is reused.
                    boolean stateChanged = composer.g(state);
                    Object onClick = composer.ak();
                    if (stateChanged || onClick == empty) {
                        onClick = new StateActionLambda(5, state);
                        composer.bd(onClick);
                    }
                    composer.q(false);
                    // As in variant 1, the enable argument is !busy, here read from
                    // LocalFileDialogState.
                    af.au_2.e((Function0) onClick, null, !((LocalFileDialogState) secondary).busy, null, null, null, null, null, ComposeLambdas.deleteText, composer, 805306368, 506);
                }
                return unit;
            }
            case 3: {
                ai.q_2 composer = (ai.q_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    List list = (List) primary;
                    // An empty list gets a fixed text in place of the list; the two branches pass
                    // different numbers to composer.au().
                    if (list.isEmpty()) {
                        composer.au(-925295404);
                        bh_2.b("暂无解压任务", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.q(false);
                    } else {
                        composer.au(-925176705);
                        au.o_2 listModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 220);
                        s.b_2 arrangement = s.j_2.a;
                        // The content lambda captures primary as the task list and secondary as
                        // the metrics, so variant 3 must be built with a List and a
                        // TaskListMetrics.
                        dj.v_2.a(listModifier, null, null, false, new s.g(8), null, null, false, new TaskListContentLambda(4, list, (TaskListMetrics) secondary), composer, 24582, 238);
                        composer.q(false);
                    }
                }
                return unit;
            }
            case 4: {
                ai.q_2 composer = (ai.q_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    // The width passed is actionWidth plus 2, so 80 becomes 82; primary must be
                    // TaskListMetrics and secondary a bh.d_2.
                    af.ah_2.a((bh.d_2) secondary, "操作", androidx.compose.foundation.layout.c_2.f(modifier, ((TaskListMetrics) primary).actionWidth + 2), bb.ah_2.d(4281309439L), composer, 3120);
                }
                return unit;
            }
            case 5: {
                ai.q_2 composer = (ai.q_2) first;
                // From here on, the skip test masks the flags with 3 rather than 11, so only bits
                // 0 and 1 count: flags 2, 6 or 10 can skip, and 3 cannot.
                if ((((Number) second).intValue() & 3) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    composer.l(bt.as_2.a);
                    // The label is read from the resources of the Context that
                    // composer.l(bt.as_2.b) returns.
                    Context context = (Context) composer.l(bt.as_2.b);
                    String string = context.getResources().getString(2131492968);
                    float lowerBound = af.l_2.a;
                    float upperBound = af.l_2.b;
                    au.o_2 sized = androidx.compose.foundation.layout.c_2.h((au.o_2) primary, lowerBound, Float.NaN, upperBound, Float.NaN);
                    boolean labelChanged = composer.g(string);
                    Object semantics = composer.ak();
                    // The SemanticsLabelLambda depends only on the label string, so it is rebuilt
                    // only when composer.g(string) is true or the slot holds the sentinel.
                    if (labelChanged || semantics == empty) {
                        semantics = new SemanticsLabelLambda(string, 1);
                        composer.bd(semantics);
                    }
                    au.o_2 nodeModifier = sized.e(ca.j_2.a(modifier, false, (Function1) semantics));
                    au.b_2 alignment = au.b_2.n;
                    bq.ag_2 measurePolicy = s.n_2.e(alignment, true);
                    // Variants 6 and 9 repeat the sequence from here to composer.q(true): read the
                    // key hash, set the policy, locals, key hash and modifier through ai.d_2.aq,
                    // then run the child content.
                    int keyHash = composer.ap;
                    bm_2 locals = composer.n();
                    au.o_2 materialized = au.a_2.d(composer, nodeModifier);
                    bs.n_2 factory = bs.i_2.b;
                    // throw null raises a NullPointerException if ai.d_2.af() returns normally, so
                    // the code below never runs unless composer.a is an ai.e_2.
                    if (!(composer.a instanceof ai.e_2)) {
                        ai.d_2.af();
                        throw null;
                    }
                    composer.ax();
                    if (composer.ao) {
                        composer.m(factory);
                    } else {
                        composer.bg();
                    }
                    ai.d_2.aq(composer, bs.i_2.e, measurePolicy);
                    ai.d_2.aq(composer, bs.i_2.d, locals);
                    bs.h_2 setKeyHash = bs.i_2.f;
                    // The key hash is written only when composer.ao is set or the value from
                    // composer.ak() differs from the boxed hash.
                    if (composer.ao || !Intrinsics.areEqual(composer.ak(), Integer.valueOf(keyHash))) {
                        k.q_2.g(keyHash, composer, keyHash, setKeyHash);
                    }
                    // The modifier is set before secondary runs as the child content with flags 0;
                    // after it runs, composer.q(true) closes the sequence.
                    ai.d_2.aq(composer, bs.i_2.c, materialized);
                    ((Function2) secondary).invoke(composer, 0);
                    composer.q(true);
                }
                return unit;
            }
            case 6: {
                ai.q_2 composer = (ai.q_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    s.ai_2 padding = (s.ai_2) primary;
                    // The padding in primary is applied over a size modifier built from af.o_2.c
                    // and af.o_2.d.
                    au.o_2 padded = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.a(af.o_2.c, af.o_2.d), padding);
                    au.b_2 alignment = au.b_2.x;
                    s.an_2 rowPolicy = s.am_2.a(s.j_2.d, alignment, composer, 54);
                    int keyHash = composer.ap;
                    bm_2 locals = composer.n();
                    au.o_2 materialized = au.a_2.d(composer, padded);
                    bs.n_2 factory = bs.i_2.b;
                    if (!(composer.a instanceof ai.e_2)) {
                        ai.d_2.af();
                        throw null;
                    }
                    composer.ax();
                    if (composer.ao) {
                        composer.m(factory);
                    } else {
                        composer.bg();
                    }
                    ai.d_2.aq(composer, bs.i_2.e, rowPolicy);
                    ai.d_2.aq(composer, bs.i_2.d, locals);
                    bs.h_2 setKeyHash = bs.i_2.f;
                    if (composer.ao || !Intrinsics.areEqual(composer.ak(), Integer.valueOf(keyHash))) {
                        k.q_2.g(keyHash, composer, keyHash, setKeyHash);
                    }
                    ai.d_2.aq(composer, bs.i_2.c, materialized);
                    // secondary must be a Function3, and it receives s.ao_2.a, the composer and
                    // flags 6.
                    s.ao_2 rowScope = s.ao_2.a;
                    ((Function3) secondary).invoke(rowScope, composer, 6);
                    composer.q(true);
                }
                return unit;
            }
            case 7: {
                ai.q_2 composer = (ai.q_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    // secondary must really be an aq.a_2, because the cast to Function2 is
                    // followed by a cast to aq.a_2; it is passed together with field j of primary.
                    bh_2.a(((bn_2) primary).j, (aq.a_2) ((Function2) secondary), composer, 0);
                }
                return unit;
            }
            case 8: {
                ai.q_2 composer = (ai.q_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    // active comes from the value held in field f of primary. When it is false,
                    // the result of composer.h(active) chooses between composer.ao() and the
                    // removal branch below.
                    boolean active = ((Boolean) ((bq.u_2) primary).f.getValue()).booleanValue();
                    composer.aw(Boolean.valueOf(active));
                    boolean activeChanged = composer.h(active);
                    composer.au(-869707859);
                    if (active) {
                        ((Function2) secondary).invoke(composer, 0);
                    } else {
                        // The test is true only when k_3 is nonzero; in that case ai.d_2.v gets
                        // the message and null is thrown.
                        if ((composer.k_3 != 0 ? 0 : 1) == 0) {
                            ai.d_2.v("No nodes can be emitted before calling dactivateToEndGroup");
                            throw null;
                        }
                        if (!composer.ao) {
                            if (!activeChanged) {
                                composer.ao();
                            } else {
                                // This branch runs only when composer.ao is false and composer.h
                                // returned true. It reads g and h from the reader, records
                                // operation aj.i_2.c, passes that range and composer.r to
                                // ai.d_2.p, and then calls m() on the reader.
                                ce_2 reader = composer.af;
                                int groupStart = reader.g;
                                int groupEnd = reader.h;
                                aj.b_2 changes = composer.al;
                                changes.h(false);
                                aj.a_2 operations = changes.b;
                                aj.i_2 operation = aj.i_2.c;
                                operations.h.bq(operation);
                                ai.d_2.p(groupStart, groupEnd, composer.r);
                                composer.af.m();
                            }
                        }
                    }
                    // composer.q(false) is called on each side of this check. When x is set and
                    // reader.i equals y, y resets to -1 and x to false.
                    composer.q(false);
                    if (composer.x && composer.af.i == composer.y) {
                        composer.y = -1;
                        composer.x = false;
                    }
                    composer.q(false);
                }
                return unit;
            }
            case 9: {
                ai.q_2 composer = (ai.q_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    cs.u_2 popup = (cs.u_2) primary;
                    au.o_2 semanticsModifier = ca.j_2.a(modifier, false, cs.b_2.s);
                    boolean popupChanged = composer.i(popup);
                    Object onPositioned = composer.ak();
                    if (popupChanged || onPositioned == empty) {
                        onPositioned = new cs.h_2(popup, 1);
                        composer.bd(onPositioned);
                    }
                    au.o_2 positioned = androidx.compose.ui.layout.a_2.c(semanticsModifier, (Function1) onPositioned);
                    float alpha = popup.getCanCalculatePosition() ? 1.0f : 0.0f;
                    if (alpha != 1.0f) {
                        positioned = androidx.compose.ui.graphics.a_2.a(positioned, alpha, 0.0f, null, true, 126971);
                    }
                    aq.a_2 content = aq.f_2.b(606497925, new J0.i_2(5, (ai.bb_2) ((ct_2) secondary)), composer);
                    cs.d_2 measurePolicy = cs.d_2.c;
                    int keyHash = composer.ap;
                    bm_2 locals = composer.n();
                    au.o_2 materialized = au.a_2.d(composer, positioned);
                    bs.n_2 factory = bs.i_2.b;
                    if (!(composer.a instanceof ai.e_2)) {
                        ai.d_2.af();
                        throw null;
                    }
                    composer.ax();
                    if (composer.ao) {
                        composer.m(factory);
                    } else {
                        composer.bg();
                    }
                    ai.d_2.aq(composer, bs.i_2.e, measurePolicy);
                    ai.d_2.aq(composer, bs.i_2.d, locals);
                    bs.h_2 setKeyHash = bs.i_2.f;
                    if (composer.ao || !Intrinsics.areEqual(composer.ak(), Integer.valueOf(keyHash))) {
                        k.q_2.g(keyHash, composer, keyHash, setKeyHash);
                    }
                    ai.d_2.aq(composer, bs.i_2.c, materialized);
                    content.i(composer, 6);
                    composer.q(true);
                }
                return unit;
            }
            case 10: {
                // Variant 10 takes a bm.t_2 and a ba.c_2 whose a_3 long is the position. After
                // S1.d_2.af handles the change, the position is offered to the channel in
                // secondary's ag field, but only if that field is non-null. offer never suspends.
                bm.t_2 change = (bm.t_2) first;
                long position = ((ba.c_2) second).a_3;
                S1.d_2.af((bn.d_2) primary, change);
                kotlinx.coroutines.channels.Channel channel = ((q.bh_2) secondary).ag;
                if (channel != null) {
                    channel.offer(new q.s_2(position));
                }
                return unit;
            }
            case 11: {
                // Variant 11 is the child content that variant 12 builds: primary is the Function3
                // content and secondary the s.s_2 scope, passed with flags 0.
                ai.q_2 composer = (ai.q_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    ((Function3) primary).invoke((s.s_2) secondary, composer, 0);
                }
                return unit;
            }
            case 12: {
                bq.ax_2 scope = (bq.ax_2) first;
                // The constraints long and the scope form the s.s_2 that is handed to a variant-11
                // instance. That instance is wrapped as aq.a_2, and scope.g gets it together with
                // Unit. The measurables from scope.g and the constraints then go to d() on
                // primary, and that result is what this variant returns.
                long constraints = ((co.a_2) second).a;
                s.s_2 boxScope = new s.s_2(constraints, scope);
                // secondary must really be an aq.a_2, because the Function3 cast is followed by a
                // cast to aq.a_2.
                ArchiveScreenContent boxContent = new ArchiveScreenContent(11, (aq.a_2) ((Function3) secondary), boxScope);
                List measurables = scope.g(unit, new aq.a_2(-1945019079, boxContent, true));
                return ((bq.ag_2) primary).d(scope, measurables, constraints);
            }
            case 13: {
                ai.q_2 composer = (ai.q_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    u.p_2 itemProvider = (u.p_2) primary;
                    t.j_2 items = (t.j_2) itemProvider.b.a();
                    u.o_2 itemState = (u.o_2) secondary;
                    // The cached index in itemState.c is kept only if it is in range and
                    // items.d(index) equals the stored key; otherwise items.d.c(key) looks the key
                    // up. For example, a cached 5 with 4 items falls through to the lookup. A
                    // lookup result of -1 leaves c unchanged.
                    int index = itemState.c;
                    int count = items.c();
                    Object key = itemState.a;
                    if (index >= count || !items.d(index).equals(key)) {
                        index = items.d.c(key);
                        if (index != -1) {
                            itemState.c = index;
                        }
                    }
                    // If the index is -1, the else branch calls composer.au() and
                    // composer.q(false) and nothing is emitted between them.
                    if (index != -1) {
                        composer.au(-660479623);
                        dj.v_2.b(items, itemProvider.a, index, itemState.a, composer, 0);
                        composer.q(false);
                    } else {
                        composer.au(-660272047);
                        composer.q(false);
                    }
                    // The br_2(6, itemState) lambda is rebuilt when composer.i(itemState) is true
                    // or the slot holds the sentinel, and it is then passed to ai.d_2.c with the
                    // key read before the lookup.
                    boolean stateChanged = composer.i(itemState);
                    Object effect = composer.ak();
                    if (stateChanged || effect == empty) {
                        effect = new br_2(6, itemState);
                        composer.bd(effect);
                    }
                    ai.d_2.c(key, (Function1) effect, composer);
                }
                return unit;
            }
            case 14: {
                bq.ax_2 scope = (bq.ax_2) first;
                long constraints = ((co.a_2) second).a;
                // The u.s_2 wraps primary and the scope, and the constraints are re-boxed into a
                // new co.a_2 before the result of secondary is returned cast to bq.ah_2.
                u.s_2 itemScope = new u.s_2((u.p_2) primary, scope);
                return (bq.ah_2) ((Function2) secondary).invoke(itemScope, new co.a_2(constraints));
            }
            default: {
                ai.q_2 composer = (ai.q_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.aa()) {
                    composer.ap();
                } else {
                    composer.au(-796080049);
                    // S1.d_2.bt gets an empty input array; primary must be a u.ag_2 and secondary
                    // a Function3.
                    ar.g holder = (ar.g) S1.d_2.bt(new Object[0], ar.g.d, ar.h_2.p, composer, 3072, 4);
                    // The c field is assigned on every run, not only when the holder is first
                    // created.
                    holder.c = (ar.j_2) composer.l(ar.l_2.a);
                    composer.q(false);
                    ((u.ag_2) primary).b.setValue(holder);
                    ((Function3) secondary).invoke((u.ag_2) primary, composer, 0);
                }
                return unit;
            }
        }
    }
}
