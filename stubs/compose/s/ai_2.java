// Stand-in for Jetpack Compose's PaddingValues (the app calls it as s.ai_2); values in dp.
package s;

public final class ai_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ai_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public ai_2(float horizontal, float vertical) {
        this(horizontal, vertical, horizontal, vertical);
    }
}
