/*
 * Declares account operations, mostly around a notification token, plus logout and account
 * validation; every method takes an Android Context.
 */
package org.vp.android.apps.search.data.helpers;

import android.content.Context;

public interface BaseAccountHelper {
    String fetchNotificationToken(Context context);

    void updateNotificationToken(Context context, String key);

    void removeNotificationToken(Context context);

    void postNotificationToken(Context context);

    void logOut(Context context);

    void validateAccount(Context context);
}
