// Stand-in for Jetpack Compose's MutableState<T> (the app calls it as ai.bi_2).
package ai;

public interface bi_2 extends ct_2 {
    void setValue(Object value);
}
