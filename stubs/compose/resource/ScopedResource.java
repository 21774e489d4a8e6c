// Stand-in for Jetpack Compose: a closeable resource (a readable name the app uses); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package resource;

public class ScopedResource implements java.io.Closeable {
    @Override
    public void close() {
    }
}
