// Part of the Compose stand-in: the Applier. Nodes are Android views, which the composer puts in
// place itself, so the applier is only the marker the app's code checks for.
package androidx.compose.standin;

public final class ViewApplier implements ai.e_2 {
    public static final ViewApplier INSTANCE = new ViewApplier();

    private ViewApplier() {
    }
}
