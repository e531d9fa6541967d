/*
 * Keeps the mortgage calculator defaults map in one process-wide instance. The map is filled
 * either by init directly or by reInit, which posts to the MC_APP_URL app value, turns the JSON
 * response into a map, stores it, and then calls the completion handler. Readers such as
 * MortgageCalculator copy values out at construction or refresh, so they only see a reload if they
 * refresh after the handler runs.
 */
package org.vp.android.apps.search.listingsearch.helpers;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

import org.json.JSONObject;
import org.vp.android.apps.search.common.callbacks.VPCallback;
import org.vp.android.apps.search.common.helpers.JsonHelper;
import org.vp.android.apps.search.common.helpers.MainAppDefaults;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.helpers.VPPublicApiClient;
import org.vp.android.apps.search.data.utils.StringHelper;

public class MortgageCalculatorDefaults {

    private HashMap<String, Object> defaults;

    private static final String _TAG = MortgageCalculatorDefaults.class.getName();

    private static MortgageCalculatorDefaults ourInstance = new MortgageCalculatorDefaults();

    public static MortgageCalculatorDefaults getInstance() {
        return ourInstance;
    }

    private MortgageCalculatorDefaults() {
    }

    public void init(HashMap<String, Object> inDefaults) {
        defaults = inDefaults;
    }

    public void reInit(final Context context, final VPCallback completionHandler) {
        String mcAppURL = MainAppDefaults.getInstance().getAppValueAsString("MC_APP_URL");

        VPLog.d(_TAG, "mcAppURL: " + mcAppURL);

        // With no valid URL nothing is posted, the stored defaults stay as they are, and the
        // completion handler is never called.
        if (StringHelper.isStringValid(mcAppURL)) {
            VPPublicApiClient.getInstance().post(context, mcAppURL, (HashMap<String, Object>) null, (View) null, (String) null, new VPCallback() {
                @Override
                public void onPostExecute(Object callbackResult) {
                    VPLog.d(_TAG, "done mcAppURL");

                    HashMap<String, Object> responseHashMap = (HashMap<String, Object>) callbackResult;
                    HashMap<String, Object> inDefaults = JsonHelper.jsonObjectToHashMap((JSONObject) responseHashMap.get("RESPONSE_JSON"));

                    // An empty result is still stored, replacing any earlier defaults.
                    if (inDefaults.size() == 0) {
                        VPLog.d(_TAG, "Unable to load Mortgage Default Values");
                    }
                    init(inDefaults);
                    if (completionHandler != null) {
                        // The handler receives the raw response map, not the converted defaults.
                        completionHandler.onPostExecute(callbackResult);
                    }
                }
            });
        }
    }

    /**
     * Returns the stored map itself, not a copy; before any init it returns a new empty map on
     * each call.
     */
    public HashMap<String, Object> getDefaults() {
        if (defaults == null) {
            return new HashMap<>();
        } else {
            return defaults;
        }
    }
}
