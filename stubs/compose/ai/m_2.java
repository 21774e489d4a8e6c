// Stand-in for Jetpack Compose's Composer.Companion (the app calls it as ai.m_2): a is Empty, what
// rememberedValue() returns for a slot that holds nothing yet.
package ai;

public final class m_2 {
    public static final av_2 a = new av_2("Empty");

    private m_2() {
    }
}
