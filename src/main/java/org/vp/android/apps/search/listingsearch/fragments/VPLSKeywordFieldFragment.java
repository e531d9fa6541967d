/*
 * Dialog in which the user types or picks a keyword for one search criterion, and the choice is
 * reported to the host activity. The criterion arrives through the
 * VPLSKeywordFieldFragmentDataManager singleton: newInstance stores it, and onCreate takes it and
 * then clears the manager. buildView titles the dialog from the criterion and loads the stored
 * keywords for its field from PublicAppManager. If none are stored, it downloads the field's
 * keyword list, saves each word locally and reads the library again. reloadData shows one
 * swipeable row per keyword, with didSelectRow and didDeleteKeyword named as the row actions.
 * Picking a row, or pressing Done with typed text, records the use in storage, sets the
 * criterion's current value and calls onKeywordSelected before the dialog is dismissed.
 */
package org.vp.android.apps.search.listingsearch.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;
import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.adapters.CellAdapter;
import org.vp.android.apps.search.common.callbacks.VPCallback;
import org.vp.android.apps.search.common.helpers.DataHelper;
import org.vp.android.apps.search.common.helpers.DialogHelper;
import org.vp.android.apps.search.common.helpers.InstanceStateHelper;
import org.vp.android.apps.search.common.helpers.JsonHelper;
import org.vp.android.apps.search.common.helpers.PublicAppManager;
import org.vp.android.apps.search.common.helpers.VPCriteriaMenuItem;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.helpers.VPPublicApiClient;
import org.vp.android.apps.search.common.model.KeywordText;
import org.vp.android.apps.search.common.widget.SimpleDividerItemDecoration;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.listingsearch.datamanagers.VPLSKeywordFieldFragmentDataManager;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link VPLSKeywordFieldFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VPLSKeywordFieldFragment extends DialogFragment {
// ------------------------------>> Static Members
    private static final String _TAG = VPLSKeywordFieldFragment.class.getName();
    private static final String ARG_VP_CRITERIA_MENU_ITEM = "ARG_VP_CRITERIA_MENU_ITEM";

// ------------------------------>> Instance Members

    private OnFragmentInteractionListener mListener;

    /**
     * Adapter built by the latest reloadData. didDeleteKeyword tells it which positions were
     * removed.
     */
    private CellAdapter mAdapter;
    private EditText keywordSearchField;
    private RecyclerView cellList;
    /**
     * The criterion being edited. Its display name titles the dialog, its field scopes every
     * keyword lookup, and its current value prefills the text box and receives the chosen keyword.
     */
    private VPCriteriaMenuItem criteriaMenuItem;
    /**
     * Rows given to the adapter. reloadData clears and refills this same list, and select and
     * delete find rows in it by map equality.
     */
    private ArrayList<HashMap<String, Object>> flattenedCells;
    /**
     * Stored keywords for the criterion's field, as last read from PublicAppManager.
     */
    private ArrayList<KeywordText> keywordLibrary;


// ------------------------------>> Constructors

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public VPLSKeywordFieldFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param criteriaMenuItem {@link VPCriteriaMenuItem}
     * @return A new instance of fragment VPLSKeywordFieldFragment.
     */
    public static VPLSKeywordFieldFragment newInstance(VPCriteriaMenuItem criteriaMenuItem) {
        VPLSKeywordFieldFragment fragment = new VPLSKeywordFieldFragment();
        // The criterion is handed over through the singleton rather than the arguments. onCreate
        // picks it up and then clears the manager.
        VPLSKeywordFieldFragmentDataManager.getInstance().setCriteriaMenuItem(criteriaMenuItem);
        return fragment;
    }

// ------------------------------>> Overrides

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        VPLog.d(_TAG, "--- Start onCreate ---");
        super.onCreate(savedInstanceState);
        // The item is read before clear is called. After recreation, restorSavedInstanceState in
        // onCreateDialog replaces it with the saved copy.
        criteriaMenuItem = VPLSKeywordFieldFragmentDataManager.getInstance().getCriteriaMenuItem();
        VPLSKeywordFieldFragmentDataManager.getInstance().clear();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        VPLog.d(_TAG, "--- Start onCreateDialog ---");
        // The restore must run before buildView, because buildView reads criteriaMenuItem for the
        // title, the field and the current value.
        restorSavedInstanceState(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
            .setView(buildView());
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // All three values are stored outside the Bundle under one freshly generated key, and only
        // the key goes into outState. Null values are skipped.
        String instanceStateKey = InstanceStateHelper.generateInstanceKey();

        outState.putString("INSTANCE_STATE_KEY", instanceStateKey);

        if (criteriaMenuItem != null) {
            InstanceStateHelper.saveSerializableInstanceStateItem(getContext(), instanceStateKey, "criteriaMenuItem", criteriaMenuItem);
        }
        if (keywordLibrary != null) {
            InstanceStateHelper.saveSerializableInstanceStateItemArrayList(getContext(), instanceStateKey, "keywordLibrary", keywordLibrary);
        }
        if (flattenedCells != null) {
            InstanceStateHelper.saveArrayList(getContext(), instanceStateKey, "flattenedCells", flattenedCells);
        }
    }

    private void restorSavedInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("INSTANCE_STATE_KEY")) {
                String instanceStateKey = savedInstanceState.getString("INSTANCE_STATE_KEY");
                // Each value is read back under the same key. The entries are then passed to
                // deleteWithInstanceStateKey and the key is removed from the Bundle, so a repeated
                // call skips this branch. buildView afterwards rereads keywordLibrary from
                // storage, and reloadData refills flattenedCells.
                criteriaMenuItem = (VPCriteriaMenuItem) InstanceStateHelper.restoreSerializableInstanceStateItem(
                        getContext(), VPCriteriaMenuItem.class, instanceStateKey, "criteriaMenuItem");
                keywordLibrary = InstanceStateHelper.restoreSerializableInstanceStateItemArrayList(
                        getContext(), KeywordText.class, instanceStateKey, "keywordLibrary");
                flattenedCells = (ArrayList<HashMap<String, Object>>) InstanceStateHelper.restoreArrayList(
                        getContext(), instanceStateKey, "flattenedCells");
                InstanceStateHelper.deleteWithInstanceStateKey(getContext(), instanceStateKey);
                savedInstanceState.remove("INSTANCE_STATE_KEY");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener is tolerated here: the failed cast is only logged and
        // mListener stays null. Keywords can still be chosen, but no one is told.
        try {
            mListener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException castException) {
            VPLog.w(_TAG, context.toString() + " doesn't implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

// ------------------------------>> Instance Methods

    private View buildView() {
        VPLog.d(_TAG, "--- Start buildView ---");
        // Inflated with a null parent because the AlertDialog builder, not a container, hosts this
        // view.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_vp_ls_keyword_field, null);

        TextView title = view.findViewById(R.id.title);
        keywordSearchField = view.findViewById(R.id.keywordSearchField);
        cellList = view.findViewById(R.id.cellList);
        TextView doneButton = view.findViewById(R.id.done_button);
        TextView cancelButton = view.findViewById(R.id.cancel_button);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });

        title.setText(criteriaMenuItem.getDisplay());
        // The text box is prefilled only when the current value is valid, so a previous choice can
        // be edited.
        if (StringHelper.isStringValid(criteriaMenuItem.currentValue())) {
            keywordSearchField.setText(criteriaMenuItem.currentValue());
        }

        keywordLibrary = PublicAppManager.getInstance()
                .getKeywordsWithField(getActivity(), criteriaMenuItem.getField());
        // An empty local library for this field triggers a download. Otherwise the list is built
        // straight away.
        if (keywordLibrary.size() == 0) {
            VPPublicApiClient.getInstance().post(
                    getActivity(),
                    "list/keywords",
                    "field=" + criteriaMenuItem.getField(),
                    new VPCallback() {
                        @Override
                        public void onPostExecute(Object result) {
                            // The response may arrive after the dialog is gone. Without the
                            // isAdded check, the getContext and getActivity calls below would have
                            // no host.
                            if (isAdded()) {
                                DataHelper dataHelper = new DataHelper(getContext());
                                HashMap<String, Object> response = (HashMap<String, Object>) result;
                                if (HashMapHelper.getBoolean(response, "IS_SUCCESSFUL")) {
                                    HashMap<String, Object> jsonObject = JsonHelper.jsonObjectToHashMap(
                                            ((JSONObject) response.get("RESPONSE_JSON")));
                                    ArrayList keywords = HashMapHelper.getArrayList(jsonObject, "keywords");
                                    // Downloaded words are stored lowercased with frequency 1, and
                                    // their timestamps are spaced 10 ms apart starting from now.
                                    // For example, three words get now+10, now+20 and now+30, so
                                    // each has its own time in download order.
                                    Date date = new Date();
                                    for (String keyword : (ArrayList<String>) keywords) {
                                        date.setTime(date.getTime() + 10);
                                        dataHelper.addKeywordText(new KeywordText(
                                                keyword.toLowerCase(), criteriaMenuItem.getField(), date.getTime(), 1));
                                    }
                                    // The library is reread from storage instead of being built
                                    // from the response, so the rows carry the ids that storage
                                    // assigned.
                                    keywordLibrary = PublicAppManager.getInstance()
                                            .getKeywordsWithField(getActivity(), criteriaMenuItem.getField());
                                    reloadData();
                                } else {
                                    DialogHelper.showAlert(
                                            getActivity(),
                                            "There was an issue retrieving the keyword library", null);
                                }
                                // The DataHelper is closed on both the success and the failure
                                // path.
                                dataHelper.close();
                            }
                        }
                    });
        } else {
            reloadData();
        }

        return view;
    }

    private void reloadData() {
        // one swipeable cell per keyword: tapping it calls didSelectRow, its Delete button calls didDeleteKeyword
        VPLog.d(_TAG, "--- Start reloadData ---");
        // When the list exists it is cleared rather than replaced, so the same list object is kept
        // across reloads.
        if (flattenedCells == null) {
            flattenedCells = new ArrayList<>();
        } else {
            flattenedCells.clear();
        }

        if (keywordLibrary != null) {
            for (KeywordText keywordText : keywordLibrary) {
                HashMap<String, Object> item = new HashMap<>();
                item.put("N", "VPSimpleSwipeItemTableViewCell");
                item.put("V", keywordText.getText());
                item.put("VA", "didSelectRow");
                item.put("B1T", "Delete");
                item.put("B1A", "didDeleteKeyword");
                // KEYWORD_ID is what didSelectRow and didDeleteKeyword read back from a row to
                // find the stored keyword.
                item.put("KEYWORD_ID", keywordText.getId());
                flattenedCells.add(item);
            }
        } else {
            VPLog.w(_TAG, "keywordLibrary is null");
        }

        cellList.setHasFixedSize(true);
        cellList.setLayoutManager(new LinearLayoutManager(getActivity()));
        cellList.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        // A new adapter is created on every reload. mAdapter always points at the current one,
        // which didDeleteKeyword relies on for its notifications.
        mAdapter = new CellAdapter(getActivity(), this, flattenedCells);
        cellList.setAdapter(mAdapter);
    }

    public void didSelectRow(HashMap<String, Object> selectedRow) {
        VPLog.d(_TAG, "--- Start didSelectRow ---");
        // The row is matched by map equality. The stored keyword is then fetched by its id, and
        // its use is recorded before the criterion takes its text.
        for (HashMap<String, Object> item : flattenedCells) {
            if (item.equals(selectedRow)) {
                KeywordText keywordText = PublicAppManager.getInstance()
                        .getKeywordById(getActivity(),
                                HashMapHelper.getLong(selectedRow, "KEYWORD_ID"));
                // Records the use: the last-updated time becomes now and the frequency grows by
                // one, e.g. a keyword used 3 times is saved with 4.
                keywordText.setLastUpdated(new Date());
                keywordText.setFrequency(keywordText.getFrequency()+1);
                PublicAppManager.getInstance().updateKeyword(getActivity(), keywordText);
                criteriaMenuItem.setCurrentValue(keywordText.getText());
                // call onKeywordSelected
                if (mListener != null) {
                    mListener.onKeywordSelected(keywordText.getText());
                } else {
                    VPLog.w(_TAG, "mListener is null");
                }
                dismiss();
            }
        }
    }

    public void didDeleteKeyword(HashMap<String, Object> selectedRow) {
        VPLog.d(_TAG, "--- Start didDeleteKeyword ---");
        // A row leaves the list only when storage reports at least one deleted row, which keeps
        // the list and storage in step. notifyItemRemoved(i) updates just that position in the
        // adapter.
        int rowsDeleted = PublicAppManager.getInstance()
                .deleteKeyword(getActivity(),
                        HashMapHelper.getLong(selectedRow, "KEYWORD_ID"));
        if (rowsDeleted > 0) {
            for (int i = 0; i < flattenedCells.size(); i++) {
                if (flattenedCells.get(i).equals(selectedRow)) {
                    flattenedCells.remove(i);
                    mAdapter.notifyItemRemoved(i);
                }
            }
        } else {
            VPLog.w(_TAG, "no rows deleted");
        }
    }

    private void done() {
        VPLog.d(_TAG, "--- Start done ---");
        // The typed text becomes the criterion's value even when it is empty. Only a valid string
        // is recorded in storage.
        criteriaMenuItem.setCurrentValue(keywordSearchField.getText().toString());
        if (StringHelper.isStringValid(keywordSearchField.getText().toString())) {
            // does keyword already exist in local db?
            KeywordText existingKeywordText = PublicAppManager.getInstance()
                    .getKeywordByName(getActivity(), keywordSearchField.getText().toString(),
                            criteriaMenuItem.getField());
            if (existingKeywordText != null) {
                // increment frequency and update last updated timestamp
                existingKeywordText.setFrequency(existingKeywordText.getFrequency() + 1);
                existingKeywordText.setLastUpdated(new Date());
                PublicAppManager.getInstance().updateKeyword(getActivity(), existingKeywordText);
            } else {
                // create new keyword and add to local db
                KeywordText kt = new KeywordText(
                        keywordSearchField.getText().toString(),
                        criteriaMenuItem.getField(),
                        (new Date().getTime()),
                        1
                );
                // A new keyword starts at frequency 1 with the current time, as downloaded
                // keywords do, but typed text keeps its case here rather than being lowercased.
                PublicAppManager.getInstance().insertKeyword(getActivity(), kt);
            }
        }

        criteriaMenuItem.setCurrentValue(keywordSearchField.getText().toString());

        // The host receives the typed text, even when it is empty, and then the dialog closes.
        if (mListener != null) {
            mListener.onKeywordSelected(keywordSearchField.getText().toString());
        } else {
            VPLog.d(_TAG, "mListener is null");
        }
        dismiss();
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
         * Receives the chosen keyword text, either from a tapped row or from the text box when
         * Done is pressed.
         */
        void onKeywordSelected(String keyword);
    }
}
