// Stand-in for Jetpack Compose: text-input options (ImeOptions) (the app calls it as ac.an_2); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package ac;

public class an_2 {
}
