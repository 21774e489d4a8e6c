// Stand-in for Jetpack Compose's MeasurePolicy (the app calls it as bq.ag_2). The stand-in's nodes
// are views laid out by LayoutNode, so d (measure) is only declared.
package bq;

public interface ag_2 {
    Object d(ax_2 scope, java.util.List measurables, long constraints);
}
