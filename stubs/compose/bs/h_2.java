// Stand-in for the setter function type `(ComposeUiNode, T) -> Unit` of Jetpack Compose's
// ComposeUiNode.Companion (the app calls it as bs.h_2): a Kotlin Function2 of node and value.
package bs;

import kotlin.jvm.functions.Function2;

public interface h_2 extends Function2<Object, Object, Object> {
}
