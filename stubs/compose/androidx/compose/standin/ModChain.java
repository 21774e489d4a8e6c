// Part of the Compose stand-in: Compose's CombinedModifier (outer then inner).
package androidx.compose.standin;

import java.util.List;

public final class ModChain implements au.o_2 {
    public final au.o_2 outer;
    public final au.o_2 inner;

    private ModChain(au.o_2 outer, au.o_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public static au.o_2 of(au.o_2 outer, au.o_2 inner) {
        if (inner == null || inner == au.l_2.b) {
            return outer;
        }
        if (outer == null || outer == au.l_2.b) {
            return inner;
        }
        return new ModChain(outer, inner);
    }

    @Override
    public void elements(List<Object> out) {
        outer.elements(out);
        inner.elements(out);
    }
}
