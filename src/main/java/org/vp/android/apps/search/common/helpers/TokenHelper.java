/*
 * Keeps a HashMap per key inside a KeyStore file in app-private storage, by Java-serializing the
 * map and storing the bytes as a raw SecretKeySpec entry. save and delete read the whole store, or
 * start an empty one when the file is missing, change one entry and write the whole file back, so
 * other keys survive. load opens the file and deserializes one entry. Errors are logged and
 * swallowed: load returns null and the other methods simply return.
 */
package org.vp.android.apps.search.common.helpers;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.HashMap;

import javax.crypto.spec.SecretKeySpec;

public class TokenHelper {

    private final static String _TAG = TokenHelper.class.getName();

    /**
     * One password both opens and writes the file in every path, so changing it makes existing
     * files unreadable to load.
     */
    private static final String KEYSTORE_ENCRYPTION_PASS = "<KEYSTORE_PASSWORD>";

    public static HashMap load(Context context, String keystoreName, String tokenKey) {
        VPLog.d(_TAG, "--- Start load ---");

        KeyStore tokenStore = null;
        try {
            tokenStore = KeyStore.getInstance(KeyStore.getDefaultType());
        } catch (KeyStoreException e) {
            VPLog.e(_TAG, e.toString());
        }
        try {
            // A missing file, a wrong password and an unreadable file all end in a null return, so
            // callers cannot tell them apart.
            tokenStore.load(context.openFileInput(keystoreName), ((KEYSTORE_ENCRYPTION_PASS)).toCharArray());
        } catch (NoSuchAlgorithmException e) {
            VPLog.e(_TAG, e.toString());
            return null;
        } catch (CertificateException e) {
            VPLog.e(_TAG, e.toString());
            return null;
        } catch (FileNotFoundException e) {
            VPLog.e(_TAG, e.toString());
            return null;
        } catch (IOException e) {
            VPLog.e(_TAG, e.toString());
            return null;
        }

        HashMap tokens = null;
        try {
            KeyStore.SecretKeyEntry tokenEntry = (KeyStore.SecretKeyEntry) tokenStore.
                    getEntry(tokenKey, null);

            // An absent key leaves tokens null, so a file without that key also yields null.
            if (tokenEntry != null && tokenEntry.getSecretKey() != null) {
                ByteArrayInputStream bais = new ByteArrayInputStream(tokenEntry.getSecretKey().getEncoded());
                ObjectInputStream ois = new ObjectInputStream(bais);
                tokens = (HashMap) ois.readObject();
            }
        } catch (NoSuchAlgorithmException | UnrecoverableEntryException | KeyStoreException | IOException | ClassNotFoundException e) {
            VPLog.e(_TAG, e.toString());
        }
        return tokens;
    }

    /** The store the file holds, or an empty one when the file does not exist yet. */
    private static KeyStore storeInFile(Context context, String keystoreName) throws Exception {
        KeyStore tokenStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try (FileInputStream fis = context.openFileInput(keystoreName)) {
            tokenStore.load(fis, ((KEYSTORE_ENCRYPTION_PASS)).toCharArray());
        } catch (FileNotFoundException e) {
            // load(null, null) creates an empty store, so the first save creates the file instead
            // of failing.
            tokenStore.load(null, null);
        }
        return tokenStore;
    }

    public static void save(Context context, HashMap tokensMap, String keystoreName, String tokenKey) {
        VPLog.d(_TAG, "--- Start save ---");

        try {
            // Other keys stored before are kept.
            KeyStore tokenStore = storeInFile(context, keystoreName);

            // A null map writes the store back unchanged, so any earlier entry under tokenKey is
            // kept.
            if (tokensMap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(tokensMap);
                byte[] raw = baos.toByteArray();
                // The whole serialized byte array becomes the key material, from offset 0 for its
                // full length.
                SecretKeySpec tokenSpec = new SecretKeySpec(raw, 0, raw.length, "RAW");
                KeyStore.SecretKeyEntry tokenEntry = new KeyStore.SecretKeyEntry(tokenSpec);
                // setEntry replaces any earlier entry under the same key.
                tokenStore.setEntry(tokenKey, tokenEntry, null);
            }

            // MODE_PRIVATE overwrites the file, which is why the full store read earlier is
            // written back in one piece.
            FileOutputStream fos = context.openFileOutput(keystoreName, Context.MODE_PRIVATE);
            tokenStore.store(fos, ((KEYSTORE_ENCRYPTION_PASS)).toCharArray());
            fos.close();

        } catch (Exception e) {
            VPLog.e(_TAG, e.toString());
        }
    }

    public static void delete(Context context, String keystoreName, String tokenKey) {
        VPLog.d(_TAG, "--- Start delete ---");

        try {
            // Only tokenKey is removed before the store is written back.
            KeyStore tokenStore = storeInFile(context, keystoreName);
            // The updated store is written back to the same file with the same password.
            tokenStore.deleteEntry(tokenKey);

            FileOutputStream fos = context.openFileOutput(keystoreName, Context.MODE_PRIVATE);
            tokenStore.store(fos, ((KEYSTORE_ENCRYPTION_PASS)).toCharArray());
            fos.close();

        } catch (Exception e) {
            VPLog.e(_TAG, e.toString());
        }
    }
}
