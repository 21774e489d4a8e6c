// Stand-in for Jetpack Compose: a key/IME action holder (code) (a readable name the app uses); only
// merged library internals reach it, so its members have their signatures and the plainest bodies.
package keys;

public class KeyInfo {
    public int code;
}
