package app.action;

import A.af_2;
import A.r_2;

import Q0.m_2;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.am_2;

import c.q_2;

import com.ixreto.client.MainActivity;

/**
 * Kinds 2, 4 and the default cast the activity to MainActivity, so they throw ClassCastException
 * for any other c.j_2.
 */
public final class ActivityInitLambda extends e1.i_2 implements d1.a_2 {
    public final int kind;
    public final c.j_2 activity;

    public ActivityInitLambda(c.j_2 activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.e();
            case 1:
                return this.activity.d();
            case 2:
                {
                    c.j_2 activity = this.activity;
                    Application application = activity.getApplication();
                    Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
                    MainActivity mainActivity = (MainActivity) activity;
                    return new am_2(application, mainActivity, extras);
                }
            case 3:
                this.activity.reportFullyDrawn();
                return m_2.a;
            case 4:
                {
                    c.j_2 activity = this.activity;
                    c.h_2 registry = activity.s;
                    MainActivity mainActivity = (MainActivity) activity;
                    // Kind 4 does not report anything itself. It hands a kind-3 lambda to c.k_2,
                    // so reportFullyDrawn runs only when that lambda is invoked.
                    ActivityInitLambda reportLambda = new ActivityInitLambda(mainActivity, 3);
                    return new c.k_2(registry, reportLambda);
                }
            default:
                {
                    MainActivity mainActivity = (MainActivity) this.activity;
                    af_2 backAction = new af_2(12, mainActivity);
                    q_2 dispatcher = new q_2(backAction);
                    // Below SDK 33 no observer is registered and the dispatcher is returned as it
                    // is.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Registration must happen on the main thread
                        if (!e1.h_2.a(Looper.myLooper(), Looper.getMainLooper())) {
                            Looper mainLooper = Looper.getMainLooper();
                            // Off the main thread the registration is only posted, so the
                            // dispatcher is returned before it has happened.
                            new Handler(mainLooper).post(new r_2(10, mainActivity, dispatcher));
                        } else {
                            c.e_2 observer = new c.e_2(dispatcher, mainActivity);
                            mainActivity.n.a(observer);
                        }
                    }
                    return dispatcher;
                }
        }
    }
}
