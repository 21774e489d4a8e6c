// Part of the Compose stand-in: Compose's Recomposer, reduced to "a state changed: re-run every
// live composition once, on the main looper". Writes may come from any thread; several writes
// before the looper runs give one pass.
package androidx.compose.standin;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Recomposer {
    /** Something that can run its composition again (a ContentHostView). */
    public interface Root {
        void recompose();
    }

    private static final CopyOnWriteArrayList<Root> roots = new CopyOnWriteArrayList<>();
    private static final Object lock = new Object();
    private static Looper pendingOn;

    private Recomposer() {
    }

    public static void register(Root root) {
        if (!roots.contains(root)) {
            roots.add(root);
        }
    }

    public static void unregister(Root root) {
        roots.remove(root);
    }

    /** Schedules one recomposition of every registered root. */
    public static void invalidate() {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            return;
        }
        synchronized (lock) {
            if (pendingOn == main) {
                return;
            }
            pendingOn = main;
        }
        new Handler(main).post(Recomposer::runPending);
    }

    /** Runs the scheduled recomposition now (on the main thread), if one is scheduled. */
    public static void runPending() {
        synchronized (lock) {
            pendingOn = null;
        }
        for (Root root : roots) {
            root.recompose();
        }
    }

    /** True when a recomposition is waiting for the main looper. */
    public static boolean hasPending() {
        synchronized (lock) {
            return pendingOn != null && pendingOn == Looper.getMainLooper();
        }
    }
}
