// Stand-in for Jetpack Compose's Modifier (the app calls it as au.o_2; e = then). A modifier is a
// chain of elements, which the stand-in reads when it applies the modifier to a node's view.
package au;

import java.util.List;

public interface o_2 extends modifiers.Modifier {
    /** then(other). */
    default o_2 e(o_2 other) {
        return androidx.compose.standin.ModChain.of(this, other);
    }

    /** Adds this modifier's elements, outermost first, to out. */
    default void elements(List<Object> out) {
        out.add(this);
    }
}
