package org.vp.android.apps.search.listingsearch.helpers;

import android.content.Context;

/**
 * This helper is used to store Context for the places where it is needed.
 *
 * ContextManager.init(getApplicationContext()); pass in the application context, not an activity context!
 * To get it use: ContextManager.getContext()
 * In the end of your app destroy it: ContextManager.destroy()
 */
public final class ContextManager {

    //region Fields
    private static Context ctx;
    //endregion

    //region *** Constructor ***

    private ContextManager() {

    }

    //endregion

    //region  *** Init and destroy ***

    public static void init(Context context) {
        // Keeps whatever context it is given for the life of the process until destroy, which is
        // why the application context is expected.
        if (context == null)
            throw  new IllegalArgumentException("context shouldn't be null!");
        ctx = context;
    }

    public static Context getContext() {
        return ctx;
    }

    public static void destroy() {
        ctx = null;
    }

    //endregion
}
