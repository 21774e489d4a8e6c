/*
 * Runs one of four MainActivity actions, chosen by the variant given at construction: clear the
 * view model's encryption key with false, clear it with true, finish the activity's task affinity,
 * or build a ViewModelFactory.
 */
package app.action;

import app.download.ViewModelFactory;

import kotlin.Unit;

import android.content.Context;

import com.ixreto.client.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityAction extends Lambda implements Function0 {
    public final int variant;
    /**
     * All four variants share this activity.
     */
    public final MainActivity activity;

    public ActivityAction(MainActivity mainActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 differ only in the flag passed to clearEncryptionKey.
                mainActivity.getViewModel().clearEncryptionKey(false);
                return unit;
            case 1:
                mainActivity.getViewModel().clearEncryptionKey(true);
                return unit;
            case 2:
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                mainActivity.finishAffinity();
                return unit;
            default:
                // The factory gets the application context, not the activity.
                Context applicationContext = mainActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                return new ViewModelFactory(applicationContext);
        }
    }
}
