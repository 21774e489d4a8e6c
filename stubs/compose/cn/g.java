// Stand-in for Jetpack Compose's TextAlign (the app calls it as cn.g): 1 Left, 2 Right, 3 Center,
// 4 Justify, 5 Start, 6 End.
package cn;

public final class g {
    public final int a;

    public g(int value) {
        this.a = value;
    }
}
