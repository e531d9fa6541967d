/*
 * Shows a searchable list of rows, each a map, labelled by the value stored under one key
 * (filter). The rows travel through the VPTablePickerFragmentDataManager singleton rather than the
 * arguments Bundle: newInstance stores them there, and onCreate takes them out. Typing in the
 * SearchView narrows the list to rows whose label contains the query, ignoring case. Tapping a
 * row, or the done button, reports to the attached activity through OnFragmentInteractionListener
 * and then pops this fragment off the back stack.
 */
package org.vp.android.apps.search.common.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.adapters.VPTablePickerAdapter;
import org.vp.android.apps.search.common.datamanagers.VPTablePickerFragmentDataManager;
import org.vp.android.apps.search.common.helpers.KeyboardHelper;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link VPTablePickerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VPTablePickerFragment extends Fragment {

    private static final String ARG_VALUES = "values";
    /**
     * Bundle key for the name of the map key whose value each row shows and is searched on.
     */
    private static final String ARG_FILTER = "filter";

    private static final String _TAG =
            "org.vp.android.apps.search.common.fragments.VPTablePickerFragment";

    /**
     * The attaching Context cast to the callback interface. It stays null if the host does not
     * implement it, and is reset to null on detach.
     */
    private OnFragmentInteractionListener mListener;

    private View mView;

    /**
     * The full, unfiltered row list. Searches never modify it; they only rebuild filteredOptions
     * from it.
     */
    private ArrayList<HashMap<String, Object>> values;
    private String filter;
    /**
     * The subset shown after a search. It is cleared and refilled in place rather than replaced,
     * so the adapter can keep the same list object.
     */
    private ArrayList<HashMap<String, Object>> filteredOptions;

    public VPTablePickerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param values the rows to pick from, handed over through the data manager.
     * @param filter the key whose value is shown and searched.
     * @return A new instance of fragment VPTablePickerFragment.
     */
    public static VPTablePickerFragment newInstance(ArrayList<HashMap<String, Object>> values,
                                                    String filter) {
        VPTablePickerFragment fragment = new VPTablePickerFragment();
        Bundle args = new Bundle();
        // Only the filter key goes into the arguments; the rows bypass the Bundle and are held by
        // the singleton until onCreate reads them.
        VPTablePickerFragmentDataManager.getInstance().setValues(values);
        args.putString(ARG_FILTER, filter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        VPLog.d(_TAG, "--- Start onCreate ---");
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filter = getArguments().getString(ARG_FILTER);
        }
        // Takes the rows from the singleton and clears it straight away, so they can be read only
        // once. onSaveInstanceState parks them there again for a recreated fragment. A second
        // picker created before this one finds null here and starts with an empty list.
        values = VPTablePickerFragmentDataManager.getInstance().getValues();
        VPTablePickerFragmentDataManager.getInstance().clear();
        // Null is replaced with an empty list, so the adapter and the filter loop never iterate
        // over null.
        if (values == null) {
            VPLog.w(_TAG, "values is null, init with empty ArrayList");
            values = new ArrayList<>();
        }
        if (filter == null) {
            VPLog.w(_TAG, "filter is null, init with empty String");
            filter = "";
        }
        // Starts as a copy of all rows, matching what the list shows before any search.
        filteredOptions = new ArrayList<>();
        filteredOptions.addAll(values);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        VPLog.d(_TAG, "--- Start onCreateView ---");
        mView = inflater.inflate(R.layout.fragment_vptable_picker, container, false);

        Button done_button = (Button) mView.findViewById(R.id.done_button);
        done_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The done button reports null, so the host's pickedValue must accept null as
                // "closed without picking".
                pickedValue(null);
            }
        });

        final SearchView search = (SearchView) mView.findViewById(R.id.search);
        // Submit filters and hides the keyboard; every text change filters again. Returning true
        // tells SearchView the query was handled, so it skips its default action.
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterOptionsOnString(query);
                KeyboardHelper.hide(getActivity());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterOptionsOnString(newText);
                return true;
            }
        });

        // Tapping anywhere in the container expands the search field if it is collapsed, not just
        // tapping its icon.
        mView.findViewById(R.id.search_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (search.isIconified()) {
                    search.setIconified(false);
                }
            }
        });
        final ListView list = (ListView) mView.findViewById(R.id.list);
        // The adapter starts with the full values list and the filter key; later searches swap in
        // filteredOptions through setValues.
        list.setAdapter(new VPTablePickerAdapter(getActivity(), 0, values, filter));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VPLog.d(_TAG, "--- Start list.onItemClick ---");
                // The row is taken from the adapter, whose rows a search replaces with
                // filteredOptions. That way the position is resolved against what is on screen,
                // not against values.
                VPTablePickerAdapter mAdapter = (VPTablePickerAdapter) list.getAdapter();
                if (mAdapter != null) {
                    HashMap<String, Object> value = mAdapter.getItem(position);
                    pickedValue(value);
                } else {
                    VPLog.w(_TAG, "mAdpater is null");
                }
            }
        });
        return mView;
    }

    private void pickedValue(HashMap<String, Object> value) {
        VPLog.d(_TAG, "--- Start pickedValue ---");
        // The listener is told first; the fragment is popped whether or not a listener exists, so
        // the picker always closes after a pick or after done.
        if (mListener != null) {
            mListener.pickedValue(value);
        } else {
            VPLog.w(_TAG, "mListener is null");
        }

        getFragmentManager().popBackStack();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the unfiltered rows, so a recreated picker starts with the full list rather than
        // the last search result.
        VPTablePickerFragmentDataManager.getInstance().setValues(values);
    }

    @Override
    public void onAttach(Context context) {
        VPLog.d(_TAG, "--- Start onAttach ---");
        super.onAttach(context);
        // A host that does not implement the interface is logged rather than rejected; mListener
        // then stays null and picks only close the picker.
        try {
            mListener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            VPLog.w(_TAG, context.toString()
                    + " doesn't implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        VPLog.d(_TAG, "--- Start onDetach ---");
        super.onDetach();
        // Cleared so that a pick arriving after detach cannot call back into the old activity.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the tapped row, or null when the done button was pressed.
         */
        void pickedValue(HashMap<String, Object> value);
    }

    private void filterOptionsOnString(String query) {
        VPLog.d(_TAG, "--- Start filterOptionsOnString ---");
        // Worked case: query "Ab" becomes "ab"; a row whose label is "Cabin" lowercases to
        // "cabin", which contains "ab", so it is kept. A query that StringHelper.isStringValid
        // rejects restores every row instead.
        if (StringHelper.isStringValid(query)) {
            query = query.toLowerCase();
            filteredOptions.clear();
            for (HashMap<String, Object> value : values) {
                String descriptionValue = HashMapHelper.getString(value, filter);
                descriptionValue = descriptionValue.toLowerCase();
                if (descriptionValue.contains(query)) {
                    filteredOptions.add(value);
                }
            }
        } else {
            filteredOptions.clear();
            filteredOptions.addAll(values);
        }
        // The list is looked up from mView, so this must run only after onCreateView; the search
        // listeners that call it are set up there.
        ListView list = (ListView) mView.findViewById(R.id.list);
        VPTablePickerAdapter mAdapter = (VPTablePickerAdapter) list.getAdapter();
        if (mAdapter != null) {
            mAdapter.setValues(filteredOptions);
            mAdapter.notifyDataSetChanged();
        } else {
            VPLog.w(_TAG, "mAdapter is null");
        }
    }
}
