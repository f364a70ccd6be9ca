/*
 * Keeps one AES key in the Android keystore under a fixed alias and builds encrypt-mode ciphers
 * from it for fingerprint authentication. The constructor loads the keystore. Both getCryptoObject
 * and initCipher go through getSecretKey, which creates the key on first use, and then initialize
 * a cipher with the combined transformation. When the key can no longer be used, createCipher
 * deletes the alias entry and throws, while initCipher only returns false.
 */
package us.zoom.libtools.helper;

import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.annotation.Nullable;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import us.zoom.core.helper.LogHelper;

public class FingerprintCryptoHelper {
    private static final String TAG = "CryptoObjectHelp";
    private static final String KEY_ALIAS = "CryptoObjectHelp";
    final KeyStore keyStore;

    static final String KEYSTORE_PROVIDER = "AndroidKeyStore";
    static final String KEY_ALGORITHM = "AES";
    static final String BLOCK_MODE = "CBC";
    static final String PADDING = "PKCS7Padding";
    /**
     * Combines to "AES/CBC/PKCS7Padding", which must match the block mode and padding that
     * createKey sets on the key, or cipher init fails.
     */
    static final String TRANSFORMATION = KEY_ALGORITHM
            + "/" + BLOCK_MODE
            + "/" + PADDING;

    private static final String HAS_FINGER_KEY = "hasFingerKey";
    public FingerprintCryptoHelper() throws Exception {
        keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
        // A KeyStore must be loaded before it can be queried; the Android keystore takes null
        // parameters and no password.
        keyStore.load(null);
    }

    @Nullable
    private Cipher createCipher() throws Exception {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());

        } catch (KeyPermanentlyInvalidatedException | UnrecoverableKeyException e) {
            LogHelper.error(TAG, "createCipher: keystore changed,  " + e.toString());
            // Removing the entry makes isKeyEntry false, so the next getSecretKey call generates a
            // fresh key instead of failing again.
            keyStore.deleteEntry(KEY_ALIAS);
            throw new Exception("Could not create the cipher for fingerprint authentication.", e);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            LogHelper.error(TAG, "createCipher: keystore error,  " + e.toString());
            // Returning null lets getCryptoObject return null for these errors, while any other
            // exception reaches the caller.
            return null;
        }
        return cipher;
    }

    private void createKey() throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM,
                KEYSTORE_PROVIDER);

        keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(BLOCK_MODE)
                .setEncryptionPaddings(PADDING)
                .setUserAuthenticationRequired(true)
                .setKeySize(256)
                .build());

        keyGenerator.generateKey();
    }

    @Nullable
    private SecretKey getSecretKey() throws Exception  {
        // Generates the key only when the alias is absent, so later calls reuse the same stored
        // key.
        if (!keyStore.isKeyEntry(KEY_ALIAS)) {
            createKey();
        }
        return (SecretKey)keyStore.getKey(KEY_ALIAS, null);
    }

    /**
     * @return A CryptoObject wrapping a newly initialized cipher, or null if the cipher could not be created
     */
    @Nullable
    public FingerprintManager.CryptoObject getCryptoObject() throws Exception {
        Cipher cipher = createCipher();
        if (cipher == null) {
            return null;
        }
        return new FingerprintManager.CryptoObject(cipher);
    }

    /**
     * Reports whether a cipher can be set up with the current key, catching every exception as
     * false; unlike createCipher, it keeps an invalidated key in place.
     */
    public boolean initCipher() {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
            return true;
        } catch (KeyPermanentlyInvalidatedException | UnrecoverableKeyException e) {
            LogHelper.error(TAG, "initCipher: keystore error,  " + e.toString());
            return false;
        } catch (Exception e) {
            LogHelper.error(TAG, "initCipher: " + e.toString());
            return false;
        }
    }
}
