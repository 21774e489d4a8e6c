package app.download;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.api.ApiClient;
import app.auth.AuthStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a TransferViewModel for any requested class, each time from a new ApiClient, a new
 * AuthStore and the application context.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context appContext;

    public ViewModelFactory(Context context) {
        this.appContext = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Each create() makes fresh ApiClient and AuthStore instances; the factory caches nothing.
        ApiClient apiClient = new ApiClient();
        Context context = this.appContext;
        AuthStore authStore = new AuthStore(context, 0);
        // The view model gets the application context from the stored context, not the stored
        // context itself.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // cls is never read and the cast to T is unchecked, so callers must ask for
        // TransferViewModel.
        return (T) new TransferViewModel(apiClient, authStore, applicationContext);
    }
}
