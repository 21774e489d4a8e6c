package app.api;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.regex.Pattern;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's static helpers for what the server sends: lenient JSON reading of its answers
 * ({@link #parseJson}, {@link #parseList}) and the end-to-end encryption scheme
 * ({@link #decryptChunk}, {@link #decryptAccountKey}, {@link #decryptField}).
 *
 * <h2>End-to-end encryption scheme</h2>
 * Everything below is what a server (or the server stand-in) must produce for the app to read it.
 * Hex is lowercase; Base64 is the standard alphabet with padding and no line breaks.
 * <ol>
 * <li><b>Account key</b> {@code AK}: 32 hex digits (16 random bytes). It is never sent in the
 *   clear. The account's <b>key material</b> is the {@code user_token} field of the
 *   {@code userinfo.php} answer ({@code ApiClient.fetchUserToken}), built as
 *   <pre>Base64( salt[16] || iv[12] || AES-128-GCM(key = PBKDF2, iv, plaintext = ASCII(AK)) )</pre>
 *   where {@code PBKDF2 = PBKDF2WithHmacSHA256(password chars, salt, 10000 iterations, 128 bits)},
 *   the GCM tag is 128 bits, appended to the ciphertext (Java's "AES/GCM/NoPadding" output), no
 *   AAD. {@code password} is the account's E2EE password as typed by the user.
 *   {@link #decryptAccountKey} reverses this. The device keeps AK under the fingerprint
 *   {@code sha256Hex(key material)} (AuthStore.saveToken).</li>
 * <li><b>File content key</b> {@code CK}: 32 hex digits per file (random). The file's bytes on the
 *   server (and at its download link) are
 *   <pre>AES-128-CTR(key = ASCII bytes of CK's first 16 characters, initial counter block = 16 zero bytes)</pre>
 *   i.e. the 128-bit big-endian counter of the block holding file offset {@code o} is
 *   {@code o / 16}; the ciphertext has the plaintext's length. {@link #decryptChunk} decrypts any
 *   chunk at any offset.</li>
 * <li><b>File fields</b> (in {@code space.php}/{@code search.php} list items and in the
 *   {@code apidown.php} answer), for an encrypted file only:
 *   <ul>
 *   <li>{@code is_e2ee} = {@code "1"};</li>
 *   <li>{@code file_k} = {@code Field(ASCII(CK), key = hexDecode(AK))};</li>
 *   <li>{@code file_k_name} = {@code Field(UTF-8(real file name), key = hexDecode(CK))};</li>
 *   <li>the item's {@code name} / {@code file_name} may be anything (a placeholder); the app shows
 *     the name decrypted from {@code file_k_name}.</li>
 *   </ul>
 *   where {@code Field(plain, key16) = Base64( iv[12] || AES-128-GCM(key16, iv, plain) )} with a
 *   128-bit tag and no AAD; {@link #decryptField} reverses it.</li>
 * <li><b>Share links</b> to an encrypted file carry CK itself as the file password
 *   ({@code file_pass} query parameter), so the receiver needs no account key: the name is then
 *   decrypted with CK and the content with CK's first 16 characters.</li>
 * </ol>
 */
public final class ServerData {
    private static final int PBKDF2_ITERATIONS = 10000;
    private static final Pattern HEX32 = Pattern.compile("^[0-9a-fA-F]{32}$");

    private ServerData() {
    }

    /**
     * A response body as a JSON object, or null when the text holds none. Leading/trailing blanks
     * and a byte-order mark are ignored, and only the text from the first '{' to the last '}' is
     * parsed.
     */
    public static JSONObject parseJson(String body) {
        if (body == null) {
            return null;
        }
        String text = body.trim();
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1).trim();
        }
        int start = text.indexOf('{');
        int end = text.lastIndexOf('}');
        if (start < 0 || end <= start) {
            return null;
        }
        try {
            return new JSONObject(text.substring(start, end + 1));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The file list of a response body, never null: a top-level array as it is; for an object, its
     * array under "data", "list", "files" or "items" (in that order, also one level down inside an
     * object "data"), else its first array-valued member; otherwise an empty array.
     */
    public static JSONArray parseList(String body) {
        if (body == null) {
            return new JSONArray();
        }
        String text = body.trim();
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1).trim();
        }
        if (text.startsWith("[")) {
            try {
                return new JSONArray(text);
            } catch (Exception e) {
                return new JSONArray();
            }
        }
        JSONObject json = parseJson(text);
        if (json == null) {
            return new JSONArray();
        }
        JSONArray found = listIn(json);
        if (found == null) {
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                found = listIn(data);
            }
        }
        if (found == null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                JSONArray array = json.optJSONArray(keys.next());
                if (array != null) {
                    found = array;
                    break;
                }
            }
        }
        return found != null ? found : new JSONArray();
    }

    private static JSONArray listIn(JSONObject json) {
        for (String key : new String[]{"data", "list", "files", "items"}) {
            JSONArray array = json.optJSONArray(key);
            if (array != null) {
                return array;
            }
        }
        return null;
    }

    /**
     * Decrypts, in place, a chunk of an end-to-end encrypted file that starts at {@code offset} in
     * the file (AES-128-CTR, see the class comment) and returns the same array. {@code key16} is
     * the AES key as text: its UTF-8 bytes must be 16 bytes long.
     */
    public static byte[] decryptChunk(byte[] chunk, long offset, String key16) {
        if (chunk == null) {
            return null;
        }
        try {
            byte[] key = key16.getBytes(StandardCharsets.UTF_8);
            if (key.length != 16) {
                throw new IllegalArgumentException("端到端加密密钥长度无效");
            }
            // The counter block of the 16-byte block that holds offset; the bytes of that block
            // before offset are skipped in the key stream.
            long block = offset / 16;
            int skip = (int) (offset % 16);
            byte[] counter = new byte[16];
            for (int i = 0; i < 8; i++) {
                counter[15 - i] = (byte) (block >>> (8 * i));
            }
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(counter));
            if (skip > 0) {
                cipher.update(new byte[skip]);
            }
            int written = cipher.update(chunk, 0, chunk.length, chunk, 0);
            if (written != chunk.length) {
                throw new IllegalStateException("解密长度不一致");
            }
            return chunk;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("解密失败: " + e.getMessage(), e);
        }
    }

    /**
     * The account key (32 lowercase hex digits) from the account's key material {@code raw} and its
     * E2EE password (see the class comment). A wrong password fails with a message that contains
     * "password".
     */
    public static String decryptAccountKey(String raw, String password) {
        byte[] material;
        try {
            material = Base64.decode(raw == null ? "" : raw.trim(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("端到端加密密钥材料格式无效");
        }
        if (material.length < 16 + 12 + 16) {
            throw new IllegalStateException("端到端加密密钥材料格式无效");
        }
        try {
            byte[] salt = new byte[16];
            System.arraycopy(material, 0, salt, 0, 16);
            PBEKeySpec spec = new PBEKeySpec((password == null ? "" : password).toCharArray(), salt, PBKDF2_ITERATIONS, 128);
            byte[] wrapKey = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            spec.clearPassword();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(wrapKey, "AES"), new GCMParameterSpec(128, material, 16, 12));
            byte[] plain = cipher.doFinal(material, 28, material.length - 28);
            String key = new String(plain, StandardCharsets.US_ASCII).trim();
            if (!HEX32.matcher(key).matches()) {
                throw new IllegalStateException("端到端加密密钥无效");
            }
            return key.toLowerCase(java.util.Locale.US);
        } catch (AEADBadTagException e) {
            throw new IllegalArgumentException("wrong E2EE password");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("端到端加密密钥解析失败: " + e.getMessage(), e);
        }
    }

    /**
     * Decrypts a file field ({@code file_k}, {@code file_k_name}): Base64(iv[12] || AES-128-GCM
     * ciphertext with tag) under the 16-byte key whose 32 hex digits are {@code keyHex}.
     */
    public static String decryptField(String field, String keyHex) {
        String hex = keyHex == null ? "" : keyHex.trim();
        if (!HEX32.matcher(hex).matches()) {
            throw new IllegalStateException("端到端加密密钥无效");
        }
        byte[] key = new byte[16];
        for (int i = 0; i < 16; i++) {
            key[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        byte[] data;
        try {
            data = Base64.decode(field == null ? "" : field.trim(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("端到端加密字段格式无效");
        }
        if (data.length < 12 + 16) {
            throw new IllegalStateException("端到端加密字段格式无效");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("端到端加密字段解密失败");
        }
    }
}
