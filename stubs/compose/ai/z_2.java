// Stand-in for Jetpack Compose's CompositionLocal / ProvidableCompositionLocal (the app calls it as
// ai.z_2). Its value is what the nearest provider gave, else its default.
package ai;

import kotlin.jvm.functions.Function0;

public class z_2 {
    private final Function0 defaultFactory;
    private final Object defaultValue;
    private final String name;

    public z_2(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.defaultFactory = null;
    }

    public z_2(String name, Function0 defaultFactory) {
        this.name = name;
        this.defaultValue = null;
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory != null ? defaultFactory.invoke() : defaultValue;
    }

    /** local provides value. */
    public final bp provides(Object value) {
        return new bp(this, value);
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + name + ")";
    }
}
