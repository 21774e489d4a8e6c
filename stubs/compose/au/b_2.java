// Stand-in for Jetpack Compose's Alignment and its companion constants (the app calls it as au.b_2):
// n = TopStart, z = Start (horizontal), x = CenterVertically, q = CenterStart, t = BottomStart. An
// alignment is a bias on each axis (-1 start, 0 center, 1 end; NaN where it says nothing).
package au;

public interface b_2 {
    g n = new g(-1f, -1f);
    b_2 z = new g(-1f, Float.NaN);
    f_2 x = new f_2(0f);
    g q = new g(-1f, 0f);
    g t = new g(-1f, 1f);

    g TopStart = n;
    g TopCenter = new g(0f, -1f);
    g TopEnd = new g(1f, -1f);
    g CenterStart = q;
    g Center = new g(0f, 0f);
    g CenterEnd = new g(1f, 0f);
    g BottomStart = t;
    g BottomCenter = new g(0f, 1f);
    g BottomEnd = new g(1f, 1f);
    f_2 Top = new f_2(-1f);
    f_2 CenterVertically = x;
    f_2 Bottom = new f_2(1f);
    b_2 Start = z;
    b_2 CenterHorizontally = new g(0f, Float.NaN);
    b_2 End = new g(1f, Float.NaN);

    float horizontalBias();

    float verticalBias();
}
