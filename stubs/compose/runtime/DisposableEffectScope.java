// Stand-in for Jetpack Compose's DisposableEffectScope (readable name in package runtime; the same
// scope object is also an ai.DisposableEffectScope).
package runtime;

public interface DisposableEffectScope {
}
