/*
 * Bootstraps the app's configuration from the server and reports the outcome through LiveData.
 * getDefaultsLiveData initialises the shared API client with device and build details and posts to
 * a bootstrap URL. It stores the returned map in MainAppDefaults and then, if that map holds an
 * MC_APP_URL, posts there to load the mortgage calculator defaults. The LiveData receives a
 * Success carrying the app defaults only after that second request finishes, or an Error when no
 * valid mortgage URL is present.
 */
package org.vp.android.apps.search.common.activities;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import org.json.JSONObject;
import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.callbacks.VPCallback;
import org.vp.android.apps.search.common.helpers.JsonHelper;
import org.vp.android.apps.search.common.helpers.MainAppDefaults;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.helpers.VPPublicApiClient;
import org.vp.android.apps.search.data.utils.Result;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.data.utils.VPThrowable;
import org.vp.android.apps.search.listingsearch.helpers.MortgageCalculatorDefaults;

public class DefaultViewModel extends ViewModel {

    private final String _TAG = "DefaultViewModel";
    /**
     * Set in the callbacks below; it becomes true once the mortgage step has either run or been
     * skipped.
     */
    private boolean isMortgageDefaultsInitialized = false;
    private boolean isAppDefaultsInitialized = false;


    public DefaultViewModel() {

    }

    /**
     * Returns a new LiveData and starts a fresh bootstrap on each call; nothing is posted to it
     * until the callbacks run.
     */
    public LiveData<Result<HashMap<String, Object>>> getDefaultsLiveData(final Context ctx) {
        final MutableLiveData<Result<HashMap<String, Object>>> liveData = new MutableLiveData<>();

        String versionName;
        try {
            PackageInfo packageInfo;
            // If the package lookup fails, the version name falls back to the text Unknown, so the
            // client is still initialised.
            PackageManager packageManager = ctx.getPackageManager();
            packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            VPLog.e(_TAG, "Error determining versionName: " + e.toString());
            versionName = "Unknown";
        }

        // Runs on every call, before the post below that goes through the same singleton.
        VPPublicApiClient.getInstance().init(Build.VERSION.SDK_INT,
                versionName,
                ctx.getString(R.string._BUILD_VERSION),
                MainAppDefaults.getInstance().getSite()
        );

        // Built from the agent API base URL, with the bootstrap version and site added as query
        // parameters; neither value is URL-encoded here.
        String bootstrapURL = MainAppDefaults.getInstance().getVpAgentAPIBaseURLString()
                + "utility/plistToJson?bootStrapVersion=" + MainAppDefaults.getInstance().getBootstrapVersion()
                + "&site=" + MainAppDefaults.getInstance().getSite();

        VPLog.d(_TAG, "Bootstrapping from : " + bootstrapURL);

        // Load the app defaults first, then the mortgage calculator defaults they point to
        VPPublicApiClient.getInstance().post(ctx.getApplicationContext(), bootstrapURL, (HashMap) null, (View) null, (String) null,
                new VPCallback(){
                    public void onPostExecute(Object vpObj) {
                        // The response JSON is read from the RESPONSE_JSON entry of the map handed
                        // to the callback, then converted to a HashMap.
                        JSONObject rjObj = (JSONObject) ((HashMap<String, Object>) vpObj).get("RESPONSE_JSON");
                        HashMap<String, Object> ad = JsonHelper.jsonObjectToHashMap(rjObj);
                        VPLog.d(_TAG, "ad: " + ad);

                        // Stored before MC_APP_URL is read, because that lookup goes through
                        // MainAppDefaults rather than the local map.
                        MainAppDefaults.getInstance().setAppDefaults(ad);
                        String mcAppURL = MainAppDefaults.getInstance().getAppValueAsString("MC_APP_URL");

                        VPLog.d(_TAG, "mcAppURL: " + mcAppURL);

                        if(StringHelper.isStringValid(mcAppURL)){
                            VPPublicApiClient.getInstance().post(ctx.getApplicationContext(), mcAppURL, (HashMap) null, (View) null, (String) null,
                                    new VPCallback(){
                                        public void onPostExecute(Object vpObj) {
                                            VPLog.d(_TAG, "done mcAppURL");
                                            JSONObject rjObj = (JSONObject) ((HashMap<String, Object>) vpObj).get("RESPONSE_JSON");
                                            HashMap<String, Object> mcd = JsonHelper.jsonObjectToHashMap(rjObj);
                                            // An empty map is only logged; the calculator is still
                                            // initialised with it, and Success is still posted.
                                            if(mcd.size() == 0){
                                                VPLog.d(_TAG, "Unable to load Mortgage Default Values");
                                            }
                                            MortgageCalculatorDefaults.getInstance().init(mcd);
                                            isMortgageDefaultsInitialized = true;
                                            VPLog.d(_TAG, "isMortgateDefaultsInitialized: "
                                                    + isMortgageDefaultsInitialized
                                            );
                                            // postValue can be called from any thread, unlike
                                            // setValue. The Success wraps the stored app defaults,
                                            // not the mortgage map.
                                            liveData.postValue(new Result.Success<>((MainAppDefaults.getInstance().getAppDefaults()))
                                            );
                                        }
                                    });
                        }else{
                            VPLog.d(_TAG, "Warn: mcAppURL is not a valid string");
                            isMortgageDefaultsInitialized = true;
                            // Observers get an Error with a zero code, and the mortgage flag is
                            // still set so the step counts as done.
                            liveData.postValue(new Result.Error(new VPThrowable(0, "", "")));
                        }

                        // Set once the mortgage branch has been started or skipped, not inside the
                        // inner callback.
                        isAppDefaultsInitialized = true;
                    }
        });

        return liveData;
    }


}
