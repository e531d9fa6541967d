/*
 * An eagerly created singleton that loads, saves and deletes a credential map through TokenHelper.
 * It always uses the store name vpuserpassstore and the entry key USER_CREDS, so all callers share
 * one stored entry.
 */
package org.vp.android.apps.search.common.helpers;

import android.content.Context;

import java.util.HashMap;

public class KeystoreUserPass
{
    private static final String _TAG = KeystoreUserPass.class.getName();

    private static final String KEYSTORE_DISK_NAME = "vpuserpassstore";
    private static KeystoreUserPass ourInstance = new KeystoreUserPass();

    public static KeystoreUserPass getInstance()
    {
        return ourInstance;
    }

    private KeystoreUserPass()
    {
    }

    public HashMap load(Context c)
    {
        VPLog.d(_TAG, "--- Start load ---");
        // The map comes straight from TokenHelper.load; no checks are added here.
        return TokenHelper.load(c, KEYSTORE_DISK_NAME, "USER_CREDS");
    }

    public void save(Context c, HashMap hm)
    {
        VPLog.d(_TAG, "--- Start save ---");
        TokenHelper.save(c, hm, KEYSTORE_DISK_NAME, "USER_CREDS");
    }

    public void delete(Context c)
    {
        VPLog.d(_TAG, "--- Start delete ---");
        TokenHelper.delete(c, KEYSTORE_DISK_NAME, "USER_CREDS");
    }
}
