// Stand-in for Jetpack Compose's DisposableEffectScope (readable name in package ai; the same scope
// object is also a runtime.DisposableEffectScope).
package ai;

public interface DisposableEffectScope {
}
