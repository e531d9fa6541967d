/*
 * Manages the signed-in account for the app. validateAccount loads stored credentials from
 * KeystoreUserPass and has the server check them. Depending on the reply, it sets or clears the
 * client id, agent branding and stored credentials, then sends the local
 * ACCOUNT_VALIDATION_NOTIFICATION broadcast; logOut clears the same state without asking the
 * server. Notification-token methods keep a token in TokenHelper storage under NOTIFICATION_CREDS
 * and ask the server to add or remove it. Static helpers read or clear the stored branding agent
 * and move locally saved favorites and searches to the server, deleting the local copies once the
 * server accepts them.
 */
package org.vp.android.apps.search.common.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.application.VPPublicApplication;
import org.vp.android.apps.search.common.callbacks.VPCallback;
import org.vp.android.apps.search.common.model.MyMarket;
import org.vp.android.apps.search.data.helpers.BaseAccountHelper;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.data.helpers.Globals;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.data.utils.UrlEncodeHelper;

/**
 * Instance methods implement BaseAccountHelper through one shared object; the static helpers below
 * use no instance state.
 */
public class AccountHelper implements BaseAccountHelper {
    public static final String BRANDING_PREFS_NAME = "AB_PREFERENCES";
    public static final String _TAG = AccountHelper.class.getName();

    /**
     * Created eagerly and never replaced, so every getInstance caller shares the same loggedIn
     * flag.
     */
    private static AccountHelper ourInstance = new AccountHelper();
    public static AccountHelper getInstance() {
        return ourInstance;
    }

    private final Gson gson = new Gson();

    /**
     * Set to true only when validation returns a positive cd_Contact. Set to false by logOut, the
     * not-a-member branch and the empty-credentials branch. Left unchanged when the server reports
     * failure or no credentials are stored.
     */
    private boolean loggedIn = false;

    @Override
    public void validateAccount(@NonNull final Context ctx) {
        VPPublicApplication app = ((VPPublicApplication) ctx.getApplicationContext());
        final BaseDataManager dataManager = app.getDataManagerInstance();
        VPLog.d(_TAG, "--- Start validateAccount ---");

        HashMap decryptedData = KeystoreUserPass.getInstance().load(ctx);
        // Three cases: a non-empty map is sent to the server, an empty map clears the account at
        // once, and a null map does nothing, not even a broadcast.
        if (decryptedData != null && decryptedData.size() > 0) {
            // Both the email and the hashed password are URL-encoded before going into the
            // query.
            VPPublicApiClient.getInstance().get(ctx, "account/validateEncryptedAccount?email=" + UrlEncodeHelper.INSTANCE.encode(HashMapHelper.getString(decryptedData, "email")) + "&hashedPass=" + UrlEncodeHelper.INSTANCE.encode(HashMapHelper.getString(decryptedData, "hashedPass")), null, null, new VPCallback() {
                @Override
                public void onPostExecute(Object result) {
                    VPLog.d(_TAG, "Done validateEncryptedAccount");

                    // The response map carries IS_SUCCESSFUL and the parsed body under
                    // RESPONSE_JSON. The body is also turned into a HashMap so the nested
                    // LEADBOOSTER_AUTH_DATA can be passed on as a map.
                    HashMap response = (HashMap) result;
                    JSONObject jsonObject = (JSONObject) response.get("RESPONSE_JSON");
                    HashMap<String, Object> jsonData = JsonHelper.jsonObjectToHashMap(jsonObject);

                    boolean isSuccessful = HashMapHelper.getBoolean(response, "IS_SUCCESSFUL");

                    // On failure nothing is changed or broadcast; only the unchanged loggedIn
                    // value is logged.
                    if (isSuccessful) {
                        // Only a positive cd_Contact counts as a member; zero or a negative value
                        // goes to the clearing branch.
                        if (JsonHelper.getInt(jsonObject, "cd_Contact") > 0) {
                            // Successful, member
                            loggedIn = true;

                            // The client id is the same cd_Contact field, read as a string, e.g.
                            // 1234 becomes "1234".
                            dataManager.setClientId(JsonHelper.getString(jsonObject, "cd_Contact"));

                            MainAppDefaults.getInstance().usesAppsFlyerTracking();
                            // The authenticated event is broadcast only when this tracking is
                            // enabled and the reply includes auth data; otherwise validation
                            // proceeds without it.
                            if (MainAppDefaults.getInstance().usesLeadBoosterTracking()) {
                                if (jsonData.containsKey("LEADBOOSTER_AUTH_DATA")) {
                                    // LeadBooster: Validation Method No 2
                                    Intent intent = new Intent(ctx.getString(R.string.leadbooster_broadcast_event));
                                    intent.putExtra("EXTRA_LEADBOOSTER_EVENT", Globals._LEADBOOSTER_EVENT_AUTHENTICATED);
                                    intent.putExtra("EXTRA_LEADBOOSTER_AUTH_DATA", HashMapHelper.getHashMap(jsonData, "LEADBOOSTER_AUTH_DATA"));
                                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                                }
                            }

                            // Branding is applied only for a positive cd_Agent, using the
                            // agentPhoto from the same reply.
                            if (JsonHelper.getInt(jsonObject, "cd_Agent") > 0) {
                                AgentBranding.getInstance().applyBranding(ctx, JsonHelper.getString(jsonObject, "cd_Agent"), JsonHelper.getString(jsonObject, "agentPhoto"));
                            }

                            // Sent last, after the client id and branding are updated, so
                            // receivers see the new state.
                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACCOUNT_VALIDATION_NOTIFICATION"));
                        } else {
                            // Successful, not a member
                            loggedIn = false;

                            // Not a member: the client id, the stored credentials and the branding
                            // are all cleared, so the next validateAccount finds a null map and
                            // does nothing.
                            dataManager.setClientId(null);
                            KeystoreUserPass.getInstance().delete(ctx);
                            AgentBranding.getInstance().removeBranding(ctx);

                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACCOUNT_VALIDATION_NOTIFICATION"));
                        }
                    }
                    // Logged for every reply, including failures where loggedIn kept its earlier
                    // value.
                    VPLog.d(_TAG, "loggedIn: " + loggedIn);
                }
            });
        } else if (decryptedData != null) {
            // Stored credentials are empty
            loggedIn = false;

            // Same clearing and broadcast as the not-a-member branch, done without any server
            // call.
            dataManager.setClientId(null);
            KeystoreUserPass.getInstance().delete(ctx);
            AgentBranding.getInstance().removeBranding(ctx);

            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("ACCOUNT_VALIDATION_NOTIFICATION"));
        }
    }

    @Override
    public void logOut(@NonNull Context context) {
        VPLog.d(_TAG, "--- Start logOut ---");

        // The data manager comes from the application object, so the client id cleared below is
        // the one validateAccount sets.
        BaseDataManager dataManager = ((VPPublicApplication) context.getApplicationContext()).getDataManagerInstance();

        // Only starts the removal request; it is started before the client id is cleared, and its
        // outcome is only logged.
        removeNotificationToken(context);

        String clientAgentImage = dataManager.getClientAgentImage();
        // Picasso drops its cached copy of the agent image, so an image later shown from the same
        // URL is loaded again.
        if (StringHelper.isStringValid(clientAgentImage)) {
            Picasso.get().invalidate(clientAgentImage);
        }

        // Cleared in the same order as the not-a-member path, and then the promo agent entry is
        // also removed.
        loggedIn = false;

        dataManager.setClientId(null);

        KeystoreUserPass.getInstance().delete(context);

        // Clearing PROMO_AGENT_CREDS means a later checkForPreviousBranding no longer finds a
        // promo cd_Agent.
        SharedPreferences preferences = context.getSharedPreferences("PROMO_AGENT_CREDS", Context.MODE_PRIVATE);
        preferences.edit().clear().apply();

        AgentBranding.getInstance().removeBranding(context);

        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ACCOUNT_VALIDATION_NOTIFICATION"));
    }

    @Override
    public void updateNotificationToken(@NonNull Context context, final String notificationToken) {
        VPLog.d(_TAG, "--- Start updateNotificationToken ---");
        VPLog.d(_TAG, "token: " + notificationToken);

        // A null token is ignored and nothing is stored.
        if (notificationToken != null) {
            // The same name is used for both the storage file and the key passed to TokenHelper.
            HashMap data = TokenHelper.load(context, "NOTIFICATION_CREDS", "NOTIFICATION_CREDS");
            if (data != null) {
                String currentNotificationToken = HashMapHelper.getString(data, "NOTIFICATIONTOKEN");
                // The token is written only when it differs from the stored one.
                if (currentNotificationToken.equals(notificationToken)) {
                    VPLog.d(_TAG, "Notification token has not changd");
                } else {
                    VPLog.d(_TAG, "Updating Notification token");

                    // The loaded map is reused, so any other entries in it are saved back
                    // unchanged.
                    data.put("NOTIFICATIONTOKEN", notificationToken);

                    TokenHelper.save(context, data, "NOTIFICATION_CREDS", "NOTIFICATION_CREDS");
                }
            }
            else {
                VPLog.d(_TAG, "data is null, saving new notification token");

                // No stored data yet, so a new map holding just the token is saved.
                data = new HashMap();
                data.put("NOTIFICATIONTOKEN", notificationToken);

                TokenHelper.save(context, data, "NOTIFICATION_CREDS", "NOTIFICATION_CREDS");
            }
        }
    }

    @Override
    public void postNotificationToken(@NonNull final Context ctx) {
        VPLog.d(_TAG, "--- Start postNotificationToken ---");

        // Sends the current client id as cd_Contact through strSafe; the result is only logged and
        // the request is not retried.
        VPPublicApiClient.getInstance().get(ctx, "account/addNotificationToken?cd_Contact=" + StringHelper.strSafe(DataManager.getInstance().getClientId()), new VPCallback() {
            @Override
            public void onPostExecute(Object result) {
                HashMap response = (HashMap) result;

                VPLog.d(_TAG, "response: " + response);

                boolean isSuccessful = HashMapHelper.getBoolean(response, "IS_SUCCESSFUL");

                if (isSuccessful) {
                    VPLog.d(_TAG, "addNotificationToken: Success");
                } else {
                    VPLog.d(_TAG, "addNotificationToken: Failure");
                }
            }
        });
    }

    @Override
    public String fetchNotificationToken(@NonNull Context context) {
        VPLog.d(_TAG, "--- Start fetchNotificationToken ---");

        // Returns the stored token only when the map exists, has the key and the value passes
        // isStringValid; every other case returns "".
        HashMap data = TokenHelper.load(context, "NOTIFICATION_CREDS", "NOTIFICATION_CREDS");

        if (data != null) {
            String notificationToken = HashMapHelper.getString(data, "NOTIFICATIONTOKEN");
            if (data.containsKey("NOTIFICATIONTOKEN") && StringHelper.isStringValid(notificationToken)) {
                return notificationToken;
            }
        }
        else {
            VPLog.d(_TAG, "data is null");
        }

        return "";
    }

    @Override
    public void removeNotificationToken(@NonNull final Context ctx) {
        VPLog.d(_TAG, "--- Start removeNotificationToken ---");

        // The request carries no parameters and its outcome is only logged, so a failure leaves
        // the server-side token in place.
        VPPublicApiClient.getInstance().get(ctx, "account/removeNotificationToken", new VPCallback() {
            @Override
            public void onPostExecute(Object result) {
                HashMap response = (HashMap) result;

                boolean isSuccessful = HashMapHelper.getBoolean(response, "IS_SUCCESSFUL");

                if (isSuccessful) {
                    VPLog.d(_TAG, "removeNotificationToken: Success");
                } else {
                    VPLog.d(_TAG, "removeNotificationToken: Failure");
                }
            }
        });
    }

    /**
     * Rewrites the keystore entry only when the hash changed; other entries in the loaded map,
     * such as email, are kept.
     */
    public static void updateHashedPassword(Context context, String hashedPassword) {
        VPLog.d(_TAG, "--- Start updateHashedPassword ---");

        HashMap data = KeystoreUserPass.getInstance().load(context);
        String currentHashedPassword = HashMapHelper.getString(data, "hashedPass");
        if (currentHashedPassword.equals(hashedPassword)) {
            VPLog.i(_TAG, "Password has not changed");
        } else {
            VPLog.i(_TAG, "Updating hashedPass");

            data.put("hashedPass", hashedPassword);

            KeystoreUserPass.getInstance().save(context, data);
        }
    }

    /**
     * Reads the stored branding agent without clearing it; returns "" when none is stored.
     */
    public static String readPreviousBranding(@NonNull Context context) {
        VPLog.d(_TAG, "--- Start readPreviousBranding ---");

        final String CD_AGENT_KEY = "A_CD_AGENT";

        SharedPreferences agentPreferences = context.getSharedPreferences(BRANDING_PREFS_NAME, Context.MODE_PRIVATE);
        return agentPreferences.getString(CD_AGENT_KEY, "");
    }

    public static String checkForPreviousBranding(@NonNull Context context) {
        VPLog.d(_TAG, "--- Start checkForPreviousBranding ---");
        // Reads and clears the stored branding agent; a promo agent entry takes precedence

        String previousCdAgent = "";

        final String CD_AGENT_KEY = "A_CD_AGENT";

        SharedPreferences agentPreferences = context.getSharedPreferences(BRANDING_PREFS_NAME, Context.MODE_PRIVATE);
        previousCdAgent = agentPreferences.getString(CD_AGENT_KEY, "");
        // commit writes synchronously, so the branding prefs are already empty when this returns;
        // a second call returns "" unless a promo entry exists.
        agentPreferences.edit().clear().commit();

        // we also check for the PROMO_AGENT_CREDS cd_Agent entry
        final SharedPreferences prefs = context.getSharedPreferences("PROMO_AGENT_CREDS", Context.MODE_PRIVATE);
        String promoAgentCreds = prefs.getString("cd_Agent", "");

        // A non-empty promo value overrides the branding value, e.g. branding "12" and promo "34"
        // return "34", while an empty promo returns "12". The promo prefs themselves are not
        // cleared here.
        if (promoAgentCreds.length() > 0) {
            previousCdAgent = promoAgentCreds;
        }

        VPLog.d(_TAG, "previous cdAgent: " + previousCdAgent);

        return previousCdAgent;
    }

    /**
     * Runs three independent uploads: favorites, map searches and criteria searches. Each deletes
     * its local data only when the server reports success with no message. When a message comes
     * back it is shown and the local data is kept, so a later call sends it again.
     */
    public static void upgradeFavoritesAndSearches(final @NonNull Context ctx, final View additionalView) {
        VPLog.d(_TAG, "--- Start upgradeFavoritesAndSearches ---");

        DataHelper dataHelper = new DataHelper(ctx);

        List<String> favoritesList = null;
        favoritesList = dataHelper.selectAllFavorites();

        // The favorites are joined with commas into one form field, e.g. ["A1","B2"] becomes
        // cd_MLS_List=A1%2CB2.
        if (favoritesList.size() > 0) {
            StringBuffer favoritesBuffer = new StringBuffer();
            for (String strFavorite : dataHelper.selectAllFavorites()) {
                if (favoritesBuffer.length() > 0) {
                    favoritesBuffer.append(",");
                }
                favoritesBuffer.append(strFavorite);
            }

            String postData = "cd_MLS_List=" + UrlEncodeHelper.INSTANCE.encode(favoritesBuffer.toString());
            VPPublicApiClient.getInstance().post(ctx, "favorites/addFavoritesBulk", postData, additionalView, null, new VPCallback() {
                @Override
                public void onPostExecute(Object result) {
                    HashMap response = (HashMap) result;

                    VPLog.d(_TAG, "response: " + response);

                    boolean isSuccessful = HashMapHelper.getBoolean(response, "IS_SUCCESSFUL");

                    if (isSuccessful) {
                        JSONObject jsonObject = (JSONObject) response.get("RESPONSE_JSON");
                        HashMap<String, Object> jsonData = JsonHelper.jsonObjectToHashMap(jsonObject);
                        String message = HashMapHelper.getString(jsonData, "message");

                        // A server message means the upload was not taken as-is, so the local
                        // favorites stay.
                        if (StringHelper.isStringValid(message)) {
                            DialogHelper.showAlert(ctx, message, null);
                        } else {
                            VPLog.d(_TAG, "deleting all favorites");
                            // The callback opens its own DataHelper rather than using the outer
                            // one, which is closed at the end of this method.
                            DataHelper dataHelper = new DataHelper(ctx);
                            dataHelper.deleteAllFavorites();
                            dataHelper.close();
                        }
                    }
                }
            });
        }

        // Type 0 holds the searches that the deletion log below calls MY_MARKET_MAP.
        List<MyMarket> mapSearchList = dataHelper.selectMyMarkets(0);
        if (mapSearchList != null) {
            JSONArray mapSearches = new JSONArray();
            for (MyMarket mapSearch : mapSearchList) {
                String dsQuery = mapSearch.getDsQuery();
                VPLog.d(_TAG, "Found previous release search ");
                VPLog.d(_TAG, "nmQuery: " + mapSearch.getNmQuery());
                VPLog.d(_TAG, "dsQuery: " + dsQuery);
                VPLog.d(_TAG, "drawing: " + mapSearch.getDrawing());

                // Each saved query URL has its name appended as an encoded MARKET_NAME and is
                // fetched through URLHelper in this method; only non-empty JSON results are
                // uploaded.
                JSONObject jsonObject = URLHelper.jsonWithContentsOfURL(dsQuery + "&MARKET_NAME=" + UrlEncodeHelper.INSTANCE.encode(mapSearch.getNmQuery()));
                if (jsonObject.length() > 0) {
                    mapSearches.put(jsonObject);
                } else {
                    VPLog.w(_TAG, "mapSearch is empty");
                }
            }

            // Nothing is posted and nothing is deleted when no search produced JSON.
            if (mapSearches.length() > 0) {
                HashMap<String, Object> postData = new HashMap<>();
                // The collected searches go as one JSON array string together with the current
                // client id.
                postData.put("cd_Contact", DataManager.getInstance().getClientId());
                postData.put("searches", mapSearches.toString());
                VPPublicApiClient.getInstance().post(ctx, "savedSearch/addPreviousReleaseSearches", postData, additionalView, null, new VPCallback() {
                    @Override
                    public void onPostExecute(Object result) {
                        HashMap response = (HashMap) result;

                        VPLog.d(_TAG, "response: " + response);

                        boolean isSuccessful = HashMapHelper.getBoolean(response, "IS_SUCCESSFUL");

                        if (isSuccessful) {
                            JSONObject jsonObject = (JSONObject) response.get("RESPONSE_JSON");
                            HashMap<String, Object> jsonData = JsonHelper.jsonObjectToHashMap(jsonObject);
                            String message = HashMapHelper.getString(jsonData, "message");

                            if (StringHelper.isStringValid(message)) {
                                DialogHelper.showAlert(ctx, message, null);
                            } else {
                                VPLog.d(_TAG, "deleting MyMarket.MY_MARKET_MAP");
                                DataHelper dataHelper = new DataHelper(ctx);
                                // Deletes only type 0 entries, leaving the criteria searches for
                                // their own upload.
                                dataHelper.deleteMyMarkets(0);
                                dataHelper.close();
                            }
                        }
                    }
                });
            } else {
                VPLog.w(_TAG, "mapSearches is empty");
            }
        } else {
            VPLog.w(_TAG, "mapSearchList is null");
        }

        // Type 1 holds the criteria searches, handled the same way as type 0 with its own request
        // and deletion.
        List<MyMarket> criteriaSearchList = dataHelper.selectMyMarkets(1);
        if (criteriaSearchList != null) {
            JSONArray criteriaSearches = new JSONArray();
            for (MyMarket criteriaSearch : criteriaSearchList) {
                String dsQuery = criteriaSearch.getDsQuery();
                VPLog.d(_TAG, "Found previous release search ");
                VPLog.d(_TAG, "nmQuery: " + criteriaSearch.getNmQuery());
                VPLog.d(_TAG, "dsQuery: " + dsQuery);
                VPLog.d(_TAG, "drawing: " + criteriaSearch.getDrawing());

                JSONObject jsonObject = URLHelper.jsonWithContentsOfURL(dsQuery + "&MARKET_NAME=" + UrlEncodeHelper.INSTANCE.encode(criteriaSearch.getNmQuery()));
                if (jsonObject.length() > 0) {
                    criteriaSearches.put(jsonObject);
                } else {
                    VPLog.w(_TAG, "criteriaSearch is empty");
                }
            }

            // Each type is posted separately, so one can succeed and be deleted while the other is
            // kept.
            if (criteriaSearches.length() > 0) {
                HashMap<String, Object> postData = new HashMap<>();
                postData.put("cd_Contact", DataManager.getInstance().getClientId());
                postData.put("searches", criteriaSearches.toString());

                VPPublicApiClient.getInstance().post(ctx, "savedSearch/addPreviousReleaseSearches", postData, additionalView, null, new VPCallback() {
                    @Override
                    public void onPostExecute(Object result) {
                        HashMap response = (HashMap) result;

                        VPLog.d(_TAG, "response: " + response);

                        boolean isSuccessful = HashMapHelper.getBoolean(response, "IS_SUCCESSFUL");

                        if (isSuccessful) {
                            JSONObject jsonObject = (JSONObject) response.get("RESPONSE_JSON");
                            HashMap<String, Object> jsonData = JsonHelper.jsonObjectToHashMap(jsonObject);
                            String message = HashMapHelper.getString(jsonData, "message");
                            if (StringHelper.isStringValid(message)) {
                                DialogHelper.showAlert(ctx, message, null);
                            } else {
                                VPLog.d(_TAG, "deleting MyMarket.MY_MARKET_CRITERIA");
                                DataHelper dataHelper = new DataHelper(ctx);
                                // Deletes only type 1 entries, matching the list that was
                                // uploaded.
                                dataHelper.deleteMyMarkets(1);
                                dataHelper.close();
                            }
                        }
                    }
                });
            } else {
                VPLog.w(_TAG, "criteriaSearches is empty");
            }
        } else {
            VPLog.w(_TAG, "criteriaSearchList is null");
        }

        // Closes the outer helper once all three lists are read; the callbacks open their own
        // helpers when they delete.
        dataHelper.close();
    }
}
