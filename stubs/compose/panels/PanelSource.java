// Stand-in for Jetpack Compose: a panel source type (a readable name the app uses); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package panels;

public class PanelSource {
}
