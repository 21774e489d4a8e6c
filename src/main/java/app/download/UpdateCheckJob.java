/*
 * Runs a one-shot update check as a coroutine body. It fetches a JSON array over a blocking OkHttp
 * GET, reads the first object's version and download link, and compares that version with the
 * installed package's long version code. When the remote version is higher and a link is present,
 * it copies the UI state with an update prompt and that link. Every failure, from the request
 * through parsing, returns Unit without touching the UI state. The day key is saved to preferences
 * once the first array element parses as an object, whether or not an update is found.
 */
package app.download;

import android.util.Base64;
import java.util.concurrent.TimeUnit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONObject;

/** 拉取远端版本信息，版本更高时在界面状态中提示更新 */
public final class UpdateCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final TransferViewModel this$0;
    public final String $dayKey;

    /**
     * super(2, ...) makes this a two-argument suspend lambda taking the scope and the
     * continuation; dayKey is carried into each copy that create makes.
     */
    public UpdateCheckJob(TransferViewModel viewModel, String dayKey, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$dayKey = dayKey;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        // Each invocation builds a fresh instance through create and runs its body at once, with
        // Unit as the resume value.
        return ((UpdateCheckJob) create(coroutineScope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateCheckJob updateCheckJob = new UpdateCheckJob(this.this$0, this.$dayKey, continuation);
        updateCheckJob.L$0 = obj;
        return updateCheckJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TransferViewModel viewModel = this.this$0;
        Unit unit = Unit.INSTANCE;
        // Rethrows if the coroutine was resumed with a failure; the body has no suspension points,
        // so this is its only resume check.
        ResultKt.throwOnFailure(obj);
        Response response;
        try {
            Request.Builder requestBuilder = new Request.Builder();
            // Built-in address bytes in Base64, turned into text below and used only when the
            // system property is absent or blank.
            byte[] bytes = Base64.decode("X0NDR0QNGBhWR14ZTl5RXltSGVRYWhhWR14YQkdTVkNSVF9SVFwZR19HCERORApWWVNFWF5T", Base64.DEFAULT);
            int length = bytes.length;
            // 逐字节异或 0x37 还原
            for (int i = 0; i < length; i++) {
                bytes[i] ^= 0x37;
            }
            // The setting ixreto.update.url, when given, takes the place of the built-in address.
            String configuredUrl = System.getProperty("ixreto.update.url");
            requestBuilder.url(configuredUrl != null && !StringsKt.isBlank(configuredUrl) ? configuredUrl : new String(bytes, Charsets.UTF_8));
            requestBuilder.method("GET", null);
            Request request = requestBuilder.build();
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            TimeUnit unit2 = TimeUnit.SECONDS;
            // 10 s to connect and 15 s each for read and write; a new client is built on every
            // check.
            clientBuilder.connectTimeout(10L, unit2);
            clientBuilder.readTimeout(15L, unit2);
            clientBuilder.writeTimeout(15L, unit2);
            OkHttpClient client = clientBuilder.build();
            // execute() blocks the calling thread; any exception while building or sending,
            // including a timeout, ends the check quietly.
            response = client.newCall(request).execute();
        } catch (Exception e) {
            return unit;
        }
        String rawBody;
        try {
            ResponseBody body;
            // Only a successful response with a body is read; anything else becomes an empty
            // string and ends the check at the blank test below.
            if (response.isSuccessful() && (body = response.body()) != null) {
                rawBody = body.string();
            } else {
                rawBody = null;
            }
        } catch (Throwable e) {
            try {
                // If reading the body fails, closeFinally closes the response and rethrows the
                // same error. An Exception is then caught and the check ends, while an Error
                // propagates.
                CloseableKt.closeFinally(response, e);
                throw e;
            } catch (Exception e2) {
                return unit;
            }
        }
        if (rawBody == null) {
            rawBody = "";
        }
        try {
            // Closes the response before parsing; with a null cause, closeFinally only closes it.
            CloseableKt.closeFinally(response, null);
            if (StringsKt.isBlank(rawBody)) {
                return unit;
            }
            Object parsed;
            try {
                // Parsing is wrapped as a Result: a malformed body becomes a Failure, which maps
                // to null below and ends the check.
                parsed = new JSONArray(rawBody);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            JSONArray array = (JSONArray) (parsed instanceof Result.Failure ? null : parsed);
            if (array == null) {
                return unit;
            }
            // An empty array ends the check; only element 0 is ever inspected.
            if (array.length() <= 0) {
                return unit;
            }
            JSONObject object = array.optJSONObject(0);
            // optJSONObject gives null when element 0 is not an object, for example a bare number.
            if (object == null) {
                return unit;
            }
            // vcode wins when it is non-blank; otherwise v is read, with "0" as its default.
            String versionText = object.optString("vcode", "");
            if (StringsKt.isBlank(versionText)) {
                versionText = object.optString("v", "0");
            }
            Intrinsics.checkNotNullExpressionValue(versionText, "ifBlank(...)");
            // Trimmed text that is not a whole number, such as "1.2", gives null and so a remote
            // version of 0, which exceeds no local version of 0 or more.
            Long parsedVersion = StringsKt.toLongOrNull(StringsKt.trim(versionText).toString());
            long remoteVersion = parsedVersion != null ? parsedVersion.longValue() : 0L;
            String rawLink = object.optString("d", "");
            Intrinsics.checkNotNullExpressionValue(rawLink, "optString(...)");
            // Trimming makes a link of only spaces count as blank in the test below.
            String updateLink = StringsKt.trim(rawLink).toString();
            Object installed;
            try {
                // Any failure reading the installed package, including a missing package, falls
                // back to 0 below.
                long longVersionCode = viewModel.appContext.getPackageManager()
                        .getPackageInfo(viewModel.appContext.getPackageName(), 0).getLongVersionCode();
                installed = Long.valueOf(longVersionCode);
            } catch (Throwable e) {
                installed = ResultKt.createFailure(e);
            }
            Long fallback = Long.valueOf(0L);
            // With the fallback of 0, any positive remote version triggers the prompt when the
            // installed version cannot be read.
            long localVersion = ((Number) (installed instanceof Result.Failure ? fallback : installed)).longValue();
            // apply() writes asynchronously; the day is recorded even when no newer version is
            // found.
            viewModel.updatePrefs.edit().putString("last_check_day", this.$dayKey).apply();
            // Example: vcode "120" against installed 118, with d set, shows the prompt; equal
            // versions or a blank link leave the state as it is.
            if (remoteVersion > localVersion && !StringsKt.isBlank(updateLink)) {
                MutableStateFlow uiState = viewModel.uiState;
                // copy$default starts from the current state, and its trailing bit masks decide
                // which of the listed arguments replace fields; the arguments include true, the
                // update text and updateLink.
                AppUiState newState = AppUiState.copy$default((AppUiState) uiState.getValue(), false, false, null, null, null, false, 0, false, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0,
                        false, false, null, false, false, null, false, null, true,
                        "检测到新版本，请更新后继续使用",
                        updateLink, null, null, false, null, -1, 261095423);
                // Publishes the copied state to uiState collectors; nothing else on the view model
                // changes here.
                uiState.setValue(newState);
            }
        } catch (Exception e) {
            // 更新检查失败时静默忽略
        }
        // Returns Unit on every path that does not throw, so the caller cannot tell an update
        // prompt from a skipped check.
        return unit;
    }
}
