// Stand-in for Jetpack Compose's SubcomposeMeasureScope (the app calls it as bq.ax_2), a Density.
// g = subcompose(slotId, content), only reached from merged library internals.
package bq;

public interface ax_2 extends co.b_2 {
    default java.util.List g(Object slotId, kotlin.jvm.functions.Function2 content) {
        throw new UnsupportedOperationException("The stand-in composes BoxWithConstraints content in the composition");
    }
}
