/*
 * Hosts the app's screen and routes incoming links to a lazily created TransferViewModel. onCreate
 * marks the window secure, passes the launch intent's data string to handleShareLink, asks for an
 * update check, then installs the dialog content in a ContentHostView, reusing one already in the
 * content frame. onNewIntent forwards each later link the same way, and onStart repeats the update
 * check each time the activity becomes visible.
 */
package com.ixreto.client;

import app.action.ActivityAction;
import app.action.ActivityInitLambda;
import app.action.MainActivityDialogs;
import app.download.TransferViewModel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import ui.ContentBlock;

import widget.ContentHostView;

import layout.ContentLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class MainActivity extends ComponentActivity {
    /**
     * Built in the constructor but resolved only on the first getValue. The last three arguments
     * are, in the order ViewModelLazy takes them, the store, factory and creation-extras
     * producers.
     */
    public final ViewModelLazy viewModel;

    public MainActivity() {
        ActivityAction activityAction = new ActivityAction(this, 3);
        KClass modelClass = Reflection.getOrCreateKotlinClass(TransferViewModel.class);
        ActivityInitLambda activityInitLambda = new ActivityInitLambda(this, 0);
        ActivityInitLambda activityInitLambda2 = new ActivityInitLambda(this, 1);
        this.viewModel = new ViewModelLazy(modelClass, activityInitLambda, activityAction, activityInitLambda2);
    }

    /**
     * Later calls get the same cached instance from the lazy.
     */
    public final TransferViewModel getViewModel() {
        return (TransferViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is given as both value and mask, so window content is kept out of
        // screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        TransferViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        // A launch without an intent, or without data, passes null, so handleShareLink must accept
        // null.
        viewModel.handleShareLink(intent != null ? intent.getDataString() : null);
        // onStart makes the same call right after onCreate on a fresh launch, so any once-a-day
        // limit has to be enforced inside checkUpdateOncePerDay.
        getViewModel().checkUpdateOncePerDay();
        MainActivityDialogs mainActivityDialogs = new MainActivityDialogs(this, 4);
        ContentBlock content = new ContentBlock(778941656, mainActivityDialogs, true);
        ViewGroup viewGroup = getWindow().getDecorView().findViewById(android.R.id.content);
        View firstChild = viewGroup.getChildAt(0);
        // A host view already in the content frame is reused and only given the new content, which
        // skips the owner setup below.
        ContentHostView existingView = firstChild instanceof ContentHostView ? (ContentHostView) firstChild : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ContentHostView hostView = new ContentHostView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Each owner is set only when missing, so the hosted content can find this activity's
        // lifecycle, ViewModel store and saved state without replacing owners that are already
        // set.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, this);
        }
        setContentView(hostView, ContentLayout.defaultParams);
    }

    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this one instead of the
        // launch intent.
        setIntent(intent);
        getViewModel().handleShareLink(intent.getDataString());
    }

    @Override // android.app.Activity
    public final void onStart() {
        super.onStart();
        getViewModel().checkUpdateOncePerDay();
    }
}
