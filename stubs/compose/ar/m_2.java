// Stand-in for Jetpack Compose: Saver (d = save) (the app calls it as ar.m_2); only merged library
// internals reach it, so its members have their signatures and the plainest bodies.
package ar;

public interface m_2 {
    Object d(a_2 scope, Object value);
}
