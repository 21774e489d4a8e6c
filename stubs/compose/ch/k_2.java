// Stand-in for Jetpack Compose's FontWeight (the app calls it as ch.k_2): r = SemiBold, s = Bold.
package ch;

public final class k_2 {
    public static final k_2 Normal = new k_2(400);
    public static final k_2 Medium = new k_2(500);
    public static final k_2 r = new k_2(600);
    public static final k_2 s = new k_2(700);
    public static final k_2 SemiBold = r;
    public static final k_2 Bold = s;

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }
}
