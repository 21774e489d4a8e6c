// Stand-in for Jetpack Compose: a style options type (a readable name the app uses); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package style;

public class StyleOptions {
}
