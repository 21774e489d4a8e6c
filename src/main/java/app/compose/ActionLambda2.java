/*
 * Packs nine two-argument bodies into one object: kind picks the body, and target, content and
 * flags are the values it forwards. Each body casts p0 to ai.q_2 and p1 to Number. Except for kind
 * 8, each body passes target, content, the composer and ai.d_2.at applied to flags to one call,
 * then returns Q0.m_2.a. Kind 8 tests the changed value instead and either calls ap() or calls a
 * on its t.j_2 target.
 */
package app.compose;

import java.util.Arrays;

public final class ActionLambda2 extends e1.i_2 implements d1.e_2 {

    // selects which of the bodies below runs
    public final int kind;
    public final Object target;
    public final int flags;
    public final Object content;

    /**
     * Fixes kind at 8, so target must be the t.j_2 that kind 8 casts to, and flags becomes the
     * index argument of receiver.a.
     */
    public ActionLambda2(int flags, Object content, t.j_2 target) {
        super(2);
        this.kind = 8;
        this.target = target;
        this.flags = flags;
        this.content = content;
    }

    /**
     * Takes kind as given; target and content must match the casts in the chosen body, or i throws
     * ClassCastException.
     */
    public ActionLambda2(Object target, Object content, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                ai.q_2 $composer = (ai.q_2) p0;
                int $changed = ((Number) p1).intValue();
                // Bit 0 is forced before at is applied, so flags 0 and flags 1 both yield at(1).
                int changedFlags = ai.d_2.at(flags | 1);
                S1.d_2.t((java.lang.String) this.target, (d1.a_2) this.content, $composer, changedFlags);
                return Q0.m_2.a;
            }
            case 1: {
                ai.q_2 $composer = (ai.q_2) p0;
                int $changed = ((Number) p1).intValue();
                int changedFlags = ai.d_2.at(flags | 1);
                aq.a_2 block = (aq.a_2) content;
                af.bh_2.a(((cc.ah_2) this.target), block, (ai.q_2) $composer, changedFlags);
                return Q0.m_2.a;
            }
            case 2: {
                ai.q_2 $composer = (ai.q_2) p0;
                int $changed = ((Number) p1).intValue();
                ai.bp[] src = (ai.bp[]) this.target;
                // The callee gets a fresh array of the same length rather than target itself, so
                // writes into states leave the stored array as it was; the elements are the same
                // references.
                ai.bp[] states = Arrays.copyOf(src, src.length);
                int changedFlags = ai.d_2.at(flags | 1);
                ai.d_2.b(states, (d1.e_2) this.content, (ai.q_2) $composer, changedFlags);
                return Q0.m_2.a;
            }
            case 3: {
                ai.q_2 $composer = (ai.q_2) p0;
                int $changed = ((Number) p1).intValue();
                int changedFlags = ai.d_2.at(flags | 1);
                ai.d_2.a((ai.bp) this.target, (d1.e_2) this.content, (ai.q_2) $composer, changedFlags);
                return Q0.m_2.a;
            }
            case 4: {
                ai.q_2 $composer = (ai.q_2) p0;
                int $changed = ((Number) p1).intValue();
                // Here at sees flags unchanged and 1 is ORed into its result, so with flags 0 the
                // callee gets at(0) | 1 rather than at(1).
                int changedFlags = ai.d_2.at(flags);
                ((aq.a_2) this.target).b(this.content, (ai.q_2) $composer, changedFlags | 1);
                return Q0.m_2.a;
            }
            case 5: {
                ai.q_2 $composer = (ai.q_2) p0;
                int $changed = ((Number) p1).intValue();
                int changedFlags = ai.d_2.at(flags | 1);
                bt.as_2.a((bt.w_2) this.target, (d1.e_2) this.content, (ai.q_2) $composer, changedFlags);
                return Q0.m_2.a;
            }
            case 6: {
                ai.q_2 $composer = (ai.q_2) p0;
                int $changed = ((Number) p1).intValue();
                int changedFlags = ai.d_2.at(flags | 1);
                dr.m_2.a((au.o_2) this.target, (d1.c_2) this.content, (ai.q_2) $composer, changedFlags);
                return Q0.m_2.a;
            }
            case 7: {
                ai.q_2 $composer = (ai.q_2) p0;
                int $changed = ((Number) p1).intValue();
                int changedFlags = ai.d_2.at(flags | 1);
                p.j_2 receiver = (p.j_2) this.target;
                receiver.a((p.c_2) this.content, (ai.q_2) $composer, changedFlags);
                return Q0.m_2.a;
            }
            case 8: {
                ai.q_2 $composer = (ai.q_2) p0;
                int $changed = ((Number) p1).intValue();
                // Masks with 3: changed 2, or 6, with aa() true calls ap(); changed 1 or 3 reaches
                // receiver.a.
                if ((($changed & 3) == 2) && (((ai.q_2) $composer).aa())) {
                    ((ai.q_2) $composer).ap();
                } else {
                    t.j_2 receiver = (t.j_2) this.target;
                    Object argument = this.content;
                    int index = flags;
                    // The last argument is a constant 0, not derived from flags or changed.
                    receiver.a(index, argument, (ai.q_2) $composer, 0);
                }
                return Q0.m_2.a;
            }
            // Kinds 9 and up and negative kinds also land here, casting target to ac.an_2 and
            // content to aq.a_2.
            default: {
                ai.q_2 $composer = (ai.q_2) p0;
                int $changed = ((Number) p1).intValue();
                int changedFlags = ai.d_2.at(flags | 1);
                aq.a_2 block2 = (aq.a_2) this.content;
                y.ap_2.b((ac.an_2) this.target, block2, (ai.q_2) $composer, changedFlags);
                return Q0.m_2.a;
            }
        }
    }
}
