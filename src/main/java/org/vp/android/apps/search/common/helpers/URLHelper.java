/*
 * Turns the query string of a URL into key-value pairs, either as a HashMap or as a JSONObject. A
 * key that appears once maps to its single String, and a key that repeats maps to the List of all
 * its values in order. jsonWithContentsOfURL parses the string as given, while
 * mapWithContentsOfURL first treats anything not starting with "http" as a path on the agent API
 * base URL.
 */
package org.vp.android.apps.search.common.helpers;

import android.net.Uri;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.vp.android.apps.search.data.utils.StringHelper;

public class URLHelper {

    private static final String _TAG = URLHelper.class.getName();

    public static HashMap<String, Object> mapWithContentsOfURL(String urlStringOrPath) {
        VPLog.d(_TAG, "--- Start mapWithContentsOfURL ---");

        // The prefix check also matches "https", so for example "/search?q=a" becomes the base URL
        // followed by "/search?q=a".
        if (!urlStringOrPath.startsWith("http")) {
            String vpAgentUrl = MainAppDefaults.getInstance().getVpAgentAPIBaseURLString();
            urlStringOrPath = vpAgentUrl + urlStringOrPath;
        }
        HashMap<String, Object> urlKeysValuesMap = new HashMap<String, Object>();

        if (StringHelper.isStringValid(urlStringOrPath)) {
            Uri uri = Uri.parse(urlStringOrPath);
            // getQueryParameterNames works only on hierarchical URIs, and a string without a query
            // gives no keys and an empty result.
            for (String key : uri.getQueryParameterNames()) {
                List<String> values = uri.getQueryParameters(key);
                // For "?a=1&b=2&b=3", a maps to "1" and b maps to the list ["2","3"].
                if (values.size() == 1) {
                    urlKeysValuesMap.put(key, values.get(0));
                } else {
                    urlKeysValuesMap.put(key, values);
                }
            }
        }

        return urlKeysValuesMap;
    }

    public static JSONObject jsonWithContentsOfURL(String urlStringOrPath) {
        VPLog.d(_TAG, "--- Start jsonWithContentsOfURL ---");
        VPLog.d(_TAG, "url: " + urlStringOrPath);

        JSONObject urlKeysValuesJSON = new JSONObject();

        if (StringHelper.isStringValid(urlStringOrPath)) {
            Uri uri = Uri.parse(urlStringOrPath);
            for (String key : uri.getQueryParameterNames()) {
                List<String> values = uri.getQueryParameters(key);
                try {
                    if (values.size() == 1) {
                        urlKeysValuesJSON.put(key, values.get(0));
                    } else {
                        urlKeysValuesJSON.put(key, values);
                    }
                } catch (JSONException e) {
                    // A key that the JSONObject rejects is skipped with a warning, and the other
                    // keys are still added.
                    VPLog.w(_TAG, "Could not parse json: " + e.toString());
                }
            }
        }

        return urlKeysValuesJSON;
    }
}
