// Stand-in for Jetpack Compose: AnnotatedString (the app calls it as cc.f_2); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package cc;

public final class f_2 {
    public final String text;

    public f_2(String text, Object spans, int mask) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && ((f_2) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
