/*
 * Keeps per-user tokens, a login session and a device agent id in one of three private
 * SharedPreferences files, and seals the tokens and the session with an AES-GCM key held in the
 * Android KeyStore. Writers build a JSON record, pass it through encrypt and store the result
 * under a key. getUserToken reverses that path through decrypt, then checks the uid, the server
 * fingerprint and the token format before returning. Every instance uses the one static KeyStore
 * alias, so records written through any variant decrypt with the same key.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import app.model.CloudSession;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class AuthStore {
    public final SharedPreferences prefs;

    // The variant selects which preferences file backs this store.
    public AuthStore(Context context, int variant) {
        // Any variant other than 1 or 2, including 0 or a negative value, falls through to the
        // auth file.
        switch (variant) {
            case 1:
                this.prefs = context.getSharedPreferences("ixreto_device", Context.MODE_PRIVATE);
                return;
            case 2:
                this.prefs = context.getSharedPreferences("ixreto_e2ee", Context.MODE_PRIVATE);
                return;
            default:
                this.prefs = context.getSharedPreferences("ixreto_auth", Context.MODE_PRIVATE);
                return;
        }
    }

    public String getAgentUuid() {
        SharedPreferences p = this.prefs;
        String uuid = "";
        // A missing key yields the default "", and a value of only spaces trims to blank, so both
        // cases fall through to generating a new id.
        String stored = p.getString(AGENT_KEY, "");
        String trimmed;
        if (stored != null) {
            trimmed = StringsKt.trim(stored).toString();
        } else {
            trimmed = null;
        }
        if (trimmed != null) {
            uuid = trimmed;
        }
        if (!StringsKt.isBlank(uuid)) {
            return uuid;
        }
        // The agent uuid is lazily generated and persisted.
        String generated = UUID.randomUUID().toString().toLowerCase(Locale.US);
        // commit writes before returning, unlike the apply calls elsewhere in this class.
        p.edit().putString(AGENT_KEY, generated).commit();
        return generated;
    }

    public boolean hasUser(int uid) {
        // Only checks that a record exists under uid_N; that record may still fail decryption or
        // validation in getUserToken. saveToken never stores a non-positive uid, so such a uid
        // reports false without a lookup.
        return uid > 0 && prefs.contains(uidKey(uid));
    }

    public static String uidKey(int uid) {
        // Builds the preference key for a user's encrypted record; for example, uid 42 becomes
        // "uid_42".
        return "uid_" + uid;
    }

    public String getUserToken(String serverFingerprint, int uid) {
        if (uid <= 0) {
            return null;
        }
        String encrypted = prefs.getString(uidKey(uid), null);
        if (encrypted == null) {
            return null;
        }
        try {
            // Any decryption, Base64 or JSON failure lands in the catch below and yields null. So
            // does a record whose stored uid differs from the requested one.
            String plain = decrypt(encrypted);
            JSONObject record = new JSONObject(plain);
            if (record.optInt("uid", 0) != uid) {
                return null;
            }
            String savedFingerprint = record.optString("serverFingerprint", "");
            savedFingerprint = StringsKt.trim(savedFingerprint).toString();
            String nowFingerprint = StringsKt.trim(serverFingerprint).toString();
            // A fingerprint mismatch rejects the token only when StringsKt.isBlank is false for both
            // the saved and the current value.
            if (!StringsKt.isBlank(savedFingerprint) && !StringsKt.isBlank(nowFingerprint) && !savedFingerprint.equals(nowFingerprint)) {
                return null;
            }
            String token = record.optString("userToken", "");
            // The token is trimmed and lower-cased before validation, so a stored "
            // ABCDEF0123456789ABCDEF0123456789 " comes back as its 32 lower-case hex characters;
            // anything that is not exactly 32 hex digits returns null.
            String lower = StringsKt.trim(token != null ? token : "").toString().toLowerCase(Locale.ROOT);
            Pattern tokenPattern = Pattern.compile("^[0-9a-fA-F]{32}$");
            String trimmed = StringsKt.trim(lower).toString();
            // valid token check
            if (tokenPattern.matcher(trimmed).matches()) {
                return lower;
            }
            return null;
        } catch (Throwable t) {
            return null;
        }
    }

    public void saveToken(int uid, String userToken, String serverFingerprint) {
        // The token is normalised to trimmed lower case before the uid and format checks, matching
        // the form getUserToken returns.
        String token = StringsKt.trim(userToken).toString().toLowerCase(Locale.ROOT);
        if (uid <= 0) {
            return;
        }
        Pattern tokenPattern = Pattern.compile("^[0-9a-fA-F]{32}$");
        // A token that is not exactly 32 hex digits after trimming is dropped without notice, and
        // any earlier record for this uid stays in place.
        if (!tokenPattern.matcher(StringsKt.trim(token).toString()).matches()) {
            return;
        }
        try {
            JSONObject record = new JSONObject();
            record.put("uid", uid);
            record.put("userToken", token);
            record.put("serverFingerprint", StringsKt.trim(serverFingerprint).toString());
            // savedAt holds the write time in epoch milliseconds; getUserToken does not read it.
            record.put("savedAt", System.currentTimeMillis());
            String plain = record.toString();
            String encrypted = encrypt(plain);
            // apply queues the disk write and returns at once; a later save for the same uid
            // replaces this record.
            prefs.edit().putString(uidKey(uid), encrypted).apply();
        } catch (Throwable t) {
            // ignore
        }
    }

    public void saveSession(CloudSession session) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", session.uid);
            json.put("mainToken", session.mainToken);
            json.put("subToken", session.subToken);
            json.put("subTokenExpireAtMs", session.subTokenExpireAtMs);
            json.put("email", session.email);
            json.put("agent", session.agent);
            // The whole session, both tokens and the sub-token expiry included, is sealed as one
            // string under SESSION_KEY and replaces any earlier session.
            prefs.edit().putString(SESSION_KEY, encrypt(json.toString())).apply();
        } catch (Throwable t) {
            // Rethrows the original exception unchanged, so callers see the JSON or cipher error itself
            // rather than a wrapper.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unchanged. The
        // declared RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    // AES-GCM with a key kept in the Android KeyStore; output is base64(iv) + ":" + base64(ciphertext).
    public static String encrypt(String plainText) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, loadOrCreateKey());
        // The key requires randomized encryption, so the KeyStore picks a fresh IV on each init;
        // that IV has to be read back here and stored with the ciphertext.
        byte[] iv = cipher.getIV();
        byte[] bytes = plainText.getBytes(Charsets.UTF_8);
        // GCM appends the authentication tag to the ciphertext, and decrypt verifies it in
        // doFinal.
        byte[] cipherText = cipher.doFinal(bytes);
        String ivStr = Base64.encodeToString(iv, Base64.NO_WRAP);
        String ctStr = Base64.encodeToString(cipherText, Base64.NO_WRAP);
        return ivStr + ":" + ctStr;
    }

    public static String decrypt(String cipherText) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // split on ':'
        String[] delimiters = {":"};
        // A limit of 2 yields at most two parts; input with no colon gives one part and is
        // rejected below.
        List<String> parts = StringsKt.split(cipherText, delimiters, false, 2);
        if (parts.size() != 2) {
            throw new IllegalArgumentException("invalid saved E2EE payload");
        }
        // Base64.NO_WRAP, the same flag encrypt uses.
        byte[] first = Base64.decode(parts.get(0), Base64.NO_WRAP);
        byte[] second = Base64.decode(parts.get(1), Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // 1 << 7 is a 128-bit tag length, the GCM default used when encrypting. A changed
        // ciphertext, IV or key makes doFinal throw.
        cipher.init(Cipher.DECRYPT_MODE, loadOrCreateKey(), new GCMParameterSpec(1 << 7, first));
        String decoded = new String(cipher.doFinal(second), Charsets.UTF_8);
        return decoded;
    }

    public static SecretKey loadOrCreateKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // load(null) has to run before the store can be queried; the AndroidKeyStore takes no
        // input stream.
        keyStore.load(null);
        Key existing = keyStore.getKey(USER_KEY, null);
        // getKey returns null when no entry has this alias, so the first call generates the key
        // and later calls reuse it.
        if (existing instanceof SecretKey) {
            return (SecretKey) existing;
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        KeyGenParameterSpec spec =
                new KeyGenParameterSpec.Builder(
                        USER_KEY,
                        KeyProperties.PURPOSE_ENCRYPT
                                | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(true)
                        .build();
        generator.init(spec);
        return generator.generateKey();
    }

    public static final String AGENT_KEY = "agent_uuid";

    public static final String SESSION_KEY = "session";

    public static final String USER_KEY = "ixreto_e2ee_user_token";
}
