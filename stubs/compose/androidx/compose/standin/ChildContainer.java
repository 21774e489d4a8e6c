// Part of the Compose stand-in: a node whose emitted children go into another view than itself
// (LazyColumn: a scroll view around a column).
package androidx.compose.standin;

import android.view.ViewGroup;

public interface ChildContainer {
    ViewGroup childContainer();
}
