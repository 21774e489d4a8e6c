/*
 * Zero-argument function whose six untyped slots mean different things per variant. Variant 0 does
 * one of two things: if the boolean state in third is true it runs the callback in first;
 * otherwise it resets a text state and two flags and calls second with TRUE. Every other variant
 * copies new values into the ar.a_2 holder in first. It releases the holder's entry and calls
 * holder.b() only when the o or p field actually changed and an entry exists.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function0 {

    public final int variant;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public ActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        super(0);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // When this is true only first runs; fourth, fifth, sixth and second are left
                // untouched.
                if (S1.TransferTab.getBooleanState((ai.MutableState) this.third)) {
                    ((Function0) this.first).invoke();
                } else {
                    ((ai.MutableState) this.fourth).setValue("");
                    ((ai.MutableState) this.fifth).setValue(Boolean.FALSE);
                    S1.TransferTab.setBooleanState((ai.MutableState) this.sixth, true);
                    ((Function1) this.second).invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                ar.a_2 holder = (ar.a_2) this.first;
                boolean changed = false;
                // Compared by reference, so an equal but distinct object still counts as a change;
                // p below uses areEqual, so two equal strings or two nulls do not.
                if (holder.o != ((ar.j_2) this.third)) {
                    holder.o = (ar.j_2) this.third;
                    changed = true;
                }
                String currentKey = holder.p;
                String key = (String) this.fourth;
                if (!Intrinsics.areEqual(currentKey, key)) {
                    holder.p = key;
                    changed = true;
                }
                // n, q and r are overwritten on every call but never set changed, so updating only
                // them keeps the existing entry.
                holder.n = (ar.m_2) this.second;
                holder.q = this.fifth;
                holder.r = (Object[]) this.sixth;
                ar.i_2 entry = holder.s;
                // A changed registry or key drops the old entry and registers again.
                if (entry != null && changed) {
                    ((A.aj_2) entry).ce();
                    holder.s = null;
                    holder.b();
                }
                return Unit.INSTANCE;
        }
    }
}
