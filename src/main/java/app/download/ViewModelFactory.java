package app.download;

import android.content.Context;

import app.api.ApiClient;
import app.auth.AuthStore;

public final class ViewModelFactory implements androidx.lifecycle.aq_2 {
    public final Context appContext;

    public ViewModelFactory(Context context) {
        this.appContext = context;
    }

    @Override
    public final androidx.lifecycle.ao_2 a(Class cls) {
        ApiClient apiClient = new ApiClient();
        Context context = this.appContext;
        AuthStore authStore = new AuthStore(context, 0);
        Context applicationContext = context.getApplicationContext();
        e1.h_2.d(applicationContext, "getApplicationContext(...)");
        // The view model gets the application context, not the context passed to the factory.
        return new AccountViewModel(apiClient, authStore, applicationContext);
    }
}
