// Stand-in for Jetpack Compose's Applier (the app calls it as ai.e_2).
package ai;

public interface e_2 {
}
