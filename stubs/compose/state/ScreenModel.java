// Stand-in for a Jetpack Compose internal (a readable name the app uses); only merged library
// internals reach it (TabSelectLambda's default case), so it has the fields they read.
package state;

public class ScreenModel {
    public Object result;
    public Object primaryInput;
    public Object secondaryInput;
    public Object tertiaryInput;
    public Resolver resolver;

    public interface Resolver {
        Object resolve(Object first, Object second, Object third);
    }
}
