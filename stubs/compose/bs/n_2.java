// Stand-in for the node factory type `() -> ComposeUiNode` (the app calls it as bs.n_2): a Kotlin
// Function0 giving a node.
package bs;

import kotlin.jvm.functions.Function0;

public interface n_2 extends Function0<Object> {
}
