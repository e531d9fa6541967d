/*
 * Shows a form for saving a listing search. It takes a suggested name, two result counts and an
 * optional existing search, asks the public API client for the form's cell definitions, and shows
 * them as a list of rows with a spacer row before each section. On resume it fetches the
 * definitions only when it holds no options map yet; otherwise it just redraws from the map it
 * has. On save, doneSaving collects each cell's current value by cell name, adds the existing
 * search id when editing, and hands the pairs to the host activity's listener, going back once the
 * listener calls back. Across recreation, the options map and existing search are kept in
 * InstanceStateHelper storage under a generated key that is saved in the bundle.
 */
package org.vp.android.apps.search.listingsearch.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.activities.UniversalActivity;
import org.vp.android.apps.search.common.adapters.CellAdapter;
import org.vp.android.apps.search.common.callbacks.VPCallback;
import org.vp.android.apps.search.common.helpers.InstanceStateHelper;
import org.vp.android.apps.search.common.helpers.JsonHelper;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.helpers.VPPublicApiClient;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.data.utils.VPUtil;
import org.vp.android.apps.search.listingsearch.datamanagers.VPSavedSearchFragmentDataManager;
import org.vp.android.apps.search.listingsearch.model.VPSavedSearch;

public class VPSavedSearchFragment extends Fragment {

    // -----------------------------------------------------------------------
    // misc

    private OnFragmentInteractionListener mListener;

    // -----------------------------------------------------------------------
    // Outlets

    private View mView = null;
    /**
     * Assigned in onCreateView; reloadData uses it only to reach resources for converting the
     * divider height to pixels.
     */
    private RecyclerView cellList;
    // -----------------------------------------------------------------------
    // Variables

    // instance state
    private HashMap<String, Object> optionsMap;
    /**
     * Sent to the server as suggestedName when fetching the definitions, and kept across
     * recreation in the bundle.
     */
    private String suggestedSearchName;
    /**
     * Both counts are only passed on as query parameters of the definitions request.
     */
    private int maxResults;
    private int results;
    /**
     * Null when saving a new search; when set, its MS_CD_SEARCHID is sent with the definitions
     * request and added to the saved pairs so the save targets this search.
     */
    private VPSavedSearch existingSearch;

    // global arguments
    private static final String ARG_SUGGESTED_SEARCH_NAME = "ARG_SUGGESTED_SEARCH_NAME";
    private static final String ARG_MAX_RESULTS = "ARG_MAX_RESULTS";
    private static final String ARG_RESULTS = "ARG_RESULTS";
    private static final String ARG_EXISTING_SEARCH = "ARG_EXISTING_SEARCH";

    // log
    private static final String _TAG = VPSavedSearchFragment.class.getName();

    // -----------------------------------------------------------------------
    // Initialize Fragment

    public VPSavedSearchFragment() {
        // Required empty public constructor
    }

    /**
     * The search does not go into the bundle but into the data manager singleton, and this
     * fragment's onCreate reads it back and clears it. So each newInstance call must reach its own
     * onCreate before another newInstance call, or the later search is the one that gets picked
     * up.
     */
    public static VPSavedSearchFragment newInstance(String suggestedName, int maxResults, int results, VPSavedSearch search) {
        VPSavedSearchFragment fragment = new VPSavedSearchFragment();

        Bundle args = new Bundle();
        args.putString(ARG_SUGGESTED_SEARCH_NAME, suggestedName);
        args.putInt(ARG_MAX_RESULTS, maxResults);
        args.putInt(ARG_RESULTS, results);

        // the existing search is handed over through the data manager singleton, not the bundle
        VPSavedSearchFragmentDataManager.getInstance().setExistingSearch(search);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            suggestedSearchName = getArguments().getString(ARG_SUGGESTED_SEARCH_NAME);
            maxResults = getArguments().getInt(ARG_MAX_RESULTS);
            results = getArguments().getInt(ARG_RESULTS);
        }
        // Read before the clear call below, which hands the singleton's state back for the next
        // fragment.
        existingSearch = VPSavedSearchFragmentDataManager.getInstance().getExistingSearch();
        VPSavedSearchFragmentDataManager.getInstance().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        restoreSavedInstanceState(savedInstanceState);
        mView = inflater.inflate(R.layout.fragment_vp_saved_search, container, false);

        TextView cancelButton = mView.findViewById(R.id.cancel_button);
        cellList = mView.findViewById(R.id.cell_list);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelSave();
            }
        });

        return mView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A null or empty map means nothing was fetched or restored yet, so the definitions are
        // requested; after recreation with a restored map the list is redrawn without a network
        // call.
        if (optionsMap == null || optionsMap.size() == 0) {
            fetchCellDefinitions();
        } else {
            reloadData();
        }
    }

    // -----------------------------------------------------------------------
    // Setup SavedInstanceState

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A new key is made on every save; only the key and the small scalar values go into the
        // bundle, while the map and the search are stored by InstanceStateHelper under that key.
        String instanceKey = InstanceStateHelper.generateInstanceKey();
        outState.putString("INSTANCE_STATE_KEY", instanceKey);
        outState.putString("suggestedSearchName", StringHelper.strSafe(suggestedSearchName));
        outState.putInt("maxResults", maxResults);
        outState.putInt("results", results);
        if (optionsMap != null) {
            InstanceStateHelper.saveHashMap(getContext(), instanceKey, "optionsMap", optionsMap);
        }
        if (existingSearch != null) {
            InstanceStateHelper.saveSerializableInstanceStateItem(getContext(), instanceKey, "existingSearch", existingSearch);
        }
    }

    /**
     * Called from onCreateView, which runs after onCreate has read the arguments, so any saved
     * values here replace the argument values.
     */
    private void restoreSavedInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // always restore first
            if (savedInstanceState.containsKey("INSTANCE_STATE_KEY")) {
                final String instanceKey = savedInstanceState.getString("INSTANCE_STATE_KEY");
                optionsMap = InstanceStateHelper.restoreHashMap(
                        getContext(),
                        instanceKey,
                        "optionsMap");
                existingSearch = (VPSavedSearch) InstanceStateHelper.restoreSerializableInstanceStateItem(
                        getContext(),
                        VPSavedSearch.class,
                        instanceKey,
                        "existingSearch");
                // The stored items are deleted and the key removed once read, so a second restore
                // from the same bundle skips this block and keeps the values already loaded.
                InstanceStateHelper.deleteWithInstanceStateKey(getContext(), instanceKey);
                savedInstanceState.remove("INSTANCE_STATE_KEY");
            }
            if (savedInstanceState.containsKey("suggestedSearchName")) {
                this.suggestedSearchName = savedInstanceState.getString("suggestedSearchName");
            }
            if (savedInstanceState.containsKey("maxResults")) {
                this.maxResults = savedInstanceState.getInt("maxResults");
            }
            if (savedInstanceState.containsKey("results")) {
                this.results = savedInstanceState.getInt("results");
            }
        }
    }

    // -----------------------------------------------------------------------
    // Attach actions to Fragment

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener only gets a warning; mListener stays null,
        // and doneSaving then only logs instead of saving.
        try {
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

    /**
     * The host must call the callback's onPostExecute when saving finishes; that call is what
     * makes the fragment go back.
     */
    public interface OnFragmentInteractionListener {
        void saveSearchWithOptions(HashMap<String, Object> control, VPCallback callback);
    }

    // -----------------------------------------------------------------------
    // actions

    private void cancelSave() {
        VPLog.d(_TAG, "--- Start cancelSave ---");

        ((UniversalActivity) getActivity()).gaTrackEvent("Cancel Button Tap", "Cancel Button");

        getActivity().onBackPressed();
    }

    /**
     * Public so it can be called from outside the fragment; the fragment is passed to CellAdapter,
     * which has the reference it needs to trigger this.
     */
    public void doneSaving(final HashMap<String, Object> control) {
        VPLog.d(_TAG, "--- Start doneSaving ---");

        ((UniversalActivity) getActivity()).gaTrackEvent("Save Search Button Tap", "Save Search Button");

        if (mListener != null) {
            HashMap<String, Object> nameValuePairs = pullNameValuePairsFromCells();
            if (existingSearch != null) {
                // Put in after the cell pairs, so it replaces any cell value that uses the same
                // name.
                nameValuePairs.put("cd_SearchID", existingSearch.MS_CD_SEARCHID());
            }
            mListener.saveSearchWithOptions(nameValuePairs, new VPCallback() {
                @Override
                public void onPostExecute(Object callbackResult) {
                    // The callback can come back after the fragment has been detached; getActivity
                    // would then return null, so going back is skipped.
                    if (isAdded()) {
                        // on back press
                        getActivity().onBackPressed();
                    }
                }
            });
        } else {
            VPLog.d(_TAG, "mListener is null");
        }
    }

    /**
     * Walks optionsMap sections, then each section's CELLS list, keeping only cells that have both
     * a CN name and a V value. For example, cells {CN=name, V=Home} and {CN=alert, V=true} give
     * {name=Home, alert=true}. A later cell with the same CN overwrites an earlier one.
     */
    private HashMap<String, Object> pullNameValuePairsFromCells() {
        VPLog.d(_TAG, "--- Start pullNameValuePairsFromCells ---");

        HashMap<String, Object> nameValuePairs = new HashMap<>();
        ArrayList<HashMap<String, Object>> sections = HashMapHelper.getArrayList(optionsMap, "sections");
        for (int currentSection = 0; currentSection < sections.size(); currentSection++) {
            ArrayList<HashMap<String, Object>> cells = HashMapHelper.getArrayList(sections.get(currentSection), "CELLS");
            for (int currentCell = 0; currentCell < cells.size(); currentCell++) {
                HashMap<String, Object> currentHashMap = cells.get(currentCell);
                if (currentHashMap.containsKey("V") && currentHashMap.containsKey("CN")) {
                    nameValuePairs.put(HashMapHelper.getString(currentHashMap, "CN"), currentHashMap.get("V"));
                }
            }
        }

        return nameValuePairs;
    }

    private void fetchCellDefinitions() {
        VPLog.d(_TAG, "--- Start fetchCellDefinitions ---");

        // fetch cell definitions
        final VPPublicApiClient publicApiClient = VPPublicApiClient.getInstance();

        // When no existing search is set, cd_SearchID is sent as 0. The suggested name is
        // URI-encoded, so "Two bed homes" is sent as "Two%20bed%20homes".
        String url = "savedSearch/saveSearchCellDefinitions?" +
                "cd_SearchID=" + (existingSearch != null ? existingSearch.MS_CD_SEARCHID() : 0) +
                "&suggestedName=" + Uri.encode(StringHelper.strSafe(suggestedSearchName)) +
                "&results=" + results +
                "&maxResults=" + maxResults;
        publicApiClient.get(getActivity(), url, mView.findViewById(R.id.fragment_progress_bar), null, new VPCallback() {
            @Override
            public void onPostExecute(Object callbackResult) {
                HashMap<String, Object> responseHashMap = (HashMap<String, Object>) callbackResult;
                // On failure nothing is stored, so optionsMap stays empty and the next onResume
                // tries the request again.
                if (HashMapHelper.getBoolean(responseHashMap, "IS_SUCCESSFUL")) {
                    HashMap<String, Object> searchOptions = JsonHelper.jsonObjectToHashMap((JSONObject) responseHashMap.get("RESPONSE_JSON"));
                    // Once stored, this map is the source for both the drawn rows and the values
                    // collected on save.
                    optionsMap = searchOptions;
                    reloadData();
                }
            }
        });
    }

    /**
     * Flattens the sections into one row list. For example, two sections with 2 and 3 cells give 7
     * rows: divider, 2 cells, divider, 3 cells. tableData holds the same cell map objects as
     * optionsMap, not copies, so pullNameValuePairsFromCells reads those very objects.
     */
    private void reloadData() {
        VPLog.d(_TAG, "--- Start reloadData ---");

        // build table data: a divider before each section, then its cells
        ArrayList<HashMap<String, Object>> tableData = new ArrayList<>();

        ArrayList<HashMap<String, Object>> sections = HashMapHelper.getArrayList(optionsMap, "sections");
        for (HashMap<String, Object> currentSection : sections) {
            ArrayList<HashMap<String, Object>> cells = HashMapHelper.getArrayList(currentSection, "CELLS");
                HashMap<String, Object> dividerHashMap = new HashMap<>();
                dividerHashMap.put("N", "VPVerticalDividerCell");
                dividerHashMap.put("BC_RESOURCE", 0);
                dividerHashMap.put("BG_RESOURCE", 0);
                // The divider height is 20dp converted to pixels for the device's screen density.
                dividerHashMap.put("H", VPUtil.dpToPx(20, cellList.getResources()));
                tableData.add(dividerHashMap);
            for (HashMap<String, Object> currentCell : cells) {
                tableData.add(currentCell);
            }
        }
        RecyclerView cellList = mView.findViewById(R.id.cell_list);
        cellList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        cellList.setLayoutManager(layoutManager);
        // The first call creates the adapter; later calls reuse it, swap in the new rows and tell
        // it to redraw everything.
        CellAdapter adapter = ((CellAdapter) cellList.getAdapter());
        if (adapter == null) {
            // create adapter
            cellList.setAdapter(new CellAdapter(getActivity(), this, tableData));
        } else {
            adapter.setObjects(tableData);
            adapter.notifyDataSetChanged();
        }
    }
}
