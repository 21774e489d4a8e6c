package app.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The one OkHttpClient of the app: ApiClient's form posts and the downloads' range requests
 * (TransferViewModel.httpClient) share its connection pool and dispatcher. Made on first use.
 */
object HttpClientHolder {
    @JvmField
    val client: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()
    }
}
