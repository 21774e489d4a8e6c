// Stand-in for a Jetpack Compose internal (a readable name the app uses); only merged library
// internals reach it (TabSelectLambda's default case), so it has the field they read.
package model;

import state.ScreenModel;

public final class Models {
    public static ScreenModel current;
}
