// Stand-in for Jetpack Compose's Modifier (a readable name; every au.o_2 is one).
package modifiers;

public interface Modifier {
}
