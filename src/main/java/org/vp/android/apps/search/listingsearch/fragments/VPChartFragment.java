/*
 * Shows the search statistics as one cell in a list and lets the user close the screen, ask the
 * host to refine, or share a PNG image of the list. The stats map reaches the fragment through the
 * VPChartFragmentDataManager singleton: newInstance stores it and onCreate reads it. The chart
 * title travels in the arguments Bundle. When the fragment is recreated, the stats are written
 * under a generated key through InstanceStateHelper and the title goes into the saved Bundle.
 * onCreateView wires the three buttons and calls reloadData, which turns the stats into a single
 * "StatsCell" row for CellAdapter. Sharing first looks up the client agent's name over the public
 * API when an agent is set, adds it to the share text, and then writes the list to a cache file
 * exposed through a FileProvider.
 */
package org.vp.android.apps.search.listingsearch.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.adapters.CellAdapter;
import org.vp.android.apps.search.common.callbacks.VPCallback;
import org.vp.android.apps.search.common.helpers.DataManager;
import org.vp.android.apps.search.common.helpers.DialogHelper;
import org.vp.android.apps.search.common.helpers.InstanceStateHelper;
import org.vp.android.apps.search.common.helpers.JsonHelper;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.helpers.VPPublicApiClient;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.data.utils.VPUtil;
import org.vp.android.apps.search.listingsearch.datamanagers.VPChartFragmentDataManager;

/**
 * Use the {@link VPChartFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VPChartFragment extends Fragment {
// ------------------------------>> Static Members

    private static final String _TAG = VPChartFragment.class.getName();
    private static final String ARG_STATS = "ARG_STATS";
    /**
     * Key under which newInstance stores the title and onCreate reads it back.
     */
    private static final String ARG_CHART_TITLE = "ARG_CHART_TITLE";
    private static final String ARG_MAP_OPTIONS = "ARG_MAP_OPTIONS";
    private static final String ARG_MAP_CRITERIA_MENU = "ARG_MAP_CRITERIA_MENU";

// ------------------------------>> Instance Members

    private HashMap<String, Object> stats;
    /**
     * Name placed into the share text, e.g. "Denver" gives "Market trends for Denver". It comes
     * from the arguments, from setChartTitle, or from the saved Bundle after recreation.
     */
    private String chartTitle;

    /**
     * Root of the inflated layout. sendCharts looks up the progress bar inside it, so onCreateView
     * must have run before a share starts.
     */
    private View mView;
    /**
     * List that holds the stats cell. reloadData only logs a warning while this is null, and
     * sendChartWithTitle renders it into the shared image.
     */
    private RecyclerView cellList;

    /**
     * Host activity, set in onAttach and cleared in onDetach so a detached fragment keeps no
     * reference to it.
     */
    private OnFragmentInteractionListener mListener;

// ------------------------------>> Constructors

    public VPChartFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param stats - stats HashMap used to populate table view
     * @param chartTitle - title for body of share dialog
     * @return A new instance of fragment VPChartFragment.
     */
    public static VPChartFragment newInstance(
            HashMap<String, Object> stats,
            String chartTitle) {
        VPChartFragment fragment = new VPChartFragment();
        Bundle args = new Bundle();
        // The stats map is handed to the shared data manager rather than placed in the Bundle, and
        // onCreate collects it from there. Only the title is stored as an argument.
        VPChartFragmentDataManager.getInstance().setStats(stats);
        args.putString(ARG_CHART_TITLE, chartTitle);
        fragment.setArguments(args);
        return fragment;
    }

// ------------------------------>> Overrides

    @Override
    public void onCreate(Bundle savedInstanceState) {
        VPLog.d(_TAG, "--- Start onCreate ---");
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the empty constructor instead of
        // newInstance. In that case chartTitle stays null until setChartTitle is called or a saved
        // state is restored.
        if (getArguments() != null) {
            chartTitle = getArguments().getString(ARG_CHART_TITLE);
        }
        // Stats are read from the singleton on every onCreate, including after recreation. The
        // restore in onCreateView then replaces them with the saved copy when one exists.
        stats = VPChartFragmentDataManager.getInstance().getStats();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        VPLog.d(_TAG, "--- Start onCreateView ---");
        // The restore must run before reloadData below, so the list is built from the saved stats
        // rather than from whatever the data manager holds now.
        restoreSavedInstanceState(savedInstanceState);
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_vp_chart, parent, false);
        TextView doneButton = mView.findViewById(R.id.done_button);
        TextView shareButton = mView.findViewById(R.id.share_button);
        ImageView refineButton = mView.findViewById(R.id.actionImage);

        cellList = mView.findViewById(R.id.cell_list);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCharts();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCharts();
            }
        });
        refineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refineClicked();
            }
        });

        // Builds the list now that cellList exists. Any call to reloadData before this point only
        // logs a warning.
        reloadData();

        return mView;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        VPLog.d(_TAG, "--- Start onSaveInstanceState ---");
        super.onSaveInstanceState(outState);

        // A new key is generated on each save. The stats map is stored outside the Bundle under
        // this key, and only the key itself goes into outState.
        String instanceStateKey = InstanceStateHelper.generateInstanceKey();

        outState.putString("INSTANCE_STATE_KEY", instanceStateKey);

        if (stats != null) {
            InstanceStateHelper.saveHashMap(getContext(), instanceStateKey, "stats", stats);
        }
        // A null title is not saved. After recreation, chartTitle then keeps whatever onCreate
        // read from the arguments.
        if (chartTitle != null) {
            outState.putString("chartTitle", chartTitle);
        }
    }

    private void restoreSavedInstanceState(Bundle savedInstanceState) {
        VPLog.d(_TAG, "--- Start restoreSavedInstanceState ---");
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("INSTANCE_STATE_KEY")) {
                String instanceStateKey = savedInstanceState.getString("INSTANCE_STATE_KEY");
                // After reading, the entries under this key are passed to
                // deleteWithInstanceStateKey and the key is removed from the Bundle, so calling
                // this again with the same Bundle skips this branch.
                stats = InstanceStateHelper.restoreHashMap(getContext(), instanceStateKey, "stats");
                InstanceStateHelper.deleteWithInstanceStateKey(getContext(), instanceStateKey);
                savedInstanceState.remove("INSTANCE_STATE_KEY");
            }
            if (savedInstanceState.containsKey("chartTitle")) {
                chartTitle = savedInstanceState.getString("chartTitle");
                VPLog.d(_TAG, "chartTitle recovered from savedInstanceState");
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener. Attaching to any other context throws at once, so
        // while the fragment is attached, refineClicked always has an activity to call.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

// ------------------------------>> Public API

    public void setStats(HashMap<String, Object> stats) {
        VPLog.d(_TAG, "--- Start setStats ---");
        this.stats = stats;
    }

    public void setChartTitle(String chartTitle) {
        VPLog.d(_TAG, "--- Start setChartTitle ---");
        this.chartTitle = chartTitle;
    }

// ------------------------------>> Instance Methods

    public void reloadData() {
        VPLog.d(_TAG, "--- Start reloadData ---");
        // Wraps the whole stats map into one row: "N" names the cell type and the stats entries
        // are copied beside it. For example, stats {A=1} gives the single row {N=StatsCell, A=1}.
        // Because putAll runs after put, a stats key "N" would replace the cell type.
        if (cellList != null) {
            ArrayList<HashMap<String, Object>> flattenedCells = new ArrayList<>();
            HashMap<String, Object> item = new HashMap<>();
            item.put("N", "StatsCell");
            item.putAll(stats);
            flattenedCells.add(item);
            cellList.setHasFixedSize(true);
            cellList.setLayoutManager(new LinearLayoutManager(getActivity()));
            CellAdapter adapter = (CellAdapter) cellList.getAdapter();
            // The first call creates the adapter. Later calls reuse it and swap in the new one-row
            // list, so calling setStats and then reloadData refreshes the view in place.
            if (adapter == null) {
                CellAdapter mAdapter = new CellAdapter(getActivity(), this, flattenedCells);
                cellList.setAdapter(mAdapter);
            } else {
                adapter.setObjects(flattenedCells);
                adapter.notifyDataSetChanged();
            }
        } else {
            VPLog.w(_TAG, "cellList is null");
        }
    }

    private void refineClicked() {
        VPLog.d(_TAG, "--- Start refineClicked ---");
        if (mListener != null) {
            mListener.refineClicked();
        } else {
            VPLog.d(_TAG, "mListener is null");
        }
    }

    private void dismissCharts() {
        VPLog.d(_TAG, "--- Start dismissCharts ---");
        // Closing goes through the activity's back handling, so the host decides how the fragment
        // leaves the screen.
        getActivity().onBackPressed();
    }

    private void sendCharts() {
        VPLog.d(_TAG, "--- Start sendCharts ---");
        // Default share text, used when no client agent is set or when the agent lookup fails.
        final String defaultTitle = "Market trends for " + chartTitle;

        // With a valid client agent, sharing waits for an agent-information request, and the
        // client is given the progress bar from mView while the request runs. Without an agent,
        // the image is shared at once.
        if (StringHelper.isStringValid(DataManager.getInstance().getClientAgent())) {
            VPPublicApiClient.getInstance().get(getActivity(),
                    "connect/agentInformation?cd_Agent=" + DataManager.getInstance().getClientAgent(),
                    mView.findViewById(R.id.fragment_progress_bar),
                    null,
                    new VPCallback() {
                        @Override
                        public void onPostExecute(Object result) {
                            // The screen may have been left while the lookup ran: nothing is shared.
                            if (!isAdded()) return;
                            HashMap<String, Object> response = (HashMap<String, Object>) result;
                            // On success, the agent's first and last names are added only when
                            // both are valid, e.g. "Market trends for Denver created by <first>
                            // <last>". If either name is missing, the default text is sent.
                            if (HashMapHelper.getBoolean(response, "IS_SUCCESSFUL")) {
                                HashMap<String, Object> responseHM = JsonHelper.jsonObjectToHashMap(
                                        ((JSONObject) response.get("RESPONSE_JSON")));
                                String title = defaultTitle;
                                String firstName = HashMapHelper.getString(responseHM, "A_FIRSTNAME");
                                String lastName = HashMapHelper.getString(responseHM, "A_LASTNAME");
                                if (StringHelper.isStringValid(firstName) && StringHelper.isStringValid(lastName)) {
                                    title = title + " created by " + firstName + " " + lastName;
                                }

                                sendChartWithTitle(title);
                            } else {
                                // A failed lookup still shares the image, just without the agent
                                // name.
                                sendChartWithTitle(defaultTitle);
                            }
                        }
                    });
        } else {
            sendChartWithTitle(defaultTitle);
        }
    }

    private void sendChartWithTitle(String title) {
        VPLog.d(_TAG, "--- Start sendChartWithTitle ---");
        Bitmap bitmap = VPUtil.bitmapFromView(cellList, (float) -1);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        bos.toByteArray();
        // The millisecond timestamp prefix gives each share its own file name in the cache
        // directory, e.g. 12345stats.png.
        String fileName = System.currentTimeMillis() + "stats.png";

        try {
            // The file goes into the external cache directory and is shared through the
            // FileProvider whose authority is the package name plus the provider suffix. That
            // authority has to match the one declared for the provider, or getUriForFile throws.
            File chartImage = VPUtil.writeViewToFile(cellList, getActivity().getExternalCacheDir().toString() + "/", fileName, (float) -1);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_TEXT, title);
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(),
                    getContext().getApplicationContext().getPackageName()
                            + ".org.vp.android.apps.search.common.providers.vpfileprovider", chartImage));
            getActivity().startActivity(Intent.createChooser(share, "Share..."));
        } catch (FileNotFoundException e) {
            VPLog.w(_TAG, "Could not write to storage: " + e.toString());
            DialogHelper.showAlert(getActivity(), "Could not save chart. Check storage and try again.", null);
        }
    }


// ------------------------------>> Interfaces

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called when the refine image is tapped. What happens next is up to the host.
         */
        void refineClicked();
    }
}
