/*
 * Sets a promo or preferred agent from an agent code by posting it to the public API, then applies
 * or clears agent branding, shows a dialog and reports the agent photo URL. processAgentPromoURL
 * picks the path: a valid client id together with stored user data leads to selectPreferredAgent,
 * anything else to selectPromoAgent. Both post cd_Agent, check IS_SUCCESSFUL, read fields from
 * RESPONSE_JSON and pass the photo URL, or null on failure, to their callback.
 * processAgentPromoURL forwards that value into a shared flow.
 */
package org.vp.android.apps.search.common.helpers

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.util.HashMap

import kotlinx.coroutines.flow.MutableSharedFlow

import org.json.JSONObject
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.utils.HashMapHelper
import org.vp.android.apps.search.data.utils.StringHelper

/**
 * Agent Promo Helper
 */

class AgentPromoHelper(private val dataManager: BaseDataManager, private val prefs: BasePrefs) {


    /**
     * Returns at once with a flow that holds nothing yet; it receives the agent photo URL, or null
     * on request failure, once the call completes.
     */
    fun processAgentPromoURL(ctx:Context, cd_Agent: String): MutableSharedFlow<String?> {
        // replay = 1 keeps the single result, so tryEmit succeeds with no subscriber, and a
        // collector that starts after the response still receives it.
        val photoFlow = MutableSharedFlow<String?>(replay = 1)
        // The signed-in path needs both a client id that StringHelper.isStringValid accepts and
        // non-null prefs.userData; if either is missing, the promo path runs.
        if(StringHelper.isStringValid(dataManager.getClientId()) && prefs.userData != null) {
            selectPreferredAgent(ctx, cd_Agent) { result ->
                photoFlow.tryEmit(result)
            }
        }
        else {
            selectPromoAgent(ctx, cd_Agent) { result ->
                photoFlow.tryEmit(result)
            }
        }
        return photoFlow
    }


    private fun selectPromoAgent(ctx: Context, cd_Agent: String, onComplete: (result: String?) -> Unit){
        // Get the agent from cd_Agent attribute of the promo url and brand the app with it
        val pars = HashMap<String, Any>()
        pars["cd_Agent"] = cd_Agent
        VPPublicApiClient.getInstance().post(ctx, "account/selectPromoAgent", pars, null, null) { result ->
            val resultSet = result as HashMap<*, *>
            when (HashMapHelper.getBoolean(resultSet, "IS_SUCCESSFUL")) {
                true -> {
                    val rsp = resultSet["RESPONSE_JSON"] as JSONObject?
                    val jsonData = JsonHelper.jsonObjectToHashMap(rsp)
                    val selectedAgent = HashMapHelper.getString(jsonData, "cd_Agent")
                    val agentPhoto = HashMapHelper.getString(jsonData, "agentPhoto")
                    val agentName = HashMapHelper.getString(jsonData, "A_FULLNAME")
                    val msg = HashMapHelper.getString(jsonData, "msg")
                    // Branding is applied only when the response names an agent. The data manager
                    // then stores the requested code, plus the photo, or null when the photo
                    // string is not valid.
                    if (StringHelper.isStringValid(selectedAgent)) {
                        AgentBranding.getInstance().applyBranding(ctx, selectedAgent, agentPhoto)
                        dataManager.setClientAgent(cd_Agent)
                        if(StringHelper.isStringValid(agentPhoto))
                            dataManager.setClientAgentImage(agentPhoto)
                        else dataManager.setClientAgentImage(null)
                    }
                    // A server msg takes precedence: it is shown as is and nothing is saved or
                    // cleared. Without one, the agent is confirmed and written to
                    // PROMO_AGENT_CREDS, and then all branding and the stored client agent and
                    // image are removed. As a result, branding applied just above does not survive
                    // this branch.
                    if (StringHelper.isStringValid(msg)) {
                        DialogHelper.showAlert(ctx, msg, { dialog, _ -> // just dismiss dialog
                            dialog.dismiss()
                        })
                    } else {
                        // Let user know the preferred agent is set
                        val promptMsg = "$agentName is now your preferred agent."
                        DialogHelper.showAlert(ctx, promptMsg, { dialog, _ -> // just dismiss dialog
                            dialog.dismiss()
                        })

                        // Save the Agent Promo creds in Shared Preferences
                        val preferredAgentCreds = ctx.getSharedPreferences("PROMO_AGENT_CREDS", Context.MODE_PRIVATE)
                        // Stores selectedAgent, photo and name even when they are empty; apply
                        // writes asynchronously.
                        preferredAgentCreds.edit().putString("cd_Agent", selectedAgent)
                            .putString("photo", agentPhoto)
                            .putString("a_name", agentName).apply()

                        // Clear any existing brand credentials
                        AgentBranding.getInstance().removeBranding(ctx)
                        dataManager.setClientAgentImage(null)
                        dataManager.setClientAgent(null)
                    }
                    // Runs for every successful response, so the caller gets agentPhoto whether or
                    // not an agent was selected.
                    onComplete(agentPhoto)
                }

                false -> {
                    onComplete(null)
                }
            }
        }
    }

    /**
     * Unlike selectPromoAgent, this path stores nothing in the data manager or shared preferences.
     */
    fun selectPreferredAgent(ctx: Context, cd_Agent: String, onComplete: (result: String?) -> Unit){
        val pars = HashMap<String, Any>()
        pars["cd_Agent"] = cd_Agent
        VPPublicApiClient.getInstance().post(ctx, "contact/selectPreferredAgent", pars, null, null) { result ->
            val resultSet = result as HashMap<*, *>
            when (HashMapHelper.getBoolean(resultSet, "IS_SUCCESSFUL")) {
                true -> {
                    val rsp = resultSet["RESPONSE_JSON"] as JSONObject?
                    val jsonData = JsonHelper.jsonObjectToHashMap(rsp)
                    val selectedAgent = HashMapHelper.getString(jsonData, "cd_Agent")
                    val agentPhoto = HashMapHelper.getString(jsonData, "agentPhoto")
                    val agentName = HashMapHelper.getString(jsonData, "A_FULLNAME")
                    val msg = HashMapHelper.getString(jsonData, "msg")
                    // The first matching case wins. A named agent is branded and confirmed even
                    // when msg is also set; failing that, a msg is shown; otherwise nothing is
                    // shown. All three cases still pass agentPhoto on.
                    return@post when {
                        StringHelper.isStringValid(selectedAgent) -> {
                            AgentBranding.getInstance().applyBranding(ctx, selectedAgent, agentPhoto)
                            val promptMsg = "$agentName is now your preferred agent."
                            DialogHelper.showAlert(ctx, promptMsg, { dialog, _ -> // just dismiss dialog
                                dialog.dismiss()
                            })
                            ctx.let {
                                // Notifies in-process receivers registered for
                                // ACCOUNT_VALIDATION_NOTIFICATION; the intent carries no extras.
                                LocalBroadcastManager.getInstance(it).sendBroadcast(
                                    Intent("ACCOUNT_VALIDATION_NOTIFICATION")
                                )
                            }
                            onComplete(agentPhoto)
                        }
                        StringHelper.isStringValid(msg) -> {
                            DialogHelper.showAlert(ctx, msg, { dialog, _ ->
                                dialog.dismiss()
                            })
                            onComplete(agentPhoto)
                        }

                        else -> {
                            onComplete(agentPhoto)
                        }
                    }

                }

                // On failure the callback gets null, which processAgentPromoURL emits into the
                // flow.
                false -> {
                    onComplete(null)
                }
            }
        }
    }

}
