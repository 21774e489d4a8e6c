// Stand-in for Jetpack Compose's ProvidedValue (the app calls it as ai.bp).
package ai;

public final class bp {
    public final z_2 local;
    public final Object value;

    public bp(z_2 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
