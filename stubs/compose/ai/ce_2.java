// Stand-in for Jetpack Compose's SlotReader (the app calls it as ai.ce_2; only merged library
// internals read it). The stand-in's composer keeps its own slot table, so this stays idle.
package ai;

public final class ce_2 {
    public int g;
    public int h;
    public int i;

    public void m() {
        throw new UnsupportedOperationException();
    }
}
