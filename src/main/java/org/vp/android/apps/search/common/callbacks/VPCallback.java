package org.vp.android.apps.search.common.callbacks;

/**
 * Completion callback of the legacy helpers (API client, animations, dialogs); the result is
 * whatever the caller hands over, null when there is nothing to report.
 */
public interface VPCallback {

    /**
     * result may be null. Its type depends on the helper that calls back.
     */
    void onPostExecute(Object result);
}
