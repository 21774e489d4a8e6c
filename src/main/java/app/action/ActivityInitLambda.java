/*
 * Supplies one piece of a ComponentActivity's setup each time invoke() runs, with kind choosing
 * which piece. The pieces are the view-model store (0), the default creation extras (1), a
 * SavedStateViewModelFactory (2), a fully-drawn report (3), a FullyDrawnReporter (4) or an
 * OnBackPressedDispatcher (any other value). Both fields are final and set in the constructor, so
 * an instance gives the same kind of result on every call. Kinds 2, 4 and the default build a new
 * object on each call.
 */
package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;

import androidx.activity.ComponentActivity;
import androidx.activity.FullyDrawnReporter;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.concurrent.Executor;

import com.ixreto.client.MainActivity;

/**
 * Kinds 2, 4 and the default cast the activity to MainActivity, so they throw ClassCastException
 * for any other ComponentActivity.
 */
public final class ActivityInitLambda extends Lambda implements Function0 {
    /**
     * Values outside 0 to 4, negatives included, fall through to the back-dispatcher branch
     * instead of failing.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ActivityInitLambda(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                {
                    ComponentActivity activity = this.activity;
                    Application application = activity.getApplication();
                    // With no intent, extras stays null and the factory gets a null defaults
                    // bundle instead of throwing.
                    Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
                    MainActivity mainActivity = (MainActivity) activity;
                    return new SavedStateViewModelFactory(application, mainActivity, extras);
                }
            case 3:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 4:
                {
                    ComponentActivity activity = this.activity;
                    Executor executor = activity.getMainExecutor();
                    MainActivity mainActivity = (MainActivity) activity;
                    // Kind 4 does not report anything itself. It hands a kind-3 lambda to FullyDrawnReporter,
                    // so reportFullyDrawn runs only when that lambda is invoked.
                    ActivityInitLambda reportLambda = new ActivityInitLambda(mainActivity, 3);
                    return new FullyDrawnReporter(executor, reportLambda);
                }
            default:
                {
                    MainActivity mainActivity = (MainActivity) this.activity;
                    // The dispatcher runs this fallback, MainActivity.onBackPressed, when a back
                    // event reaches it and no enabled callback takes it.
                    Runnable backAction = mainActivity::onBackPressed;
                    OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(backAction);
                    // Below API 33 the dispatcher uses only the fallback and is never linked to
                    // the activity's OnBackInvokedDispatcher.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Registration must happen on the main thread
                        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            Looper mainLooper = Looper.getMainLooper();
                            // Off the main thread the link is posted to the main looper, so the
                            // dispatcher is returned before it is linked.
                            new Handler(mainLooper).post(() -> dispatcher.setOnBackInvokedDispatcher(mainActivity.getOnBackInvokedDispatcher()));
                        } else {
                            // The observer ignores the event type, so it links again on every
                            // lifecycle event it receives, not just once.
                            LifecycleEventObserver observer = (source, event) -> dispatcher.setOnBackInvokedDispatcher(mainActivity.getOnBackInvokedDispatcher());
                            mainActivity.getLifecycle().addObserver(observer);
                        }
                    }
                    return dispatcher;
                }
        }
    }
}
