/*
 * Shows a table of company cells in a RecyclerView and submits the values entered in them as a web
 * lead, either for the current client id or for a visitor without one. onCreateView restores the
 * cell map, agent list and picked agent from InstanceStateHelper storage under a UUID kept in the
 * Bundle, then fetches the cells and the active agents from the API when they are missing. The
 * submit methods validate the cells against the required-key map, post them, and fetch the cells
 * again after a plain success. pickAgent opens a picker over the agent list, and pickedValue
 * writes the chosen agent into the cd_Agent row and redraws the table.
 */
package org.vp.android.apps.search.connect.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.activities.UniversalActivity;
import org.vp.android.apps.search.common.adapters.CellAdapter;
import org.vp.android.apps.search.common.callbacks.VPCallback;
import org.vp.android.apps.search.common.fragments.VPTablePickerFragment;
import org.vp.android.apps.search.common.helpers.AccountHelper;
import org.vp.android.apps.search.common.helpers.AgentBranding;
import org.vp.android.apps.search.common.helpers.DataManager;
import org.vp.android.apps.search.common.helpers.DialogHelper;
import org.vp.android.apps.search.common.helpers.InstanceStateHelper;
import org.vp.android.apps.search.common.helpers.JsonHelper;
import org.vp.android.apps.search.common.helpers.KeyboardHelper;
import org.vp.android.apps.search.common.helpers.KeystoreUserPass;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.helpers.VPPublicApiClient;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.data.utils.VPUtil;

public class PACompanyFragment extends Fragment {
    private static final String _TAG = PACompanyFragment.class.getName();

    /**
     * Inflated only once and reused whenever onCreateView runs again while it is still set.
     */
    private View mView;
    /**
     * Set only when the host activity implements the interface. It stays null otherwise and is
     * cleared on detach.
     */
    private OnFragmentInteractionListener mListener;

    // Table
    private RecyclerView cellList;
    /**
     * The COMPANY map from the server response. The code reads its CELLS list as table rows, its
     * DATA map for the phone number, and its R map of required keys to labels.
     */
    private HashMap<String, Object> companyCells;

    // Header Cell Value
    private HashMap<String, Object> selectedAgent;
    /**
     * Active agents from loadActiveAgents. pickAgent lists them by A_FULLNAME, and pickedValue
     * reads cd_Agent from the chosen entry.
     */
    private ArrayList<HashMap<String, Object>> agents;


    // *********************************************************************************************
    // region Lifecycle
    // *********************************************************************************************
    public PACompanyFragment() {
        // Required empty public constructor
    }


    public static PACompanyFragment newInstance() {
        PACompanyFragment fragment = new PACompanyFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if(mView == null) {
            mView = inflater.inflate(R.layout.fragment_pa_company, container, false);
        }

        // Looked up on every call, because mView may be an earlier view being reused.
        this.cellList = mView.findViewById(R.id.cell_list);

        // --- RESTORING STATE ---
        if(savedInstanceState != null && savedInstanceState.containsKey("INSTANCE_STATE_KEY")) {
            // This key names the stored copies of the three collections written by
            // onSaveInstanceState.
            String instanceStateKey = savedInstanceState.getString("INSTANCE_STATE_KEY");

            this.companyCells = InstanceStateHelper.restoreHashMap(getContext(), instanceStateKey, "companyCells");
            this.agents = (ArrayList<HashMap<String, Object>>)InstanceStateHelper.restoreArrayList(getContext(), instanceStateKey, "agents");
            this.selectedAgent = InstanceStateHelper.restoreHashMap(getContext(), instanceStateKey, "selectedAgent");

            // The stored copies and the Bundle entry are removed after reading, so one saved state
            // is restored at most once.
            InstanceStateHelper.deleteWithInstanceStateKey(getContext(), instanceStateKey);

            savedInstanceState.remove("INSTANCE_STATE_KEY");
        }

        // A missing or empty cell map triggers a network fetch. Otherwise the table is rebuilt
        // from the restored data without a request.
        if(this.companyCells == null || this.companyCells.size() == 0) {
            fetchCompanyCells();
        } else {
            reloadData();
        }

        // Agents are loaded separately from the cells, so restored agents skip only this request.
        if(this.agents == null || this.agents.size() == 0) {
            loadActiveAgents();
        }

        return mView;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A new key is made on every save. The collections go to InstanceStateHelper storage
        // rather than into the Bundle, and only non-null ones are written, so any of them may come
        // back null on restore.
        String uuid = InstanceStateHelper.generateInstanceKey();
        outState.putString("INSTANCE_STATE_KEY", uuid);

        if(this.companyCells != null) {
            InstanceStateHelper.saveHashMap(getContext(), uuid, "companyCells", this.companyCells);
        }

        if(this.agents != null) {
            InstanceStateHelper.saveArrayList(getContext(), uuid, "agents", this.agents);
        }

        if (this.selectedAgent != null) {
            InstanceStateHelper.saveHashMap(getContext(), uuid, "selectedAgent", this.selectedAgent);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface is only logged, leaving mListener null.
            mListener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            VPLog.w(_TAG, context.toString() + " doesn't implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    // endregion


    // *********************************************************************************************
    // region Web Calls
    // *********************************************************************************************
    private void fetchCompanyCells() {
        VPLog.d(_TAG, "--- Start fetchCompanyCells ---");
        // Cancels any GET already in flight for this endpoint, so repeated calls (for example the
        // refetch after a submission) leave only the newest request.
        VPPublicApiClient.getInstance().cancelAllHttpOperations("GET", "connect/fetchCompanyCells");

        // The client id goes through strSafe before being appended as the cd_Contact query value.
        String endPoint = "connect/fetchCompanyCells?cd_Contact=" + StringHelper.strSafe(DataManager.getInstance().getClientId());

        VPPublicApiClient.getInstance().get(
                getActivity(),
                endPoint,
                mView.findViewById(R.id.fragment_progress_bar),
                null,
                new VPCallback() {
                    @Override
                    public void onPostExecute(Object result) {
                        // Results that arrive after the fragment is detached are dropped. An
                        // unsuccessful response leaves the table as it was.
                        if(isAdded()) {
                            HashMap<String, Object> data = (HashMap<String, Object>) result;
                            if (HashMapHelper.getBoolean(data, "IS_SUCCESSFUL")) {
                                JSONObject jResponse = (JSONObject) data.get("RESPONSE_JSON");
                                HashMap<String, Object> response = JsonHelper.jsonObjectToHashMap(jResponse);
                                companyCells = HashMapHelper.getHashMap(response, "COMPANY");
                                // Clearing the adapter makes reloadData build a new CellAdapter
                                // over the new CELLS list, rather than notifying the old adapter,
                                // which still holds the previous list.
                                cellList.setAdapter(null);

                                reloadData();
                            }
                        }
                    }
                });
    }


    private void loadActiveAgents() {
        VPLog.d(_TAG, "--- Start loadActiveAgents ---");
        VPPublicApiClient.getInstance().get(
                getActivity(),
                "connect/loadActiveAgents",
                mView.findViewById(R.id.fragment_progress_bar),
                null,
                new VPCallback() {
                    @Override
                    public void onPostExecute(Object result) {
                        if(isAdded()) {
                            HashMap<String, Object> data = (HashMap<String, Object>) result;
                            if (HashMapHelper.getBoolean(data, "IS_SUCCESSFUL")) {
                                JSONObject jResponse = (JSONObject) data.get("RESPONSE_JSON");
                                HashMap<String, Object> response = JsonHelper.jsonObjectToHashMap(jResponse);
                                // Only stores the list and redraws nothing. Until this arrives,
                                // pickAgent does nothing.
                                agents = HashMapHelper.getArrayList(response, "agents");
                            }
                        }
                    }
                });
    }

    // endregion


    // *********************************************************************************************
    // region Table Load + Data
    // *********************************************************************************************
    private void reloadData() {
        VPLog.d(_TAG, "--- Start reloadData ---");
        // The layout manager is replaced on every call. The adapter is built when none is set, from
        // the "CELLS" list of the map present at that moment, and later calls only notify it of
        // changes.
        this.cellList.setHasFixedSize(true);
        this.cellList.setLayoutManager(new LinearLayoutManager(getActivity()));

        CellAdapter adapter = (CellAdapter) cellList.getAdapter();

        if(adapter == null) {
            // The adapter gets this fragment along with the row list. It holds the list object
            // taken here, so later edits to these same row maps show up through
            // notifyDataSetChanged.
            adapter = new CellAdapter(getActivity(), this, HashMapHelper.getArrayList(companyCells, "CELLS"));
            adapter.setDefaultTableViewCell("OfficeTableViewCell");
            this.cellList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Ignores the tapped cell and uses C_TELEPHONE1 from the DATA map of companyCells.
     */
    public void phoneClicked(HashMap<String, Object> cell) {
        VPLog.d(_TAG, "--- Start phoneClicked ---");
        ((UniversalActivity) getActivity()).gaTrackEvent("Call Tap", "Call");

        HashMap<String, Object> data = HashMapHelper.getHashMap(companyCells, "DATA");
        String phone = HashMapHelper.getString(data, "C_TELEPHONE1");
        // Keeps digits and the listed punctuation only. For example, "Tel: (555) 123 4567" becomes
        // "(555)1234567".
        phone = phone.replaceAll("[^0-9-+()]","");

        // ACTION_DIAL opens the dialer with the number filled in, but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));

        // startActivity throws when no app handles the dial intent, and the user then sees a
        // branded "cannot make calls" message instead.
        try {
            startActivity(intent);
        } catch(Exception ex) {
            VPLog.d(_TAG, "Could not call: " + ex.toString());
            ((UniversalActivity) getActivity()).flashBrandedMessage(mView.findViewById(R.id.fragment_progress_bar), "Device cannot make calls.");
        }
    }


    /**
     * Builds the post from the cells, checks required values, picks the agent, and posts the lead
     * with WL_ACTION 4 and the current client id as cd_Contact.
     */
    public void sendLoggedInWL(HashMap<String, Object> cell) {
        VPLog.d(_TAG, "--- Start sendLoggedInWL ---");

        KeyboardHelper.hide(getActivity());

        ArrayList<HashMap<String, Object>> cells = new ArrayList<>();
        cells.add(this.companyCells);
        // grabPostBackArgumentsFromSections takes a list of sections, so the single cell map is
        // wrapped in a one-item list.
        HashMap<String, Object> postBackArguments = VPUtil.grabPostBackArgumentsFromSections(cells, null);

        boolean canContinue = true;
        // Check required values
        HashMap<String, Object> required = HashMapHelper.getHashMap(companyCells, "R");
        // R maps each required argument key to its label, and only the first missing key is
        // reported. For example, an empty value whose label is "Phone" flashes "Phone is required"
        // and stops the post.
        if(required.size() > 0) {
            for (String k : required.keySet()) {
                if (StringHelper.isStringValid(HashMapHelper.getString(postBackArguments, k))) {
                    continue;
                }

                ((UniversalActivity)getActivity()).flashBrandedMessage(mView.findViewById(R.id.fragment_progress_bar), HashMapHelper.getString(required, k) + " is required");
                canContinue = false;
                break;
            }
        }

        // A picked agent takes priority over the one AccountHelper reports from earlier branding.
        // This runs even after validation has failed, but the post is then skipped.
        if(this.selectedAgent != null && this.selectedAgent.size() > 0) {
            postBackArguments.put("cd_Agent", HashMapHelper.getString(this.selectedAgent, "cd_Agent"));
        } else {
            AccountHelper accountHelper = AccountHelper.getInstance();
            postBackArguments.put("cd_Agent", accountHelper.checkForPreviousBranding(getActivity()));
        }

        if(canContinue) {
            postBackArguments.put("WL_ACTION", "4");
            postBackArguments.put("cd_Contact", DataManager.getInstance().getClientId());

            ((UniversalActivity)getActivity()).gaTrackEvent("Logged In Web Lead Submit", "Logged In Web Lead Submit " + DataManager.getInstance().getClientId());

            VPPublicApiClient.getInstance().cancelAllHttpOperations("POST", "contact/loggedInWebLead");

            VPPublicApiClient.getInstance().post(
                    this.getActivity(),
                    "connect/loggedInWebLead",
                    postBackArguments,
                    mView.findViewById(R.id.fragment_progress_bar),
                    null,
                    new VPCallback() {
                        @Override
                        public void onPostExecute(Object result) {
                            if(isAdded()) {
                                HashMap<String, Object> data = (HashMap<String, Object>) result;
                                // A non-empty server message is shown as-is and ends the flow.
                                // Only a response without one is treated as a plain success, which
                                // applies branding and refreshes the table.
                                if (HashMapHelper.getBoolean(data, "IS_SUCCESSFUL")) {
                                    JSONObject jResponse = (JSONObject) data.get("RESPONSE_JSON");
                                    HashMap<String, Object> response = JsonHelper.jsonObjectToHashMap(jResponse);

                                    String responseMessage = HashMapHelper.getString(response, "message");

                                    if (StringHelper.isStringValid(responseMessage)) {
                                        DialogHelper.showAlert(PACompanyFragment.this.getActivity(), responseMessage, null);
                                    } else {
                                        DialogHelper.showAlert(PACompanyFragment.this.getActivity(), "Thank you, we will be in contact soon.", null);

                                        // Apply Branding
                                        responseMessage = HashMapHelper.getString(response, "cd_Agent");
                                        String agentPhoto = HashMapHelper.getString(response, "agentPhoto");
                                        if (StringHelper.intValue(responseMessage) > 0) {
                                            AgentBranding.getInstance().applyBranding(getContext(), responseMessage, agentPhoto);
                                        }

                                        // Passes the activity's current toolbar items back to it
                                        // after branding may have changed.
                                        ArrayList<View> views = ((UniversalActivity) getActivity()).getToolbarItems();
                                        ((UniversalActivity) getActivity()).setToolbarItems(views);

                                        // Refetches the cells so the table shows the server's
                                        // state after the lead.
                                        fetchCompanyCells();
                                    }
                                }
                            }
                        }
                    });
        }
    }


    /**
     * Uses the same cell collection, required-value check and agent choice as sendLoggedInWL, adds
     * an email check and a promo flag, and on success can adopt the returned contact as the
     * account.
     */
    public void sendNotLoggedInWL(HashMap<String, Object> cell) {
        VPLog.d(_TAG, "--- Start sendNotLoggedInWL ---");

        ((UniversalActivity) getActivity()).gaTrackEvent("Web Lead Submit", "Web Lead Submit");

        KeyboardHelper.hide(getActivity());

        ArrayList<HashMap<String, Object>> cells = new ArrayList<>();
        cells.add(this.companyCells);
        HashMap<String, Object> postBackArguments = VPUtil.grabPostBackArgumentsFromSections(cells, null);

        boolean canContinue = true;
        // Check required values
        HashMap<String, Object> required = HashMapHelper.getHashMap(companyCells, "R");
        if(required.size() > 0) {
            for (String k : required.keySet()) {
                if (StringHelper.isStringValid(HashMapHelper.getString(postBackArguments, k))) {
                    continue;
                }

                ((UniversalActivity) getActivity()).flashBrandedMessage(mView.findViewById(R.id.fragment_progress_bar), HashMapHelper.getString(required, k) + " is required");
                canContinue = false;
                break;
            }
        }

        // With no client id stored, CE_EMAIL must pass validateEmail. This alert can appear along
        // with a required-value message, because the earlier break only leaves the loop.
        if(!StringHelper.isStringValid(DataManager.getInstance().getClientId())) {
            if (!(VPUtil.validateEmail(HashMapHelper.getString(postBackArguments, "CE_EMAIL")))) {
                DialogHelper.showAlert(getContext(), "You must provide a valid email.", null);
                canContinue = false;
            }
        }

        if(this.selectedAgent != null && this.selectedAgent.size() > 0) {
            postBackArguments.put("cd_Agent", HashMapHelper.getString(this.selectedAgent, "cd_Agent"));
        } else {
            AccountHelper accountHelper = AccountHelper.getInstance();
            postBackArguments.put("cd_Agent", accountHelper.checkForPreviousBranding(this.getActivity()));
        }

        // A non-empty cd_Agent stored in the PROMO_AGENT_CREDS preferences marks the lead as a
        // promo.
        if (this.getContext().getSharedPreferences("PROMO_AGENT_CREDS", Context.MODE_PRIVATE).getString("cd_Agent", "").length() > 0) {
            postBackArguments.put("isPromo", "yes");
        }

        if(canContinue) {
            postBackArguments.put("WL_ACTION", "4");
            VPPublicApiClient.getInstance().cancelAllHttpOperations("POST", "connect/notLoggedInWebLead");
            VPPublicApiClient.getInstance().post(
                    this.getActivity(),
                    "connect/notLoggedInWebLead",
                    postBackArguments,
                    mView.findViewById(R.id.fragment_progress_bar),
                    null,
                    new VPCallback() {
                        @Override
                        public void onPostExecute(Object result) {
                            if(isAdded()) {
                                HashMap<String, Object> data = (HashMap<String, Object>) result;
                                if (HashMapHelper.getBoolean(data, "IS_SUCCESSFUL")) {
                                    JSONObject jResponse = (JSONObject) data.get("RESPONSE_JSON");
                                    HashMap<String, Object> response = JsonHelper.jsonObjectToHashMap(jResponse);

                                    String responseMessage = HashMapHelper.getString(response, "message");

                                    if (StringHelper.isStringValid(responseMessage)) {
                                        DialogHelper.showAlert(getActivity(), responseMessage, null);
                                    } else {
                                        DialogHelper.showAlert(getActivity(), "Thank you, we will be in contact soon.", null);

                                        // Everything from here on runs only if the response
                                        // carried no message.
                                        String cd_Contact = HashMapHelper.getString(response, "cd_Contact");
                                        // Read from the response key hassedPass, and saved below
                                        // under hashedPass.
                                        String hassedPass = HashMapHelper.getString(response, "hassedPass");
                                        String email = HashMapHelper.getString(response, "email");
                                        String cd_Agent = HashMapHelper.getString(response, "cd_Agent");
                                        String agentPhoto = HashMapHelper.getString(response, "agentPhoto");

                                        // The client id, branding, saved credentials, broadcast,
                                        // token post and favorites upgrade all happen only when a
                                        // cd_Contact comes back.
                                        if (StringHelper.isStringValid(cd_Contact)) {
                                            DataManager.getInstance().setClientId(cd_Contact);

                                            // Apply Branding
                                            if (StringHelper.intValue(cd_Agent) > 0) {
                                                AgentBranding.getInstance().applyBranding(getContext(), cd_Agent, agentPhoto);
                                            }

                                            // Secure email & password
                                            HashMap<String, Object> credentials = new HashMap<>();
                                            credentials.put("email", email);
                                            credentials.put("hashedPass", hassedPass);
                                            credentials.put("cd_Contact", cd_Contact);
                                            credentials.put("cd_Agent", cd_Agent);
                                            credentials.put("agentPhoto", agentPhoto);
                                            // Persists the five returned account values through
                                            // KeystoreUserPass.
                                            KeystoreUserPass.getInstance().save(getActivity(), credentials);

                                            // Notify listeners that the account was validated
                                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("ACCOUNT_VALIDATION_NOTIFICATION"));

                                            // Send in notification token
                                            AccountHelper accountHelper = AccountHelper.getInstance();
                                            String token = accountHelper.fetchNotificationToken(getActivity());
                                            // Posts only when fetchNotificationToken returns a
                                            // non-empty string. The token itself is not passed to
                                            // postNotificationToken.
                                            if (token.length() > 0) {
                                                accountHelper.postNotificationToken(getActivity());
                                            }

                                            // Update profile favorites and searches to account
                                            accountHelper = AccountHelper.getInstance();
                                            accountHelper.upgradeFavoritesAndSearches(getActivity(), mView.findViewById(R.id.fragment_progress_bar));
                                        }

                                        // Runs on every success without a server message, whether
                                        // or not an account was created.
                                        fetchCompanyCells();
                                    }
                                }
                            }
                        }
                    });
        }
    }


    /**
     * Opens VPTablePickerFragment in the activity container with the agents listed by A_FULLNAME,
     * and does nothing while the list is missing or empty. The transaction is added to the back
     * stack, so Back closes it with the slide-out animation.
     */
    public void pickAgent(HashMap<String, Object> cell) {
        VPLog.d(_TAG, "--- Start pickAgent ---");

        if(this.agents != null && this.agents.size() > 0) {
            getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_from_bottom, 0, 0, R.anim.slide_out_to_bottom)
                    .add(R.id.activity_main_container, VPTablePickerFragment.newInstance(this.agents, "A_FULLNAME"), VPTablePickerFragment.class.getName())
                    .addToBackStack(null)
                    .commit();
        }

    }

    /*
        Called from the row picker
     */
    public void pickedValue(HashMap<String, Object> selectedAgent) {
        VPLog.d(_TAG, "--- Start pickedValue ---");

        // Later submissions send this agent's cd_Agent instead of the AccountHelper fallback.
        this.selectedAgent = selectedAgent;

        ArrayList<HashMap<String, Object>> cells = HashMapHelper.getArrayList(this.companyCells, "CELLS");

        // Finds the row keyed cd_Agent and edits that map in place, setting V1 to the agent id and
        // V to the full name.
        HashMap<String, Object> cellCell = cells.get(VPUtil.indexOfCellKey(cells, "cd_Agent"));
        cellCell.put("V1", HashMapHelper.getString(this.selectedAgent, "cd_Agent"));
        cellCell.put("V", HashMapHelper.getString(this.selectedAgent, "A_FULLNAME"));

        // The adapter already exists here, so reloadData only notifies it, and the in-place edit
        // becomes visible.
        reloadData();
    }

    // endregion

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
