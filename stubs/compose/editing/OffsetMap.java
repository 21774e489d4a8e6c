// Stand-in for Jetpack Compose: OffsetMapping (a readable name the app uses); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package editing;

public interface OffsetMap {
}
