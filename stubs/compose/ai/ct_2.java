// Stand-in for Jetpack Compose's State<T> (the app calls it as ai.ct_2).
package ai;

public interface ct_2 {
    Object getValue();
}
