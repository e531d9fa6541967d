/*
 * Decides which agent brands the app by storing an agent code and a photo in the application's
 * data manager. validateAndApplyBranding asks the server whether an agent code is active. If it
 * is, the code is applied through applyBranding; if not, the saved promo-agent preferences are
 * wiped and removeBranding is called. removeBranding re-applies the stored promo agent if there is
 * one and otherwise clears both values. Each server answer of active or inactive is followed by a
 * local ACCOUNT_VALIDATION_NOTIFICATION broadcast.
 */
package org.vp.android.apps.search.common.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;

import org.json.JSONObject;
import org.vp.android.apps.search.common.application.VPPublicApplication;
import org.vp.android.apps.search.common.callbacks.VPCallback;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

public class AgentBranding {
    private static final String _TAG = AgentBranding.class.getName();

    /**
     * A single instance, created eagerly. The class has no instance fields, so all state lives in
     * SharedPreferences and the data manager.
     */
    private static AgentBranding ourInstance = new AgentBranding();

    public static AgentBranding getInstance() {
        return ourInstance;
    }

    private AgentBranding() {
    }

    /**
     * Falls back to the promo agent saved in PROMO_AGENT_CREDS rather than clearing outright. That
     * agent is checked on the server again before it is applied, so the result arrives later. Only
     * when no code is stored are the agent and image set to null at once.
     */
    public void removeBranding(Context context) {
        BaseDataManager dataManager = ((VPPublicApplication) context.getApplicationContext()).getDataManagerInstance();

        VPLog.d(_TAG, "--- Start removeBranding ---");
        SharedPreferences promoAgentCreds = context.getSharedPreferences("PROMO_AGENT_CREDS", Context.MODE_PRIVATE);
        String cd_Agent = promoAgentCreds.getString("cd_Agent", "");
        if (StringHelper.isStringValid(cd_Agent)) {
            String photo = promoAgentCreds.getString("photo", "");
            validateAndApplyBranding(context,
                    cd_Agent,
                    photo
            );
        } else {
            dataManager.setClientAgentImage(null);
            dataManager.setClientAgent(null);
        }
    }

    public void validateAndApplyBranding(final Context ctx, final String cdCode, final String photo) {
        BaseDataManager dataManager = ((VPPublicApplication) ctx.getApplicationContext()).getDataManagerInstance();

        HashMap<String, Object> postData = new HashMap<>();
        postData.put("cd_Agent", cdCode);

        // The request body holds only the agent code. The callback expects a map with
        // IS_SUCCESSFUL and a RESPONSE_JSON JSONObject. If IS_SUCCESSFUL is false, nothing changes
        // and no broadcast is sent.
        VPPublicApiClient.getInstance().post(ctx, "connect/isAgentActive", postData, null, null, new VPCallback() {
            @Override
            public void onPostExecute(Object result) {
                HashMap<String, Object> hashMap = (HashMap<String, Object>) result;

                if (HashMapHelper.getBoolean(hashMap, "IS_SUCCESSFUL")) {
                    JSONObject jsonResponse = (JSONObject) hashMap.get("RESPONSE_JSON");
                    HashMap<String, Object> jsonResponseMap = JsonHelper.jsonObjectToHashMap(jsonResponse);

                    if (HashMapHelper.getBoolean(jsonResponseMap, "isActive")) {
                        applyBranding(ctx, cdCode, photo);

                        LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACCOUNT_VALIDATION_NOTIFICATION"));

                    } else {
                        SharedPreferences promoAgentCreds = ctx.getSharedPreferences("PROMO_AGENT_CREDS", Context.MODE_PRIVATE);
                        // commit() writes the cleared preferences synchronously, so removeBranding
                        // just below finds no cd_Agent and clears the branding instead of
                        // validating the same agent again.
                        promoAgentCreds.edit().clear().commit();
                        removeBranding(ctx);
                        LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACCOUNT_VALIDATION_NOTIFICATION"));

                        // Any error while showing the server's message is swallowed. The branding
                        // change and the broadcast have already happened by then.
                        if (StringHelper.isStringValid(HashMapHelper.getString(jsonResponseMap, "message"))) {
                            try {
                                DialogHelper.showAlert(ctx,
                                        HashMapHelper.getString(jsonResponseMap, "message"),
                                        null);
                            } catch (Exception e) {
                                // Unable to show the alert
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * An empty or invalid photo sets the image to null, so the previous agent's picture is not
     * kept.
     */
    public void applyBranding(Context context, String agentCode, String photo) {
        BaseDataManager dataManager = ((VPPublicApplication) context.getApplicationContext()).getDataManagerInstance();

        VPLog.d(_TAG, "--- Start applyBranding ---");
        dataManager.setClientAgent(agentCode);
        if (StringHelper.isStringValid(photo)) {
            dataManager.setClientAgentImage(photo);
        } else {
            dataManager.setClientAgentImage(null);
        }
    }
}
