// Stand-in for Jetpack Compose: the argument type of p.j_2.a (the app calls it as p.c_2); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package p;

public class c_2 {
}
