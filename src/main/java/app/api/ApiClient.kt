package app.api

import android.util.Base64
import app.model.ApiResult
import app.model.CloudFileItem
import app.model.CloudSession
import app.model.DownloadInfo
import app.model.SubTokenInfo
import app.model.UserInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * Wraps each server endpoint in a suspend function that posts a form to baseUrl, parses the JSON
 * reply through ServerData and returns an ApiResult whose data field carries the endpoint's
 * result: a Pair of CloudSession and UserInfo, a UserInfo, a list of CloudFileItem, a DownloadInfo
 * or a String. Refusals from the server become ApiResult(false, message, null), while network
 * errors and non-2xx codes are thrown from postForm.
 */
class ApiClient {
    /**
     * Shared HTTP client, read once when the ApiClient is built; every request of this class goes
     * through it.
     */
    private val http = HttpClientHolder.client.value
    /**
     * Root address that postForm joins with each endpoint path using a slash; it is set once in
     * init and never changed.
     */
    private val baseUrl: String

    init {
        // Base64-decode, then XOR every byte with 0x37
        val bytes = Base64.decode("X0NDR0QNGBhWR14ZTl5RXltSGVRYWhhWR14YQQY=", Base64.DEFAULT)
        // Decodes in place, so bytes ends up holding the UTF-8 text that is used when no setting
        // overrides it.
        for (i in bytes.indices) {
            bytes[i] = (bytes[i].toInt() xor 0x37).toByte()
        }
        // The setting ixreto.api.base, when given, takes the place of the built-in address.
        val configuredBase = System.getProperty("ixreto.api.base")
        // A missing or blank property falls back to the built-in address, and any non-blank value
        // is used exactly as given.
        baseUrl = if (!configuredBase.isNullOrBlank()) configuredBase else String(bytes, Charsets.UTF_8)
    }

    /**
     * Only status "1" counts as success, and the server's text, when present, becomes the message
     * in either case.
     */
    suspend fun sendEmailCode(email: String, agent: String): ApiResult {
        val response = postForm("email_send.php", mapOf("email" to email, "agent" to agent))
        val json = ServerData.parseJson(response) ?: return ApiResult(false, "验证码接口返回为空", null)
        val ok = json.optString("status") == "1"
        return ApiResult(ok, json.optString("text", if (ok) "验证码已发送" else "验证码发送失败"), null)
    }

    /**
     * Logs in with three requests: it trades the email code for a main token, trades that for a
     * sub token through fetchSession, then checks the sub token against userinfo.php with login=1.
     * On success the data is a Pair of the full CloudSession and the UserInfo.
     */
    suspend fun login(email: String, emailCode: String, agent: String): ApiResult {
        val response = postForm(
            "token.php",
            mapOf(
                "email" to email,
                "emailcode" to emailCode,
                "agent" to agent,
                "token_type" to "main_token"
            )
        )
        val json = ServerData.parseJson(response) ?: return ApiResult(false, "主令牌响应为空", null)
        if (json.optString("status") != "1") {
            return ApiResult(false, json.optString("text", "主令牌获取失败"), null)
        }
        // A missing or non-numeric uid becomes 0 and is rejected just below, as is a blank main
        // token.
        val uid = json.optString("uid").toIntOrNull() ?: 0
        val mainToken = json.optString("main_token")
        if (uid <= 0 || mainToken.isBlank()) return ApiResult(false, "主令牌响应不完整", null)

        // Temporary session with a blank sub token and 0 expiry, used only to carry the email,
        // main token and agent into fetchSession.
        val tempSession = CloudSession(uid, mainToken, "", 0L, email, agent)
        val subTokenResult = fetchSession(tempSession)
        val subTokenInfo = subTokenResult.data as SubTokenInfo?
        if (!subTokenResult.ok || subTokenInfo == null || subTokenInfo.subToken.isBlank()) {
            return ApiResult(false, subTokenResult.message.ifBlank { "子令牌获取失败" }, null)
        }

        val userInfoResponse = postForm(
            "userinfo.php",
            mapOf(
                "uid" to uid.toString(),
                "sub_token" to subTokenInfo.subToken,
                "login" to "1",
                "agent" to agent
            )
        )
        val userJson = ServerData.parseJson(userInfoResponse)
            ?: return ApiResult(false, "用户信息响应为空", null)
        // A missing status counts as "1"; status "5" or any text containing "tokenerror" means the
        // new sub token was refused.
        val status = userJson.optString("status", "1")
        if (status == "5" || userJson.optString("text", "").contains("tokenerror", ignoreCase = true)) {
            return ApiResult(false, "登录状态校验失败：token 无效", null)
        }
        if (status != "1") {
            return ApiResult(false, userJson.optString("text", "登录失败"), null)
        }

        // The server's userid replaces the token uid when it parses as an integer; email falls
        // back to the one typed in, and vip_end_time falls back to "-".
        val user = UserInfo(
            userJson.optString("userid").toIntOrNull() ?: uid,
            userJson.optString("username", ""),
            userJson.optString("email", email),
            userJson.optString("vip_end_time", "-"),
            status.toIntOrNull() ?: 1,
            userJson.optString("text", "")
        )
        return ApiResult(
            true,
            "登录成功",
            Pair(
                CloudSession(
                    uid,
                    mainToken,
                    subTokenInfo.subToken,
                    subTokenInfo.expireAtMs,
                    email,
                    agent
                ),
                user
            )
        )
    }

    /**
     * Sends the same request as the login check but with login=0. It fails only on status 5 or a
     * tokenerror text, never on other statuses, so callers can spot an expired sub token by the
     * message "tokenerror".
     */
    suspend fun fetchUserInfo(session: CloudSession): ApiResult {
        val response = postForm(
            "userinfo.php",
            mapOf(
                "uid" to session.uid.toString(),
                "sub_token" to session.subToken,
                "login" to "0",
                "agent" to session.agent
            )
        )
        val json = ServerData.parseJson(response) ?: return ApiResult(false, "userinfo 响应为空", null)
        val rawStatus = json.optString("status", "1")
        // A non-numeric status counts as 1, so "abc" gives 1.
        val status = rawStatus.toIntOrNull() ?: 1
        if (status == 5 || json.optString("text", "").contains("tokenerror", ignoreCase = true)) {
            return ApiResult(false, "tokenerror", null)
        }
        val user = UserInfo(
            json.optString("userid").toIntOrNull() ?: session.uid,
            json.optString("username", ""),
            json.optString("email", session.email),
            json.optString("vip_end_time", "-"),
            status,
            json.optString("text", "")
        )
        return ApiResult(true, "ok", user)
    }

    /**
     * Returns one page (pg) of the entries in folderId as a list of CloudFileItem; the page number
     * is sent without any local check.
     */
    suspend fun listFolder(session: CloudSession, folderId: Int, page: Int): ApiResult {
        val response = postForm(
            "space.php",
            mapOf(
                "uid" to session.uid.toString(),
                "sub_token" to session.subToken,
                "folder_id" to folderId.toString(),
                "pg" to page.toString(),
                "agent" to session.agent
            )
        )
        val json = ServerData.parseJson(response)
        // A null from ServerData.parseJson is not treated as a failure here: the list is still parsed from the
        // raw response. Only status "5" or a "tokenerror" text yields an error.
        if (
            json != null &&
            (json.optString("status", "") == "5" || json.optString("text", "").contains("tokenerror", ignoreCase = true))
        ) {
            return ApiResult(false, "tokenerror", null)
        }
        return ApiResult(true, "ok", parseFileList(response))
    }

    /**
     * Follows the same flow as listFolder but for a keyword search; the word is sent as typed, and
     * form encoding handles special characters.
     */
    suspend fun searchFiles(session: CloudSession, word: String): ApiResult {
        val response = postForm(
            "search.php",
            mapOf(
                "uid" to session.uid.toString(),
                "sub_token" to session.subToken,
                "word" to word,
                "agent" to session.agent
            )
        )
        val json = ServerData.parseJson(response)
        if (
            json != null &&
            (json.optString("status", "") == "5" || json.optString("text", "").contains("tokenerror", ignoreCase = true))
        ) {
            return ApiResult(false, "tokenerror", null)
        }
        return ApiResult(true, "ok", parseFileList(response))
    }

    /**
     * Status "3" gets its own default message. Apart from that, only "true" in any letter case or
     * "1" counts as success, so status "5" here falls into the generic failure.
     */
    suspend fun getDownloadLink(session: CloudSession, fileUuid: String): ApiResult {
        val response = postForm(
            "apidown.php",
            mapOf(
                "uid" to session.uid.toString(),
                "sub_token" to session.subToken,
                "file_uuid" to fileUuid,
                "type" to "android",
                "agent" to session.agent
            )
        )
        val json = ServerData.parseJson(response) ?: return ApiResult(false, "下载接口返回为空", null)
        val status = json.optString("status", "")
        if (status == "3") {
            return ApiResult(false, json.optString("text", "账户状态异常，无法下载"), null)
        }
        if (!status.equals("true", ignoreCase = true) && status != "1") {
            return ApiResult(false, json.optString("text", "下载信息获取失败"), null)
        }

        // Collects candidate URLs in priority order without duplicates: the single link field
        // comes first, then the links field, read either as an array or as an object.
        val linkList = mutableListOf<String>()
        addCandidate(json.optString("link", ""), linkList)
        val linksRaw = json.opt("links")
        if (linksRaw is JSONArray) {
            for (i in 0 until linksRaw.length()) addCandidate(linksRaw.optString(i, ""), linkList)
        } else if (linksRaw is JSONObject) {
            // The known keys are added first so that they lead the list. The loop below then adds
            // every other key, and addCandidate drops values already taken. For example, links
            // {"backup":"b","main":"a"} with no link field gives [a, b] whatever order the keys
            // arrive in.
            listOf("main", "telecom", "unicom", "mobile", "dx", "lt", "yd", "backup").forEach { addCandidate(linksRaw.optString(it, ""), linkList) }
            val keys = linksRaw.keys()
            while (keys.hasNext()) addCandidate(linksRaw.optString(keys.next(), ""), linkList)
        }

        // The first candidate becomes the primary link, and the whole list also goes into
        // DownloadInfo.
        val link = linkList.firstOrNull().orEmpty()
        if (link.isBlank()) return ApiResult(false, "下载链接为空", null)

        val sizeCandidates = listOf("file_size2", "size2", "bytes", "file_bytes", "file_size")
        // The first key whose value parses as a positive Long wins, so file_size2 "" and size2
        // "2048" give 2048. file_size is tried last, and a text like "2 MB" there fails to parse
        // and is skipped.
        val sizeBytes = sizeCandidates.firstNotNullOfOrNull { key ->
            json.optString(key, "").trim().takeIf { it.isNotBlank() }?.toLongOrNull()?.takeIf { it > 0L }
        } ?: 0L
        // The display text prefers file_size as sent, then the byte count as a plain number, then
        // empty.
        val displaySize = json.optString("file_size", "").ifBlank { if (sizeBytes > 0) sizeBytes.toString() else "" }
        // Takes the first non-blank value of file_md5, filemd5, md5 and file_hash, or empty if
        // none has one.
        val md5 = json.optString("file_md5", "").ifBlank {
            json.optString("filemd5", "").ifBlank {
                json.optString("md5", "").ifBlank { json.optString("file_hash", "") }
            }
        }
        // The short names k and k_name are read only when file_k or file_k_name is absent; a
        // present but empty file_k stays empty.
        val fileK = json.optString("file_k", json.optString("k", "")).trim()
        val fileKName = json.optString("file_k_name", json.optString("k_name", "")).trim()
        // A non-blank key or key name marks the file as encrypted even without an is_e2ee or e2ee
        // flag.
        val encrypted = isEncrypted(json, fileK, fileKName)
        return ApiResult(
            true,
            "ok",
            DownloadInfo(
                json.optString("file_name", fileUuid),
                sizeBytes,
                displaySize,
                md5,
                link,
                linkList,
                encrypted,
                // An encrypted file stays locked until its key is resolved.
                encrypted,
                fileK,
                fileKName,
                ""
            )
        )
    }

    /**
     * Calls save_as.php for one file uuid. Status 5 or a tokenerror text gives "tokenerror", and
     * any other status that is not "1" gives the server's text.
     */
    suspend fun saveFile(session: CloudSession, fileUuid: String): ApiResult {
        val response = postForm(
            "save_as.php",
            mapOf(
                "uid" to session.uid.toString(),
                "sub_token" to session.subToken,
                "file_uuid" to fileUuid,
                "agent" to session.agent
            )
        )
        val json = ServerData.parseJson(response) ?: return ApiResult(false, "转存接口返回为空", null)
        val status = json.optString("status", "")
        if (status == "5" || json.optString("text", "").contains("tokenerror", ignoreCase = true)) {
            return ApiResult(false, "tokenerror", null)
        }
        if (status != "1") {
            return ApiResult(false, json.optString("text", "转存失败"), null)
        }
        return ApiResult(true, json.optString("text", "转存成功"), null)
    }

    /**
     * On success the data is the uploadlink field as a String, or link when uploadlink is absent.
     */
    suspend fun getUploadLink(session: CloudSession): ApiResult {
        val response = postForm(
            "upload.php",
            mapOf(
                "uid" to session.uid.toString(),
                "sub_token" to session.subToken,
                "agent" to session.agent
            )
        )
        val json = ServerData.parseJson(response) ?: return ApiResult(false, "上传接口返回为空", null)
        val status = json.optString("status", "")
        if (status == "5" || json.optString("text", "").contains("tokenerror", ignoreCase = true)) {
            return ApiResult(false, "tokenerror", null)
        }
        if (status != "1") {
            return ApiResult(false, json.optString("text", "上传地址获取失败"), null)
        }
        val uploadLink = json.optString("uploadlink", json.optString("link", ""))
        if (uploadLink.isBlank()) return ApiResult(false, "上传地址为空", null)
        return ApiResult(true, "ok", uploadLink)
    }

    /**
     * Gets a fresh sub token by sending the main token under the field name "token" first, then
     * under "main_token". If both fail, the first attempt's result is returned when its message
     * points to a dead main token, so the caller can ask for a new login; otherwise the second
     * attempt's failure is returned.
     */
    suspend fun fetchSession(session: CloudSession): ApiResult {
        val mainTokenResult = fetchSubToken(session, "token")
        if (mainTokenResult.ok) return mainTokenResult

        // Retry with the "main_token" field name
        val oldMainTokenResult = fetchSubToken(session, "main_token")
        if (oldMainTokenResult.ok) return oldMainTokenResult

        // Only the first attempt's message is checked; for example, "tokenerror" or any message
        // containing "主令牌" returns mainTokenResult.
        val notice = mainTokenResult.message.trim()
        val shouldRelogin = notice.equals("tokenerror", ignoreCase = true) ||
            notice.contains("main_token", ignoreCase = true) ||
            notice.contains("main token", ignoreCase = true) ||
            notice.contains("token mismatch", ignoreCase = true) ||
            notice.contains("登录状态已失效") ||
            notice.contains("重新登录") ||
            notice.contains("重新登陆") ||
            notice.contains("主令牌")
        return if (shouldRelogin) mainTokenResult else oldMainTokenResult
    }

    /**
     * Reads user_token from userinfo.php with login=0 and returns only that trimmed string,
     * failing when it is blank.
     */
    suspend fun fetchUserToken(session: CloudSession): ApiResult {
        val response = postForm(
            "userinfo.php",
            mapOf(
                "uid" to session.uid.toString(),
                "sub_token" to session.subToken,
                "login" to "0",
                "agent" to session.agent
            )
        )
        val json = ServerData.parseJson(response) ?: return ApiResult(false, "userinfo 响应为空", null)
        val status = json.optString("status", "1")
        if (status == "5" || json.optString("text", "").contains("tokenerror", ignoreCase = true)) {
            return ApiResult(false, "tokenerror", null)
        }
        val userToken = json.optString("user_token", "").trim()
        return if (userToken.isBlank()) {
            ApiResult(false, "API 未返回 user_token，请确认 api/v1/userinfo.php 已部署最新版本", null)
        } else {
            ApiResult(true, "ok", userToken)
        }
    }

    /**
     * The main token goes under the field name chosen by the caller, so this one routine serves
     * both names tried in fetchSession.
     */
    private suspend fun fetchSubToken(session: CloudSession, mainTokenField: String): ApiResult {
        val response = postForm(
            "token.php",
            mapOf(
                "email" to session.email,
                mainTokenField to session.mainToken,
                "agent" to session.agent,
                "token_type" to "sub_token"
            )
        )
        val json = ServerData.parseJson(response) ?: return ApiResult(false, "子令牌响应为空", null)
        if (json.optString("status") != "1") {
            return ApiResult(false, json.optString("text", "子令牌获取失败"), null)
        }
        val subToken = json.optString("sub_token")
        if (subToken.isBlank()) return ApiResult(false, "子令牌响应不完整", null)
        // The expiry is the first listed field that holds a positive integer. Values below
        // 1_000_000_000_000 are taken as seconds and scaled to milliseconds, so 1700000000 becomes
        // 1700000000000 while 1700000000000 is kept. 0 means no expiry was given.
        val expireAtMs = listOf(
            "sub_token_expire_at",
            "sub_token_expire_time",
            "sub_token_expire",
            "sub_token_expired_at",
            "token_expire_at",
            "token_expire_time",
            "expire_at",
            "expire_time",
            "expires_at",
            "expires_time"
        ).firstNotNullOfOrNull { key ->
            val raw = json.optString(key, "").trim()
            if (raw.isEmpty()) null else raw.toLongOrNull()?.takeIf { it > 0 }?.let { value ->
                if (value < 1_000_000_000_000L) value * 1000L else value
            }
        } ?: 0L
        return ApiResult(true, "ok", SubTokenInfo(subToken, expireAtMs))
    }

    /**
     * Trims the value and skips blanks and exact duplicates, which keeps first-seen order; a null
     * raw is treated as empty.
     */
    private fun addCandidate(raw: String?, target: MutableList<String>) {
        val value = raw?.trim().orEmpty()
        if (value.isNotEmpty() && value !in target) target.add(value)
    }

    /**
     * The flag comes from is_e2ee, or from e2ee when is_e2ee is absent, and is compared after trim
     * and lowercase, so "TRUE" and " 1 " both count.
     */
    private fun isEncrypted(json: JSONObject, fileK: String, fileKName: String): Boolean {
        val flag = json.optString("is_e2ee", json.optString("e2ee", "")).trim().lowercase()
        return flag == "1" || flag == "true" || fileK.isNotBlank() || fileKName.isNotBlank()
    }

    /**
     * Builds CloudFileItem entries from the array that ServerData.parseList returns. Entries that
     * are not JSON objects are skipped, and each field tries several key names in turn.
     */
    private fun parseFileList(response: String): List<CloudFileItem> {
        val array = ServerData.parseList(response)
        val list = mutableListOf<CloudFileItem>()
        for (i in 0 until array.length()) {
            val o = array.optJSONObject(i) ?: continue
            // The id falls back from id to file_id to the entry's 1-based position, so a third
            // entry with neither gets 3; skipped entries still count toward that position.
            val numericId = o.optString("id").toIntOrNull() ?: o.optString("file_id").toIntOrNull() ?: (i + 1)
            val name = o.optString("name", o.optString("file_name", o.optString("filename", "")))
            val size = o.optString("size", o.optString("file_size", o.optString("filesize", "-")))
            val sizeBytes = o.optString("size2", o.optString("file_size2", "0")).toLongOrNull() ?: 0L
            // Folders always show the size "-" and are never marked encrypted, even when they
            // carry key fields.
            val isFolder = o.optString("isdir") == "1" || o.optString("folder") == "1"
            val fileK = o.optString("file_k", o.optString("k", "")).trim()
            val fileKName = o.optString("file_k_name", o.optString("k_name", "")).trim()
            // When file_uuid is absent, file_id is used as the uuid string.
            val fileUuid = o.optString("file_uuid", o.optString("file_id", ""))
            val createTime = o.optString("add_time", o.optString("file_time", o.optString("time", ""))).trim()
            val encrypted = !isFolder && isEncrypted(o, fileK, fileKName)
            list.add(
                CloudFileItem(
                    numericId,
                    fileUuid,
                    name,
                    if (isFolder) "-" else size,
                    sizeBytes,
                    formatCreateTime(createTime),
                    isFolder,
                    encrypted,
                    // Locked until the view model decrypts it.
                    encrypted,
                    "",
                    fileK,
                    fileKName
                )
            )
        }
        return list
    }

    /**
     * A positive integer below 1_000_000_000_000 is taken as epoch seconds, and a larger one as
     * milliseconds; either is then formatted in the device's default time zone and locale. Any
     * other text comes back unchanged.
     */
    private fun formatCreateTime(raw: String): String {
        if (raw.isBlank()) return ""
        val value = raw.toLongOrNull() ?: return raw
        if (value <= 0) return raw
        val ms = if (value < 1_000_000_000_000L) value * 1000L else value
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(ms))
    }

    /**
     * Builds a UTF-8 form body from the fields in map order and posts it to baseUrl/path. It
     * returns the body text, or an empty string when there is no body.
     */
    private suspend fun postForm(path: String, fields: Map<String, String>): String = withContext(Dispatchers.IO) {
        val charset = Charsets.UTF_8
        val formBuilder = FormBody.Builder(charset)
        for ((key, value) in fields) {
            formBuilder.add(key, value)
        }
        val request = Request.Builder()
            .url("$baseUrl/$path")
            .post(formBuilder.build())
            .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
            .build()
        // This call blocks the calling thread until the response arrives, so the whole request runs
        // on the IO dispatcher.
        val response = http.newCall(request).execute()
        // Any non-2xx code closes the response and throws an IllegalStateException such as "HTTP
        // 502", so callers get no ApiResult in that case.
        if (!response.isSuccessful) response.use { error("HTTP ${response.code}") }
        response.body?.string().orEmpty()
    }
}
