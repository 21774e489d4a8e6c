package app.download

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import app.api.ServerData
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.ActionDispatcher
import app.action.AuthViewModelAction
import app.action.TaskActions
import app.api.ApiClient
import app.api.HttpClientHolder
import app.auth.AuthStore
import app.model.CloudFileItem
import app.model.CloudSession
import app.model.DownloadInfo
import app.model.SubTokenInfo
import app.model.UserInfo
import app.thread.DaemonThreadFactory
import com.ixreto.client.service.DownloadKeepAliveService
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.ClosedByInterruptException
import java.nio.file.Files
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicLongArray
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import net.lingala.zip4j.model.AbstractFileHeader
import net.lingala.zip4j.exception.ZipException
import net.sf.sevenzipjbinding.SevenZip
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * The E2EE key owner that [TransferViewModel.fetchUserToken] returns beside the account's key
 * material: the account's user id and the session that fetched it.
 */
class KeyOwner(val userId: Int, val session: CloudSession)

/**
 * The app's one view model. It holds the whole screen state in [uiState] (read by the UI through
 * [stateFlow]), the signed-in session and the E2EE key, and runs the app's jobs: sign-in and
 * session upkeep, the cloud list, downloads, local files, archive extraction, E2EE unlock, share
 * links and the daily update check. Most jobs live in their own files (LoginCoroutine.kt,
 * LoadFileJob.kt, DownloadCoroutine.kt, ExtractTask, UpdateCheckJob, ...); the members here start
 * them and give them what they need. The UI's callbacks (the function references of
 * HomeContentLambda and MainActivityDialogs) run their branches in ActionDispatcher,
 * AuthViewModelAction and TaskActions.
 *
 * Device storage: the session in [sessionStore] (AuthStore "ixreto_auth"), the saved E2EE key in
 * [keyStore] (AuthStore "ixreto_e2ee"), the device id in AuthStore "ixreto_device", the day of the
 * last update check in [updatePrefs], and the transfer list and the cached cloud list as JSON files
 * in the app's files folder. Downloads go to `downloads` in the app's external (or internal) files
 * folder.
 */
class TransferViewModel(
    val apiService: ApiClient,
    authStore: AuthStore,
    @JvmField val appContext: Context,
) : ViewModel() {

    // ------------------------------------------------------------------ state and stores

    @JvmField
    val uiState: MutableStateFlow<AppUiState> =
        MutableStateFlow(AppUiState("", "", downloadDirectoryOf(appContext).absolutePath, false, "", "", false, "", 0, 0))

    @JvmField
    val stateFlow: StateFlow<AppUiState> = uiState.asStateFlow()

    /** The signed-in session, or null when signed out. */
    @JvmField
    @Volatile
    var session: CloudSession? = null

    /** The unlocked E2EE account key (32 hex digits), or "" while locked. */
    @JvmField
    @Volatile
    var encryptionKey: String = ""

    @JvmField
    val sessionStore: AuthStore = authStore

    @JvmField
    val keyStore: AuthStore = AuthStore(appContext, 2)

    private val deviceStore: AuthStore = AuthStore(appContext, 1)

    @JvmField
    val updatePrefs: SharedPreferences = appContext.getSharedPreferences("ixreto_update", Context.MODE_PRIVATE)

    /** Keys of transfers the user stopped (pause, remove, clear): their end is not a failure. */
    @JvmField
    val userStoppedKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Set by the extraction's cancel; read through [ensureActive] by the running extraction. */
    @JvmField
    @Volatile
    var extractCancelled: Boolean = false

    /** The running archive extraction (ArchiveExtractTask on the extract executor), or null. */
    @JvmField
    @Volatile
    var extractFuture: Future<*>? = null

    /** Throttle of the extraction progress shown in the UI (ExtractProgressCallback). */
    @JvmField
    val extractThrottle: ExtractProgressThrottle = ExtractProgressThrottle()

    /** Throttle of the per-entry progress of parallel zip extraction (ThrottledProgressLambda). */
    @JvmField
    val progressThrottle: ExtractProgressThrottle = ExtractProgressThrottle()

    /** Whether the keep-alive service was started and not yet stopped. */
    @Volatile
    var keepAliveRunning: Boolean = false

    /** The shared HTTP client of the downloads (the one ApiClient uses too). */
    val httpClient: OkHttpClient
        get() = HttpClientHolder.client.value

    /** The User-Agent of the download requests. */
    val userAgent: String
        get() = System.getProperty("http.agent")?.takeIf { it.isNotBlank() }
            ?: "Dalvik/2.1.0 (Linux; U; Android ${Build.VERSION.RELEASE})"

    private var deviceId: String = ""
    private val downloadJobs = ConcurrentHashMap<String, Job>()
    private val stoppingKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val callbacks = HashMap<String, MutableSet<Call>>()
    private var extractJob: Job? = null
    private val extractExecutor: ExecutorService = Executors.newSingleThreadExecutor(DaemonThreadFactory("extract", true))
    @Volatile
    private var updateCheckRunning = false
    @Volatile
    private var pendingShare: ExternalWakePayload? = null

    // ------------------------------------------------------------------ UI callbacks
    // The screen binds these by function reference; each one runs its branch of the dispatcher
    // class that holds its body.

    private fun valueAction(name: String, signature: String, variant: Int, value: Any) {
        ActionDispatcher(1, this, TransferViewModel::class.java, name, signature, 0, variant).invoke(value)
    }

    private fun viewModelAction(name: String, branch: Int) {
        AuthViewModelAction(0, this, TransferViewModel::class.java, name, "$name()V", 0, branch).invoke()
    }

    private fun taskAction(name: String, actionId: Int) {
        TaskActions(0, this, TransferViewModel::class.java, name, "$name()V", 0, actionId).invoke()
    }

    fun setActiveTab(tab: HomeTab) = valueAction("setActiveTab", "setActiveTab(Lcom/ixreto/client/ui/HomeTab;)V", 0, tab)
    fun onCloudFileClick(item: CloudFileItem) = valueAction("onCloudFileClick", "onCloudFileClick(Lcom/ixreto/client/model/CloudFileItem;)V", 1, item)
    fun onLocalFileClick(path: String) = valueAction("onLocalFileClick", "onLocalFileClick(Ljava/lang/String;)V", 2, path)
    fun onTransferTaskAction(fileUuid: String) = valueAction("onTransferTaskAction", "onTransferTaskAction(Ljava/lang/String;)V", 3, fileUuid)
    fun removeTransferTask(fileUuid: String) = valueAction("removeTransferTask", "removeTransferTask(Ljava/lang/String;)V", 4, fileUuid)
    fun ensureUploadPageLoaded(force: Boolean) = valueAction("ensureUploadPageLoaded", "ensureUploadPageLoaded(Z)V", 5, force)
    fun setLocalFileDialogPassword(password: String) = valueAction("setLocalFileDialogPassword", "setLocalFileDialogPassword(Ljava/lang/String;)V", 6, password)
    fun setE2eePassword(password: String) = valueAction("setE2eePassword", "setE2eePassword(Ljava/lang/String;)V", 7, password)
    fun setEmail(email: String) = valueAction("setEmail", "setEmail(Ljava/lang/String;)V", 8, email)
    fun setCode(code: String) = valueAction("setCode", "setCode(Ljava/lang/String;)V", 9, code)
    fun setKeyword(keyword: String) = valueAction("setKeyword", "setKeyword(Ljava/lang/String;)V", 10, keyword)
    fun setLocalKeyword(keyword: String) = valueAction("setLocalKeyword", "setLocalKeyword(Ljava/lang/String;)V", 11, keyword)
    fun shareLocalFile(path: String) = valueAction("shareLocalFile", "shareLocalFile(Ljava/lang/String;)V", 12, path)

    fun stopInlineTextView() = viewModelAction("stopInlineTextView", 0)
    fun requestCode() = viewModelAction("requestCode", 2)
    fun login() = viewModelAction("login", 3)
    fun openForgotPasswordPage() = viewModelAction("openForgotPasswordPage", 4)
    fun openRegisterPage() = viewModelAction("openRegisterPage", 5)
    fun confirmUpdateDialog() = viewModelAction("confirmUpdateDialog", 7)
    fun logout() = viewModelAction("logout", 11)
    fun refreshUserInfo() = viewModelAction("refreshUserInfo", 12)

    fun openFeedbackPage() = taskAction("openFeedbackPage", 0)
    fun openVipPage() = taskAction("openVipPage", 1)
    fun clearTransferTasks() = taskAction("clearTransferTasks", 2)
    fun dismissLocalFileDialog() = taskAction("dismissLocalFileDialog", 3)
    fun refreshFiles() = taskAction("refreshFiles", 4)
    fun openFromLocalDialog() = taskAction("openFromLocalDialog", 5)
    fun extractArchiveFromLocalDialog() = taskAction("extractArchiveFromLocalDialog", 6)
    fun deleteLocalFileFromDialog() = taskAction("deleteLocalFileFromDialog", 7)
    fun dismissLocalFolderDialog() = taskAction("dismissLocalFolderDialog", 8)
    fun openFromLocalFolderDialog() = taskAction("openFromLocalFolderDialog", 9)
    fun deleteFromLocalFolderDialog() = taskAction("deleteFromLocalFolderDialog", 10)
    fun confirmExtractResultDialog() = taskAction("confirmExtractResultDialog", 11)
    fun dismissExtractResultDialog() = taskAction("dismissExtractResultDialog", 12)
    fun cancelArchiveExtract() = taskAction("cancelArchiveExtract", 13)
    fun goCloudParentFolder() = taskAction("goCloudParentFolder", 14)
    fun runExtractInBackground() = taskAction("runExtractInBackground", 15)
    fun dismissFileDialog() = taskAction("dismissFileDialog", 17)
    fun onFileDialogPrimaryAction() = taskAction("onFileDialogPrimaryAction", 18)
    fun onFileDialogPlayAction() = taskAction("onFileDialogPlayAction", 19)
    fun onFileDialogSaveAction() = taskAction("onFileDialogSaveAction", 20)
    fun showE2eeUnlockDialog() = taskAction("showE2eeUnlockDialog", 21)
    fun unlockE2eeWithSavedKey() = taskAction("unlockE2eeWithSavedKey", 22)
    fun unlockE2eeWithPassword() = taskAction("unlockE2eeWithPassword", 23)
    fun loadMoreCloudFiles() = taskAction("loadMoreCloudFiles", 24)
    fun dismissE2eeUnlockDialog() = taskAction("dismissE2eeUnlockDialog", 25)
    fun stopInlineVideoPlay() = taskAction("stopInlineVideoPlay", 26)
    fun stopInlineAudioPlay() = taskAction("stopInlineAudioPlay", 27)
    fun stopInlineImageView() = taskAction("stopInlineImageView", 28)
    fun stopInlinePdfView() = taskAction("stopInlinePdfView", 29)

    // ------------------------------------------------------------------ gate, dialogs, notices

    /**
     * Whether a user action may run: not while the security dialog blocks the app. Unless
     * [silent], a blocked action shows the security message.
     */
    fun ensureAllowed(silent: Boolean): Boolean {
        val state = uiState.value
        if (!state.securityBlocked) return true
        if (!silent) {
            val message = state.securityMessage.ifBlank { "当前环境存在安全风险，无法继续使用" }
            uiState.update { it.copy(notice = message) }
        }
        return false
    }

    fun showError(message: String) {
        uiState.update { it.copy(notice = message) }
    }

    fun dismissUpdateDialog() {
        uiState.update { it.copy(updateDialogVisible = false) }
    }

    fun dismissAuthExpiredDialog() {
        uiState.update { it.copy(authExpiredDialogVisible = false) }
    }

    fun closeDialog() {
        uiState.update { it.copy(fileDialog = null) }
    }

    // ------------------------------------------------------------------ device and session

    /** Makes sure the device id exists, and (re)loads the device-level state: download folder, local files, transfers. */
    fun initDeviceId() {
        deviceId = deviceStore.getAgentUuid()
        val tasks = loadTasks()
        uiState.update { it.copy(downloadDir = downloadDirectory().absolutePath, transferTasks = tasks) }
        loadDirectory()
    }

    /** The device id sent as "agent" with the sign-in requests. */
    fun deviceIdentity(): String {
        if (deviceId.isBlank()) deviceId = deviceStore.getAgentUuid()
        return deviceId
    }

    /** Starts the e-mail code request (SendVerificationCodeJob.kt). */
    fun sendVerificationCode(email: String) {
        viewModelScope.launch { sendVerificationCodeJob(email) }
    }

    /**
     * The session with a usable sub token: [session] itself while its sub token has not expired
     * (unless [force]), else one with a new sub token from the main token, which is kept and
     * saved. Null when no new sub token could be had; when the server refused the main token the
     * sign-in has expired, and the auth-expired dialog is shown.
     */
    suspend fun refreshSession(session: CloudSession, force: Boolean = false): CloudSession? {
        val now = System.currentTimeMillis()
        if (!force && session.subToken.isNotBlank() &&
            (session.subTokenExpireAtMs <= 0L || now < session.subTokenExpireAtMs - 60_000L)
        ) {
            return session
        }
        val result = try {
            apiService.fetchSession(session)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        val info = result.data as? SubTokenInfo
        if (result.ok && info != null && info.subToken.isNotBlank()) {
            val fresh = CloudSession.copy(session, info.subToken, info.expireAtMs, session.agent, 32)
            if (this.session?.uid == fresh.uid) {
                this.session = fresh
                runCatching { sessionStore.saveSession(fresh) }
            }
            return fresh
        }
        expireLogin(session)
        return null
    }

    private fun expireLogin(expired: CloudSession) {
        if (this.session?.uid != expired.uid) return
        this.session = null
        encryptionKey = ""
        sessionStore.prefs.edit().remove(AuthStore.SESSION_KEY).apply()
        uiState.update {
            it.copy(
                loggedIn = false,
                email = expired.email,
                authExpiredDialogVisible = true,
                authExpiredMessage = "登录状态已失效，请重新登录",
                authExpiredEmail = expired.email,
                e2eeStatus = buildAuthState(null),
            )
        }
    }

    private fun loadSavedSession(): CloudSession? {
        val text = sessionStore.prefs.getString(AuthStore.SESSION_KEY, null) ?: return null
        return runCatching {
            val json = JSONObject(AuthStore.decrypt(text))
            val uid = json.optInt("uid", 0)
            val mainToken = json.optString("mainToken", "")
            if (uid <= 0 || mainToken.isBlank()) null
            else CloudSession(
                uid,
                mainToken,
                json.optString("subToken", ""),
                json.optLong("subTokenExpireAtMs", 0L),
                json.optString("email", ""),
                json.optString("agent", deviceIdentity()),
            )
        }.getOrNull()
    }

    /** The user info to show for [session]: the one in the state, else what the session knows. */
    fun sessionUserInfo(session: CloudSession): UserInfo {
        val current = uiState.value.userInfo
        if (current != null && current.userId == session.uid) return current
        return UserInfo(session.uid, "", session.email, "-", 1, "")
    }

    /**
     * On start with a saved session: refreshes it and loads this device's saved E2EE key for the
     * account. True when the key was loaded.
     */
    suspend fun loadSavedKey(savedSession: CloudSession): Boolean {
        val current = refreshSession(savedSession) ?: return false
        return try {
            val (owner, raw) = fetchUserToken(current)
            val saved = keyStore.getUserToken(sha256Hex(raw), owner.userId) ?: return false
            encryptionKey = saved
            uiState.update { it.copy(e2eeStatus = buildAuthState(current)) }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /** Work waiting for the sign-in or the unlock: a share link opened before, and the cloud list. */
    fun resumePendingWork() {
        val share = pendingShare
        pendingShare = null
        if (share != null) openShare(share)
        reloadFileList()
    }

    /** Refreshes the account info (RefreshAccountInfoJob.kt): the account tab and its refresh. */
    fun refreshAccountInfo() {
        viewModelScope.launch { refreshAccountInfoJob() }
    }

    // ------------------------------------------------------------------ E2EE

    /** The E2EE status line for [session]: unlocked or not, and whether this device keeps a key. */
    fun buildAuthState(session: CloudSession?): E2eeUiStatus {
        val unlocked = encryptionKey.isNotBlank()
        val hasSavedKey = session != null && keyStore.hasUser(session.uid)
        val message = when {
            unlocked -> "端到端加密已解锁"
            hasSavedKey -> "端到端加密未解锁（本机已保存密钥）"
            else -> "端到端加密未解锁"
        }
        return E2eeUiStatus(message, unlocked, hasSavedKey)
    }

    /** The account's E2EE key material (userinfo.php "user_token") with its owner. */
    suspend fun fetchUserToken(account: CloudSession): Pair<KeyOwner, String> {
        var current = refreshSession(account) ?: account
        var result = apiService.fetchUserToken(current)
        if (!result.ok && result.message.equals("tokenerror", ignoreCase = true)) {
            val again = refreshSession(current, force = true)
            if (again != null) {
                current = again
                result = apiService.fetchUserToken(again)
            }
        }
        val raw = (result.data as? String)?.trim().orEmpty()
        if (!result.ok || raw.isBlank()) {
            error(result.message.ifBlank { "端到端加密密钥获取失败" })
        }
        return KeyOwner(current.uid, current) to raw
    }

    fun sha256Hex(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /** Unlocks E2EE with this device's saved key ([useSavedKey]) or with the typed password (UnlockEndToEndJob.kt). */
    fun unlockE2ee(useSavedKey: Boolean) {
        val current = session
        if (current == null) {
            showError("请先登录")
            return
        }
        if (uiState.value.e2eeBusy) return
        val password = uiState.value.e2eePassword
        viewModelScope.launch { unlockEndToEndJob(current, useSavedKey, password) }
    }

    /** Locks E2EE again; with [forgetSavedKey] this device's saved key is removed too. */
    fun clearEncryptionKey(forgetSavedKey: Boolean) {
        encryptionKey = ""
        val current = session
        if (forgetSavedKey && current != null) {
            keyStore.prefs.edit().remove(AuthStore.uidKey(current.uid)).apply()
        }
        val files = decryptItems(uiState.value.files)
        uiState.update {
            it.copy(
                files = files,
                e2eeStatus = buildAuthState(current),
                notice = if (forgetSavedKey) "已清除本机保存的端到端加密密钥" else "端到端加密已锁定",
            )
        }
    }

    /**
     * The cloud items with their E2EE names decrypted (see ServerData's scheme). Encrypted items stay
     * locked, under their listed names, while no key is unlocked or when decryption fails.
     */
    fun decryptItems(items: List<*>): List<Any> {
        val key = encryptionKey
        return items.filterNotNull().map { item ->
            if (item !is CloudFileItem || item.isFolder || !item.isE2ee) {
                item
            } else if (key.isBlank()) {
                CloudFileItem.copy(item, item.name, true, "端到端加密未解锁，请先在账户页解锁", 4)
            } else {
                try {
                    val contentKey = ServerData.decryptField(item.fileK, key).trim()
                    val name = if (item.fileKName.isNotBlank()) ServerData.decryptField(item.fileKName, contentKey) else item.name
                    CloudFileItem.copy(item, name, false, "", 0)
                } catch (e: Exception) {
                    CloudFileItem.copy(item, item.name, true, "端到端加密文件解密失败", 4)
                }
            }
        }
    }

    /**
     * The download info with its E2EE file name and content key ([DownloadInfo.filePass])
     * resolved: from the account key for one's own files, or from [filePass] (the key a share
     * link carries) when [sharedEncrypted]. A plain file is returned as it is.
     */
    fun decryptFileItem(info: DownloadInfo, filePass: String, sharedEncrypted: Boolean = false): Result<DownloadInfo> = runCatching {
        if (!info.isE2ee) return@runCatching info
        val contentKey = if (sharedEncrypted) {
            filePass.trim().ifBlank { error("分享文件缺少端到端加密外链密钥") }
        } else {
            val key = encryptionKey
            if (key.isBlank()) error("端到端加密未解锁，请先在账户页解锁")
            ServerData.decryptField(info.fileK, key).trim()
        }
        val name = if (info.fileKName.isNotBlank()) ServerData.decryptField(info.fileKName, contentKey) else info.fileName
        DownloadInfo.copy(info, name, true, contentKey, 64)
    }

    // ------------------------------------------------------------------ cloud files

    /** Loads the first page of the current cloud folder (or the search) again (LoadFileJob.kt). */
    fun reloadFileList() {
        viewModelScope.launch { reload(session, false) }
    }

    /** Loads the cloud list for [session]; unless [force], not while a load runs. */
    suspend fun reload(session: CloudSession?, force: Boolean) {
        if (session == null) return
        if (!force && uiState.value.loading) return
        LoadFileJob(this, session).invoke()
    }

    /** Loads the next page of the current cloud folder (LoadJob). */
    fun loadNextCloudPage(session: CloudSession) {
        viewModelScope.launch { LoadJob(this@TransferViewModel, session).invoke() }
    }

    /** Loads the upload page's address (PageLoadCoroutine.kt). */
    fun loadUploadPage(session: CloudSession) {
        viewModelScope.launch { loadPage(session) }
    }

    /** Saves the file of [dialog] to one's own drive (SaveToNetdiskJob.kt). */
    fun saveToNetdisk(dialog: FileActionDialogState, session: CloudSession) {
        viewModelScope.launch { SaveToNetdiskJob(this@TransferViewModel, dialog, session).invoke() }
    }

    private fun cloudFilesFile(uid: Int): File = File(appContext.filesDir, "cloud_files_$uid.json")

    /** Keeps the cloud list on the device (per account), for the next start. */
    fun saveFiles(items: List<*>) {
        val uid = session?.uid ?: return
        val array = JSONArray()
        for (item in items) {
            if (item !is CloudFileItem) continue
            array.put(
                JSONObject()
                    .put("id", item.id).put("fileUuid", item.fileUuid).put("name", item.name)
                    .put("sizeLabel", item.sizeLabel).put("sizeBytes", item.sizeBytes).put("modifiedAt", item.modifiedAt)
                    .put("isFolder", item.isFolder).put("isE2ee", item.isE2ee).put("e2eeLocked", item.e2eeLocked)
                    .put("e2eeError", item.e2eeError).put("fileK", item.fileK).put("fileKName", item.fileKName)
            )
        }
        runCatching { writeAtomically(cloudFilesFile(uid), array.toString()) }
    }

    /** The cloud list kept on the device for the signed-in account, E2EE names as the key allows. */
    fun loadSavedFiles(): List<Any> {
        val uid = session?.uid ?: return emptyList()
        val text = runCatching { cloudFilesFile(uid).readText(Charsets.UTF_8) }.getOrNull() ?: return emptyList()
        val items = runCatching {
            val array = JSONArray(text)
            (0 until array.length()).mapNotNull { i ->
                val o = array.optJSONObject(i) ?: return@mapNotNull null
                CloudFileItem(
                    o.optInt("id"), o.optString("fileUuid"), o.optString("name"), o.optString("sizeLabel"),
                    o.optLong("sizeBytes"), o.optString("modifiedAt"), o.optBoolean("isFolder"), o.optBoolean("isE2ee"),
                    o.optBoolean("e2eeLocked"), o.optString("e2eeError"), o.optString("fileK"), o.optString("fileKName"),
                )
            }
        }.getOrDefault(emptyList())
        return decryptItems(items)
    }

    // ------------------------------------------------------------------ share links

    /**
     * Opens the file of a share link handed to the activity: an http(s) address whose query names
     * the file ("file_uuid", or "uuid"/"fid") and may carry its password ("file_pass", or
     * "pass"/"pwd"; for an E2EE file this is its content key). Before sign-in the link waits.
     */
    fun handleShareLink(data: String?) {
        if (data.isNullOrBlank()) return
        val payload = parseShareLink(data) ?: return
        if (session == null) {
            pendingShare = payload
            showError("请先登录后再打开分享文件")
            return
        }
        openShare(payload)
    }

    private fun parseShareLink(data: String): ExternalWakePayload? {
        val uri = runCatching { Uri.parse(data.trim()) }.getOrNull() ?: return null
        fun query(vararg names: String): String =
            names.firstNotNullOfOrNull { name -> runCatching { uri.getQueryParameter(name) }.getOrNull()?.trim()?.takeIf { it.isNotEmpty() } }.orEmpty()
        val fileUuid = query("file_uuid", "uuid", "fid")
        if (fileUuid.isBlank()) return null
        val filePass = query("file_pass", "pass", "pwd")
        return ExternalWakePayload(fileUuid, filePass, filePass.isBlank())
    }

    private fun openShare(payload: ExternalWakePayload) {
        val current = session ?: return
        viewModelScope.launch { ShareFileResolver(this@TransferViewModel, current, payload, payload.fileUuid).resolve() }
    }

    // ------------------------------------------------------------------ downloads

    /** The folder downloads are saved in. */
    fun downloadDirectory(): File = downloadDirectoryOf(appContext)

    /** The file a download of [info] is saved as. */
    fun targetFileFor(info: DownloadInfo): File {
        val name = (info.fileName ?: "").replace(Regex("[\\\\/:*?\"<>|\\u0000-\\u001f]"), "_").trim().ifBlank { "download" }
        return File(downloadDirectory(), name)
    }

    /** The server's size text, or the byte count formatted when the text is blank. */
    fun formatSizeOr(label: String, size: Long): String =
        if (label.isNotBlank()) label else if (size > 0L) formatSize(size) else "-"

    fun percentOf(done: Long, total: Long): Int =
        if (total <= 0L) 0 else (done.coerceAtLeast(0L) * 100L / total).coerceIn(0L, 100L).toInt()

    /**
     * Starts (or resumes) the download of a file into [localPath]. A size of 0 or less is asked
     * from the link first. Runs DownloadCoroutine.kt's multi-part download into "<localPath>.downloading"
     * and renames it when complete.
     */
    fun startDownload(fileUuid: String, fileName: String, link: String, localPath: String, size: Long, isE2ee: Boolean, filePass: String) {
        if (downloadJobs[fileUuid]?.isActive == true) {
            showError("该文件正在下载")
            return
        }
        userStoppedKeys.remove(fileUuid)
        stoppingKeys.remove(fileUuid)
        val existing = findTask(fileUuid)
        val task = TransferTask(
            fileUuid, fileName, link,
            if (size > 0L) size else existing?.totalBytes ?: 0L,
            existing?.downloadedBytes ?: 0L, 0L, existing?.progress ?: 0,
            "下载中", localPath, "", isE2ee, filePass,
        )
        val tasks = putTask(task, first = true)
        uiState.update { it.copy(fileDialog = null, notice = "开始下载: $fileName") }
        saveTasks(tasks)
        val job = viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.LAZY) {
            runDownload(task, size)
        }
        downloadJobs[fileUuid] = job
        updateKeepAliveService(tasks)
        job.start()
    }

    @OptIn(InternalCoroutinesApi::class)
    private suspend fun runDownload(task: TransferTask, size: Long) {
        val key = task.fileUuid
        val target = File(task.localPath)
        val temp = File(task.localPath + PART_SUFFIX)
        try {
            target.parentFile?.mkdirs()
            val total = if (size > 0L) size else probeSize(task.link, key)
            var threadLimit = DOWNLOAD_THREADS
            while (true) {
                try {
                    coroutineScope {
                        // A failing or cancelled download stops its other parts' requests at once.
                        coroutineContext.job.invokeOnCompletion(onCancelling = true) { cause ->
                            if (cause != null) {
                                stoppingKeys.add(key)
                                cancelCallbacks(key)
                            }
                        }
                        downloadCoroutine(
                            threadLimit, total, this@TransferViewModel, temp, task.filePass, task.link,
                            task.fileName, key, key, session?.uid?.toString().orEmpty(), task.isE2ee,
                        )
                    }
                    break
                } catch (e: CodedIOException) {
                    // Weak network: again with fewer parallel parts.
                    stoppingKeys.remove(key)
                    if (e.code >= threadLimit) throw e
                    threadLimit = e.code
                }
            }
            if (target.exists()) target.delete()
            if (!temp.renameTo(target)) {
                temp.copyTo(target, overwrite = true)
                temp.delete()
            }
            updateTask(key) { it.copy(totalBytes = total, downloadedBytes = total, speedBytesPerSec = 0L, progress = 100, status = "已完成", errorMessage = "") }
            uiState.update { it.copy(notice = "下载完成: ${task.fileName}") }
            loadDirectory()
        } catch (e: CancellationException) {
            userStoppedKeys.remove(key)
            updateTask(key) { it.copy(speedBytesPerSec = 0L, status = "暂停") }
            throw e
        } catch (e: Throwable) {
            if (userStoppedKeys.remove(key)) {
                updateTask(key) { it.copy(speedBytesPerSec = 0L, status = "暂停") }
            } else {
                Log.e("Ixreto-Download", "download failed: ${e.message}", e)
                val message = when (e) {
                    is HttpForbiddenException -> "下载链接已失效，请重新获取"
                    else -> e.message ?: e.javaClass.simpleName
                }
                updateTask(key) { it.copy(speedBytesPerSec = 0L, status = "失败", errorMessage = message) }
                uiState.update { it.copy(notice = "下载失败: $message") }
            }
        } finally {
            downloadJobs.remove(key)
            stoppingKeys.remove(key)
            synchronized(callbacks) { callbacks.remove(key) }
            val tasks = uiState.value.transferTasks
            saveTasks(tasks)
            updateKeepAliveService(tasks)
        }
    }

    /** The file size behind a download link, from a one-byte range request. */
    private fun probeSize(link: String, key: String): Long {
        val request = Request.Builder().url(link).header("User-Agent", userAgent).header("Range", "bytes=0-0").build()
        val call = httpClient.newCall(request)
        registerCallback(key, call)
        try {
            call.execute().use { response ->
                if (response.code == 401 || response.code == 403) throw HttpForbiddenException()
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                val total = response.header("Content-Range")?.substringAfterLast('/')?.trim()?.toLongOrNull()
                if (total != null && total > 0L) return total
                val length = response.body?.contentLength() ?: -1L
                if (response.code == 200 && length > 0L) return length
                throw IllegalStateException("无法获取文件大小")
            }
        } finally {
            unregisterCallback(key, call)
        }
    }

    /** Records a running request of a transfer, so stopping the transfer can cancel it. */
    fun registerCallback(taskId: String, call: Call) {
        synchronized(callbacks) {
            callbacks.getOrPut(taskId) { HashSet() }.add(call)
        }
        if (userStoppedKeys.contains(taskId) || stoppingKeys.contains(taskId)) call.cancel()
    }

    fun unregisterCallback(taskId: String, call: Call) {
        synchronized(callbacks) {
            val calls = callbacks[taskId] ?: return
            calls.remove(call)
            if (calls.isEmpty()) callbacks.remove(taskId)
        }
    }

    /** Cancels the running requests of a transfer; its download then ends. */
    fun cancelCallbacks(taskId: String) {
        val calls = synchronized(callbacks) { callbacks[taskId]?.toList() }.orEmpty()
        for (call in calls) call.cancel()
    }

    /** Stops a transfer's download job and its requests. */
    fun cancelTask(taskId: String) {
        downloadJobs[taskId]?.cancel()
        cancelCallbacks(taskId)
    }

    /** Whether a failed request is worth repeating: network trouble, not a refusal or a cancel. */
    fun isRetryableNetworkError(error: IOException): Boolean {
        if (error is HttpForbiddenException) return false
        val message = error.message.orEmpty()
        if (message.contains("canceled", ignoreCase = true) || message.contains("Socket closed", ignoreCase = true)) return false
        return error is SocketTimeoutException || error is ConnectException || error is UnknownHostException ||
            error is SocketException || error is EOFException || error is InterruptedIOException ||
            error is javax.net.ssl.SSLException || message.contains("unexpected end of stream", ignoreCase = true)
    }

    /** Wait before retry number [attempt] (1, 2, 3, ...): 1 s, 2 s, 4 s, at most 8 s. */
    fun retryDelayMs(attempt: Int): Long = (1000L shl (attempt - 1).coerceIn(0, 3)).coerceAtMost(8000L)

    /** Keeps the parts' progress of a download next to its file, for resuming. */
    @Synchronized
    fun savePartsState(file: File, totalSize: Long, done: AtomicLongArray) {
        val array = JSONArray()
        for (i in 0 until done.length()) array.put(done.get(i))
        val json = JSONObject().put("totalSize", totalSize).put("partCount", done.length()).put("done", array)
        runCatching { writeAtomically(file, json.toString()) }
    }

    /**
     * Updates (or adds) a transfer's entry while its download runs; with [persist] the list is
     * saved too. Reports of a download that was stopped meanwhile are dropped.
     */
    fun upsertDownloadTask(
        fileUuid: String,
        fileName: String,
        link: String,
        totalBytes: Long,
        downloadedBytes: Long,
        speedBytesPerSec: Long,
        status: String,
        progress: Int,
        localPath: String,
        errorMessage: String = "",
        isE2ee: Boolean,
        filePass: String,
        persist: Boolean = false,
    ) {
        if (!downloadJobs.containsKey(fileUuid) || userStoppedKeys.contains(fileUuid)) return
        val tasks = putTask(
            TransferTask(fileUuid, fileName, link, totalBytes, downloadedBytes, speedBytesPerSec, progress, status, localPath, errorMessage, isE2ee, filePass),
            first = false,
        )
        if (persist) saveTasks(tasks)
    }

    /** The same report in DownloadCoroutine.kt's terms: [taskId] is the transfer's key. */
    fun upsertDownloadTask(
        url: String,
        fileName: String,
        fileUuid: String,
        fileSize: Long,
        downloadedSize: Long,
        speedBps: Long,
        status: String,
        progress: Int,
        taskId: String,
        isEncrypted: Boolean,
        filePass: String?,
    ) {
        val localPath = findTask(taskId)?.localPath ?: File(downloadDirectory(), fileName).absolutePath
        upsertDownloadTask(taskId, fileName, url, fileSize, downloadedSize, speedBps, status, progress, localPath, "", isEncrypted, filePass ?: "", false)
    }

    private fun findTask(fileUuid: String): TransferTask? =
        uiState.value.transferTasks.firstOrNull { (it as? TransferTask)?.fileUuid == fileUuid } as TransferTask?

    /** Puts [task] in place of the entry with its key (or adds it, at the top when [first]); returns the new list. */
    private fun putTask(task: TransferTask, first: Boolean): List<Any> {
        var result: List<Any> = emptyList()
        uiState.update { state ->
            val list = state.transferTasks.filterNotNull().toMutableList()
            val index = list.indexOfFirst { (it as? TransferTask)?.fileUuid == task.fileUuid }
            if (index >= 0 && !first) {
                list[index] = task
            } else {
                if (index >= 0) list.removeAt(index)
                if (first) list.add(0, task) else list.add(task)
            }
            result = list
            state.copy(transferTasks = list)
        }
        return result
    }

    /** Changes the entry with key [fileUuid] when it is still listed. */
    private fun updateTask(fileUuid: String, change: (TransferTask) -> TransferTask) {
        uiState.update { state ->
            val list = state.transferTasks.filterNotNull()
            if (list.none { (it as? TransferTask)?.fileUuid == fileUuid }) {
                state
            } else {
                state.copy(transferTasks = list.map { if (it is TransferTask && it.fileUuid == fileUuid) change(it) else it })
            }
        }
    }

    private fun tasksFile(): File = File(appContext.filesDir, "transfer_tasks.json")

    /** Keeps the transfer list on the device. */
    fun saveTasks(tasks: List<*>) {
        val array = JSONArray()
        for (task in tasks) {
            if (task !is TransferTask) continue
            array.put(
                JSONObject()
                    .put("fileUuid", task.fileUuid).put("fileName", task.fileName).put("link", task.link)
                    .put("totalBytes", task.totalBytes).put("downloadedBytes", task.downloadedBytes)
                    .put("progress", task.progress).put("status", task.status).put("localPath", task.localPath)
                    .put("errorMessage", task.errorMessage).put("isE2ee", task.isE2ee).put("filePass", task.filePass)
            )
        }
        synchronized(this) {
            runCatching { writeAtomically(tasksFile(), array.toString()) }
        }
    }

    /** The kept transfer list; a download that was running when the app ended shows as paused. */
    private fun loadTasks(): List<Any> {
        val text = runCatching { tasksFile().readText(Charsets.UTF_8) }.getOrNull() ?: return emptyList()
        return runCatching {
            val array = JSONArray(text)
            (0 until array.length()).mapNotNull { i ->
                val o = array.optJSONObject(i) ?: return@mapNotNull null
                val status = o.optString("status").let { if (it == "下载中") "暂停" else it }
                TransferTask(
                    o.optString("fileUuid"), o.optString("fileName"), o.optString("link"), o.optLong("totalBytes"),
                    o.optLong("downloadedBytes"), 0L, o.optInt("progress"), status, o.optString("localPath"),
                    o.optString("errorMessage"), o.optBoolean("isE2ee"), o.optString("filePass"),
                )
            }
        }.getOrDefault(emptyList())
    }

    /**
     * Runs the keep-alive service while a download or an extraction runs, and has it stopped
     * (StopDownloadKeepAliveJob.kt) when none is left.
     */
    fun updateKeepAliveService(tasks: List<*>) {
        val downloading = tasks.any { (it as? TransferTask)?.status == "下载中" }
        if (downloading || isExtracting()) {
            if (!keepAliveRunning) {
                keepAliveRunning = true
                val intent = Intent(appContext, DownloadKeepAliveService::class.java).apply { action = KEEPALIVE_START }
                runCatching { ContextCompat.startForegroundService(appContext, intent) }
            }
        } else if (keepAliveRunning) {
            viewModelScope.launch { stopDownloadKeepAliveJob() }
        }
    }

    // ------------------------------------------------------------------ local files

    /** Lists the download folder into the local files tab. */
    fun loadDirectory() {
        val dir = downloadDirectory()
        val items = listLocalItems(dir).filterNot { it.name.endsWith(PART_SUFFIX) || it.name.endsWith(PARTS_JSON_SUFFIX) }
        uiState.update { it.copy(localFiles = items, downloadDir = dir.absolutePath) }
    }

    private fun listLocalItems(dir: File): List<LocalFileItem> {
        val files = dir.listFiles()?.filter { !it.name.startsWith(".") } ?: return emptyList()
        return files
            .sortedWith(compareByDescending<File> { it.isDirectory }.thenByDescending { it.lastModified() }.thenBy { it.name })
            .map { LocalFileItem(it.name, it.absolutePath, if (it.isDirectory) "-" else formatSize(it.length()), it.lastModified(), it.isDirectory) }
    }

    /** A tap on a local entry: a folder opens the folder dialog, a file the file dialog. */
    fun openLocalPath(path: String) {
        val file = File(path)
        if (!file.exists()) {
            showError("文件不存在")
            loadDirectory()
            return
        }
        if (file.isDirectory) {
            uiState.update { it.copy(localFolderDialog = LocalFolderDialogState(file.absolutePath, file.name)) }
            return
        }
        val archive = isArchiveName(file.name)
        val outputDir = extractOutputDir(toFirstVolumeFile(file))
        uiState.update {
            it.copy(
                localFileDialog = LocalFileDialogState(
                    file.absolutePath, file.name, archive, archive && outputDir.isDirectory,
                    if (archive) outputDir.absolutePath else "", "", false, "", false,
                ),
            )
        }
    }

    /** Opens a local file in its inline viewer (video, audio, image, pdf, text) or in another app. */
    fun openLocalFile(path: String) {
        val file = File(path)
        if (!file.exists()) {
            showError("文件不存在")
            return
        }
        if (file.isDirectory) {
            openFolder(file.absolutePath, false, true)
            return
        }
        val ext = file.extension.lowercase(Locale.ROOT)
        when {
            isVideoName(file.name) -> uiState.update { it.copy(playingVideoUrl = Uri.fromFile(file).toString(), playingVideoTitle = file.name) }
            ext in AUDIO_EXTENSIONS -> uiState.update { it.copy(playingAudioPath = file.absolutePath, playingAudioTitle = file.name) }
            ext in IMAGE_EXTENSIONS -> uiState.update { it.copy(viewingImagePath = file.absolutePath, viewingImageTitle = file.name) }
            ext == "pdf" -> uiState.update { it.copy(viewingPdfPath = file.absolutePath, viewingPdfTitle = file.name) }
            ext in TEXT_EXTENSIONS -> uiState.update { it.copy(viewingTextPath = file.absolutePath, viewingTextTitle = file.name) }
            else -> try {
                val uri = FileProvider.getUriForFile(appContext, appContext.packageName + ".fileprovider", file)
                val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "*/*")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                appContext.startActivity(intent)
            } catch (e: Exception) {
                showError("无法打开该文件")
            }
        }
    }

    /**
     * Shows a local folder in the folder viewer. With [pushCurrent] the folder shown now is put on
     * the viewer's back stack; with [resetStack] the viewer starts afresh at [path].
     */
    @JvmOverloads
    fun openFolder(path: String, pushCurrent: Boolean = false, resetStack: Boolean = false) {
        val dir = File(path)
        if (!dir.isDirectory) {
            showError("文件夹不存在")
            return
        }
        val items = listLocalItems(dir)
        uiState.update { state ->
            val stack: List<Any?> = when {
                resetStack -> emptyList()
                pushCurrent && state.folderViewerPath.isNotBlank() && state.folderViewerPath != dir.absolutePath ->
                    state.folderViewerStack.toList() + state.folderViewerPath
                else -> state.folderViewerStack.toList()
            }
            state.copy(folderViewerPath = dir.absolutePath, folderViewerStack = stack, folderViewerItems = items)
        }
    }

    /** Back to the folder the viewer came from (its stack); closed at the first one, or once its folder is gone. */
    fun closeFolderViewer() {
        val state = uiState.value
        val parent = state.folderViewerStack.lastOrNull() as String?
        if (state.folderViewerPath.isNotBlank() && parent != null) {
            uiState.update { it.copy(folderViewerStack = it.folderViewerStack.dropLast(1)) }
            openFolder(parent)
            return
        }
        uiState.update { it.copy(folderViewerPath = "", folderViewerStack = emptyList<Any>(), folderViewerItems = emptyList<Any>()) }
    }

    // ------------------------------------------------------------------ extraction

    /** Extracts the archive of the local file dialog into "<name>_extracted" (ExtractTask). */
    fun startExtract() {
        val dialog = uiState.value.localFileDialog ?: return
        if (!dialog.isArchive || dialog.busy) return
        if (isExtracting()) {
            showError("已有解压任务正在进行，请稍候")
            return
        }
        extractCancelled = false
        val taskId = "extract-" + System.currentTimeMillis()
        @Suppress("UNCHECKED_CAST")
        val block = ExtractTask(dialog, this, taskId, File(dialog.path), null) as suspend CoroutineScope.() -> Unit
        extractJob = viewModelScope.launch(Dispatchers.IO, block = block)
        extractJob?.invokeOnCompletion { updateKeepAliveService(uiState.value.transferTasks) }
    }

    fun isExtracting(): Boolean = extractJob?.isActive == true || extractFuture?.isDone == false

    /** Throws the cancel exception once the extraction was cancelled (or its thread interrupted). */
    fun ensureActive() {
        if (extractCancelled || Thread.currentThread().isInterrupted) throw ExtractCancelledException()
    }

    /**
     * Runs ArchiveExtractTask for [archive] on the extract thread and waits for it, cancelling it
     * when the user cancels or when its progress stops moving for [WATCHDOG_MS].
     */
    fun runExtractWithWatchdog(archive: File, outputDir: File, password: String, progress: ExtractProgressCallback) {
        val highWater = AtomicLong(0L)
        val lastEmitTime = AtomicLong(System.currentTimeMillis())
        @Suppress("UNCHECKED_CAST")
        val reporter = WatchdogProgressReporter(highWater, lastEmitTime, progress) as Function3<Long, Long, String, Unit>
        val future = extractExecutor.submit(ArchiveExtractTask(this, archive, outputDir, password, reporter))
        extractFuture = future
        updateKeepAliveService(uiState.value.transferTasks)
        while (true) {
            try {
                future.get(500L, TimeUnit.MILLISECONDS)
                return
            } catch (e: TimeoutException) {
                if (extractCancelled) {
                    future.cancel(true)
                    throw ExtractCancelledException()
                }
                if (System.currentTimeMillis() - lastEmitTime.get() > WATCHDOG_MS) {
                    future.cancel(true)
                    throw IllegalStateException("解压长时间无进展，已停止")
                }
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            } catch (e: java.util.concurrent.CancellationException) {
                // The cancelled extraction may run on (its callbacks on other threads) until it sees the cancel: wait for it.
                runCatching { extractExecutor.submit {}.get() }
                throw ExtractCancelledException()
            } catch (e: InterruptedException) {
                future.cancel(true)
                throw ExtractCancelledException()
            }
        }
    }

    /**
     * Writes [items] in parallel with [extractOne] (a zip entry writer), reporting the combined
     * progress over [total] through [progress]. Blocks until all are written; the first failure
     * (or a cancel) stops the rest.
     */
    fun runExtraction(
        items: List<ZipExtractEntryTask>,
        total: Long,
        progress: Function3<Long, Long, String, Unit>,
        extractOne: Function3<String, File, Function2<Long, String, Unit>, Unit>,
    ) {
        if (items.isEmpty()) return
        val doneBytes = AtomicLong(0L)
        val throttled = ThrottledProgressLambda(doneBytes, total, Any(), Ref.LongRef(), this, Ref.LongRef(), progress)
        val pool = Executors.newFixedThreadPool(items.size.coerceIn(1, EXTRACT_THREADS), DaemonThreadFactory("extract-entry", true))
        try {
            val futures = items.map { pool.submit(ZipExtractCallable(it, extractOne, throttled, doneBytes)) }
            for (future in futures) {
                while (true) {
                    ensureActive()
                    try {
                        future.get(200L, TimeUnit.MILLISECONDS)
                        break
                    } catch (e: TimeoutException) {
                        // keep waiting, checking for a cancel
                    } catch (e: ExecutionException) {
                        throw e.cause ?: e
                    }
                }
            }
        } finally {
            pool.shutdownNow()
        }
    }

    /** The first volume of a split archive (".part1.rar", ".rar" for ".rNN", ".7z.001", ".zip" for ".zNN"), else the file. */
    fun toFirstVolumeFile(file: File): File {
        val name = file.name
        val lower = name.lowercase(Locale.ROOT)
        val parent = file.parentFile
        Regex("^(.*\\.part)(\\d+)(\\.rar)$", RegexOption.IGNORE_CASE).matchEntire(name)?.let { m ->
            val digits = m.groupValues[2]
            return File(parent, m.groupValues[1] + "1".padStart(digits.length, '0') + m.groupValues[3])
        }
        if (Regex(".*\\.r\\d\\d$").matches(lower)) return File(parent, name.dropLast(4) + ".rar")
        if (Regex(".*\\.7z\\.\\d{3}$").matches(lower)) return File(parent, name.dropLast(4) + ".001")
        if (Regex(".*\\.z\\d\\d$").matches(lower)) return File(parent, name.dropLast(4) + ".zip")
        return file
    }

    fun isCancellation(error: Throwable): Boolean {
        if (extractCancelled) return true
        return causes(error).any {
            it is ExtractCancelledException || it is java.util.concurrent.CancellationException ||
                it is InterruptedException || it is ClosedByInterruptException
        }
    }

    fun isPasswordError(error: Throwable): Boolean = causes(error).any { cause ->
        (cause is ZipException && cause.type == ZipException.Type.WRONG_PASSWORD) ||
            cause.message?.let { it.contains("password", ignoreCase = true) || it.contains("密码") } == true
    }

    /** A password error, or a RAR/7z open or data error that an encrypted archive gives with a wrong or missing password. */
    fun isWrongPassword(error: Throwable): Boolean = isPasswordError(error) || causes(error).any { cause ->
        val message = cause.message.orEmpty()
        message.contains("DATAERROR", ignoreCase = true) || message.contains("CRCERROR", ignoreCase = true) ||
            message.contains("can't be opened", ignoreCase = true) || message.contains("打开失败")
    }

    fun isUnsupportedRar(error: Throwable): Boolean = causes(error).any { cause ->
        val message = cause.message.orEmpty()
        message.contains("RAR5", ignoreCase = true) || message.contains("UNSUPPORTEDMETHOD", ignoreCase = true) ||
            message.contains("not supported", ignoreCase = true) || message.contains("unsupported", ignoreCase = true)
    }

    private fun causes(error: Throwable): Sequence<Throwable> = generateSequence(error) { it.cause?.takeIf { cause -> cause !== it } }.take(10)

    fun upsertExtractItem(item: ExtractTaskItem) {
        uiState.update { state ->
            val list = state.extractTasks.filterNotNull().toMutableList()
            val index = list.indexOfFirst { (it as? ExtractTaskItem)?.taskId == item.taskId }
            if (index >= 0) list[index] = item else list.add(item)
            state.copy(extractTasks = list)
        }
    }

    fun removeExtractItem(taskId: String) {
        uiState.update { state ->
            state.copy(extractTasks = state.extractTasks.filterNotNull().filter { (it as? ExtractTaskItem)?.taskId != taskId })
        }
    }

    /** Marks the archive's dialog (when it still shows that archive) as having extracted output in [outputDir]. */
    fun markExtractDone(outputDir: File) {
        uiState.update { state ->
            val dialog = state.localFileDialog
            if (dialog != null && dialog.isArchive && extractOutputDir(toFirstVolumeFile(File(dialog.path))).absolutePath == outputDir.absolutePath) {
                state.copy(localFileDialog = dialog.copy(hasExtractedOutput = true, extractedDirPath = outputDir.absolutePath))
            } else {
                state
            }
        }
    }

    fun clearExtractFuture() {
        extractFuture = null
        updateKeepAliveService(uiState.value.transferTasks)
    }

    fun resetCancel() {
        extractCancelled = false
    }

    private fun extractOutputDir(firstVolume: File): File =
        File(firstVolume.parentFile, firstVolume.nameWithoutExtension + "_extracted")

    // ------------------------------------------------------------------ update check

    /** Checks for a newer version once a day (UpdateCheckJob). */
    fun checkUpdateOncePerDay() {
        val dayKey = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        if (updateCheckRunning || updatePrefs.getString("last_check_day", "") == dayKey) return
        updateCheckRunning = true
        @Suppress("UNCHECKED_CAST")
        val block = UpdateCheckJob(this, dayKey, null) as suspend CoroutineScope.() -> Unit
        viewModelScope.launch(Dispatchers.IO, block = block).invokeOnCompletion { updateCheckRunning = false }
    }

    // ------------------------------------------------------------------ life cycle

    override fun onCleared() {
        super.onCleared()
        extractCancelled = true
        extractFuture?.cancel(true)
        extractExecutor.shutdownNow()
        for (key in downloadJobs.keys) cancelCallbacks(key)
    }

    init {
        initDeviceId()
        val saved = loadSavedSession()
        if (saved != null) {
            session = saved
            uiState.update {
                it.copy(
                    loggedIn = true,
                    email = saved.email,
                    userInfo = sessionUserInfo(saved),
                    files = loadSavedFiles(),
                    e2eeStatus = buildAuthState(saved),
                )
            }
            viewModelScope.launch { restoreLoginSession(this@TransferViewModel, saved) }
        }
    }

    companion object {
        private const val PART_SUFFIX = ".downloading"
        private const val PARTS_JSON_SUFFIX = ".parts.json"
        private const val DOWNLOAD_THREADS = 4
        private const val EXTRACT_THREADS = 4
        private const val WATCHDOG_MS = 120_000L

        /** The keep-alive service's start action (StopDownloadKeepAliveJob.kt sends the stop one). */
        const val KEEPALIVE_START = "com.ixreto.client.action.DOWNLOAD_KEEPALIVE_START"

        private val AUDIO_EXTENSIONS = setOf("mp3", "m4a", "aac", "flac", "wav", "ogg", "opus", "wma", "amr", "ape")
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif")
        private val TEXT_EXTENSIONS = setOf("txt", "log", "md", "json", "xml", "csv", "ini", "conf", "yaml", "yml", "srt", "lrc")
        private val VIDEO_EXTENSIONS = setOf("mp4", "mkv", "avi", "mov", "wmv", "flv", "webm", "m4v", "3gp", "ts", "rmvb", "rm", "mpg", "mpeg")

        private fun downloadDirectoryOf(context: Context): File {
            val base = context.getExternalFilesDir(null) ?: context.filesDir
            return File(base, "downloads").apply { mkdirs() }
        }

        private fun writeAtomically(file: File, text: String) {
            file.parentFile?.mkdirs()
            val temp = File(file.path + ".tmp")
            temp.writeText(text, Charsets.UTF_8)
            if (!temp.renameTo(file)) {
                file.writeText(text, Charsets.UTF_8)
                temp.delete()
            }
        }

        private fun isArchiveName(name: String): Boolean {
            val lower = name.lowercase(Locale.ROOT)
            return lower.endsWith(".zip") || lower.endsWith(".7z") || lower.endsWith(".rar") ||
                Regex(".*\\.z\\d\\d$").matches(lower) || Regex(".*\\.7z\\.\\d{3}$").matches(lower) ||
                Regex(".*\\.r\\d\\d$").matches(lower)
        }

        /** Loads 7-Zip-JBinding's native library for this machine's architecture (once). */
        @JvmStatic
        @Synchronized
        fun initSevenZip() {
            if (SevenZip.isInitializedSuccessfully()) return
            val arch = System.getProperty("os.arch").orEmpty().lowercase(Locale.ROOT)
            val platform = if (arch.contains("aarch64") || arch.contains("arm64")) "Linux-arm64" else "Linux-amd64"
            // Into a folder of this process's own: the shared default (java.io.tmpdir/SevenZipJBinding-<build>) is
            // rewritten at every initialisation, as the library's hash check never matches, and rewriting a loaded
            // library drops the relocated pages of every process that has it mapped, which then crashes in native code.
            val dir = Files.createTempDirectory("SevenZipJBinding").toFile()
            SevenZip.initSevenZipFromPlatformJAR(platform, dir)
            dir.walkTopDown().forEach { it.deleteOnExit() }
        }

        /** The file an archive entry named [name] is written to: inside [outputDir], never outside it. */
        @JvmStatic
        fun resolveEntryFile(outputDir: File, name: String): File {
            val relative = name.replace('\\', '/').trimStart('/')
            val base = outputDir.canonicalFile
            val target = File(base, relative).canonicalFile
            if (target != base && !target.path.startsWith(base.path + File.separator)) {
                throw IllegalStateException("压缩包包含非法路径: $name")
            }
            return target
        }

        /** The bytes an extraction writes: the entries' uncompressed sizes, or the archive's length when unknown. */
        @JvmStatic
        fun estimateTotalSize(entries: List<*>, archiveLength: Long): Long {
            var sum = 0L
            for (entry in entries) {
                val size = when (entry) {
                    is AbstractFileHeader -> entry.uncompressedSize
                    is java.util.zip.ZipEntry -> entry.size
                    else -> 0L
                }
                if (size > 0L) sum += size
            }
            return if (sum > 0L) sum else archiveLength
        }

        /** A byte count as text: "512 B", "1.5 KB", "2.9 MB", "1.2 GB". */
        @JvmStatic
        fun formatSize(bytes: Long): String {
            if (bytes < 1024L) return "${bytes.coerceAtLeast(0L)} B"
            val units = arrayOf("KB", "MB", "GB", "TB")
            var value = bytes / 1024.0
            var unit = 0
            while (value >= 1024.0 && unit < units.size - 1) {
                value /= 1024.0
                unit++
            }
            return String.format(Locale.US, "%.1f %s", value, units[unit])
        }

        @JvmStatic
        fun isVideoName(name: String): Boolean = name.substringAfterLast('.', "").lowercase(Locale.ROOT) in VIDEO_EXTENSIONS

        /** The parts-progress file kept beside a download's file. */
        @JvmStatic
        fun partsJsonFile(file: File): File = File(file.parentFile, file.name + PARTS_JSON_SUFFIX)

        /** Deletes what an unfinished download of [localPath] left: its partial file and parts progress. */
        @JvmStatic
        fun deletePartialFile(localPath: String) {
            val partial = File(localPath + PART_SUFFIX)
            runCatching { partial.delete() }
            runCatching { partsJsonFile(partial).delete() }
        }

        /** The "bkey" of the VIP page: the MD5 of [text] in lowercase hex. */
        @JvmStatic
        fun buildKey(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

        /** After the extraction's cancel (TaskActions): the keep-alive service is brought up to date. */
        @JvmStatic
        fun onExtractCancelled(viewModel: TransferViewModel) {
            viewModel.updateKeepAliveService(viewModel.uiState.value.transferTasks)
        }
    }
}

/**
 * Loads the next page of the current cloud folder and appends it (TaskActions' load-more). A page
 * that brings no entries ends the paging.
 */
class LoadJob(
    private val viewModel: TransferViewModel,
    private val account: CloudSession,
) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        val start = uiState.value
        val page = start.cloudPage + 1
        val folderId = start.cloudFolderId
        uiState.update { it.copy(cloudLoadingMore = true) }
        var session = viewModel.refreshSession(account) ?: account
        var result = try {
            viewModel.apiService.listFolder(session, folderId, page)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uiState.update { it.copy(cloudLoadingMore = false, notice = "加载更多失败: " + e.message) }
            return
        }
        if (!result.ok && result.message.equals("tokenerror", ignoreCase = true)) {
            val refreshed = viewModel.refreshSession(session, force = true)
            if (refreshed != null) {
                session = refreshed
                result = try {
                    viewModel.apiService.listFolder(session, folderId, page)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    uiState.update { it.copy(cloudLoadingMore = false, notice = "加载更多失败: " + e.message) }
                    return
                }
            }
        }
        if (!result.ok) {
            uiState.update { it.copy(cloudLoadingMore = false, notice = "加载失败: " + result.message) }
            return
        }
        val items = viewModel.decryptItems((result.data as List<*>?) ?: emptyList<Any>())
        // A folder changed meanwhile (or a new first page) makes this page stale.
        if (uiState.value.cloudFolderId != folderId || uiState.value.cloudPage != page - 1) {
            uiState.update { it.copy(cloudLoadingMore = false) }
            return
        }
        var all: List<Any> = emptyList()
        uiState.update {
            all = it.files.filterNotNull() + items
            it.copy(files = all, cloudPage = page, cloudHasMore = items.isNotEmpty(), cloudLoadingMore = false)
        }
        viewModel.saveFiles(all)
    }
}
