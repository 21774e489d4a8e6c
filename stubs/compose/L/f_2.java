// Stand-in for Jetpack Compose: a merged text helper (PartialGapBuffer length/toString,
// WordIterator check and its BreakIterator r) (the app calls it as L.f_2); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package L;

public class f_2 {
    public Object r = java.text.BreakIterator.getWordInstance();
    private final String text;

    public f_2(String text) {
        this.text = text;
    }

    public int e() {
        return text.length();
    }

    public void b(int offset) {
    }

    @Override
    public String toString() {
        return text;
    }
}
