// Stand-in for Jetpack Compose's Composer (the readable name; the object is always an ai.q_2).
package runtime;

public abstract class Composer {
}
