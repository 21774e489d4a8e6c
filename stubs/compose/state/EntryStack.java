// Stand-in for Jetpack Compose: a stack of entries (a readable name the app uses); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package state;

public class EntryStack extends java.util.ArrayDeque<Object> {
}
