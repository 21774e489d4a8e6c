// Stand-in for Jetpack Compose's MutableState<T> (a readable name the app uses in package runtime).
package runtime;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
