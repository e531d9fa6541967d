/*
 * Password-change screen with two flows. In the reset flow a token arrives through the arguments,
 * and in the logged-in flow the client id is used instead. The form cells come from the server at
 * account/getPasswordChangeCells, or from InstanceStateHelper storage after recreation. They are
 * kept in passwordCells and shown by a CellAdapter. changePassword collects the entered values
 * from those cells, checks that the two passwords match, and posts them to the token or the
 * client-id endpoint. A successful change leaves the screen through done(), after the message is
 * shown.
 */
package org.vp.android.apps.search.accounts.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import org.vp.android.apps.search.common.helpers.AccountHelper;
import org.vp.android.apps.search.common.helpers.DataManager;
import org.vp.android.apps.search.common.helpers.InstanceStateHelper;
import org.vp.android.apps.search.common.helpers.JsonHelper;
import org.vp.android.apps.search.common.helpers.KeyboardHelper;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.helpers.VPPublicApiClient;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.data.utils.VPUtil;

/**
 * A fragment for changing the account password.
 * Activities that contain this fragment must implement the
 * {@link VPChangePasswordFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class VPChangePasswordFragment extends Fragment {
    private final static String _TAG = VPChangePasswordFragment.class.getName();
    
    /**
     * Bundle keys for the values that newInstance(String, String) stores and onCreate reads back.
     */
    private static final String ARG_PW_RESET_TOKEN = "ARG_PW_RESET_TOKEN";
    private static final String ARG_MODE = "ARG_MODE";

    /**
     * Root view set in onCreateView. reloadData and the request calls look up the list and the
     * progress bar through it, so they need onCreateView to have run first.
     */
    private View mView;
    private String pwResetToken;
    private String mode;
    private OnFragmentInteractionListener mListener;
    /**
     * Server response map whose "CELLS" list feeds the adapter. It stays null until a fetch
     * succeeds or a restore fills it, and it is the only section sent to
     * grabPostBackArgumentsFromSections.
     */
    private HashMap<String,Object> passwordCells;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment VPChangePasswordFragment.
     */
    public static VPChangePasswordFragment newInstance() {
        // Sets no arguments, so pwResetToken and mode stay null and changePassword takes the
        // client-id path.
        return new VPChangePasswordFragment();
    }

    public static VPChangePasswordFragment newInstance(String pwResetToken, String mode) {
    	// The values go in the argument bundle because the framework recreates fragments through
    	// the empty constructor. onCreate reads them back from there.
    	VPChangePasswordFragment fragment = new VPChangePasswordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PW_RESET_TOKEN, pwResetToken);
        args.putString(ARG_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    public VPChangePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	VPLog.d(_TAG, "--- Start onCreate ---");

        super.onCreate(savedInstanceState);
        // The no-argument factory leaves the arguments null, and then both fields stay null.
        if (getArguments() != null) {
            pwResetToken = getArguments().getString(ARG_PW_RESET_TOKEN);
            mode = getArguments().getString(ARG_MODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
    	mView = inflater.inflate(R.layout.fragment_vp_change_password, container, false);
    	
		Button cancelButton = (Button) mView.findViewById(R.id.cancel_button);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				done();
			}
		});

        // If saved instance state exists, load stuff from there
        if (savedInstanceState != null && savedInstanceState.containsKey("INSTANCE_STATE_KEY")) {
        	// The bundle holds only this key. The map itself was saved under it by
        	// onSaveInstanceState through InstanceStateHelper.
        	String instanceStateKey = savedInstanceState.getString("INSTANCE_STATE_KEY");
        	passwordCells = InstanceStateHelper.restoreHashMap(getContext(), instanceStateKey, "passwordCells");
        	
            // Once we've restored, let's delete it as we won't need it anymore
            InstanceStateHelper.deleteWithInstanceStateKey(getContext(), instanceStateKey);
            // The stored copy has just been deleted, so the key is dropped as well and nothing
            // refers to it any more.
            savedInstanceState.remove("INSTANCE_STATE_KEY");
    		// Shows the restored cells without a new network request.
    		reloadData();
        } else {
        	// Runs on first creation, and also when a saved state has no key.
        	fetchPasswordCells();
        }

		return mView;
    }

    public void onButtonPressed(Uri uri) {
        // Does nothing when the host did not implement the listener, because onAttach then leaves
        // mListener null.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }
    
    @Override
    public void onSaveInstanceState (Bundle outState) {
    	super.onSaveInstanceState(outState);
    	
    	// Save is complete so let's save our data too.
    	String instanceStateKey = InstanceStateHelper.generateInstanceKey();
    	outState.putString("INSTANCE_STATE_KEY", instanceStateKey);
    	// If we have a list, let's save it
    	if (passwordCells != null) {
    		InstanceStateHelper.saveHashMap(getContext(), instanceStateKey, "passwordCells", passwordCells);
    	}
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so the shared client's request map is cleared whenever this screen
        // leaves the foreground.
        VPPublicApiClient.getInstance().clearRequestMap();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface is only logged, and the fragment keeps
            // working without a listener.
            mListener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            VPLog.w(_TAG, context.toString() + " doesn't implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the reference so that the detached activity is no longer held.
        mListener = null;
    }
    
    /**
     * The values passed in are replaced at once by what is read from passwordCells, so the
     * caller's map only serves as a variable. The token decides the endpoint. With a valid token
     * the request goes to updatePasswordWithToken, and without one it goes to updatePassword with
     * the client id.
     */
    public void changePassword(HashMap<String,Object> values) {
    	VPLog.d(_TAG, "--- Start changePassword --");

    	ArrayList<HashMap<String,Object>> sections = new ArrayList<HashMap<String,Object>>();
    	// Wraps the single cell map in a list because the helper reads a list of sections.
    	sections.add(passwordCells);

    	values = VPUtil.grabPostBackArgumentsFromSections(sections, null);

    	// For example, "abc1" against "abd1" shows the mismatch message and returns before any
    	// request, so nothing is posted.
    	if (!HashMapHelper.getString(values, "CC_PASSWORD").equals(HashMapHelper.getString(values, "CC_PASSWORD2"))) {
			((UniversalActivity) getActivity()).flashBrandedMessage(mView.findViewById(R.id.fragment_progress_bar), "Passwords do not match. Please re-enter.");
			return;
		}

        KeyboardHelper.hide(getActivity());

        // Reset flow: the token and, when present, the mode go into the body beside the form
        // values.
        if (StringHelper.isStringValid(pwResetToken)) {
    		values.put("CMPRT_CD_TOKEN", pwResetToken);
    		if (StringHelper.isStringValid(mode)) {
                values.put("MODE", mode);
        	}
    		
    		VPPublicApiClient.getInstance().post(getActivity(), "account/updatePasswordWithToken", values, mView.findViewById(R.id.fragment_progress_bar), null, new VPCallback() {
                @Override
                @SuppressWarnings("unchecked")
                public void onPostExecute(Object object) {
                    // The screen may have been left while the request ran.
                    if (!isAdded()) return;
                    HashMap<String, Object> responseMap = (HashMap<String, Object>)object;
                    // A response that was not successful is passed over silently here. The message
                    // and the done() call come only on success.
                    if (HashMapHelper.getBoolean(responseMap, "IS_SUCCESSFUL")) {
                        JSONObject jsonObject = (JSONObject)responseMap.get("RESPONSE_JSON");
                        HashMap<String, Object> responseJSON = JsonHelper.jsonObjectToHashMap(jsonObject);

                        String hashId = HashMapHelper.getString(responseJSON, "hashedPass");
                        String message = HashMapHelper.getString(responseJSON, "message");

                        // In this flow a non-empty hashedPass marks the change as done. The
                        // message is then shown and done() runs after it. Without a hash the
                        // message is shown and the form stays open.
                        if (StringHelper.isStringValid(hashId)) {
                            // The stored hash is updated only when a client id is present, which
                            // means a logged-in account exists. A reset for a signed-out user
                            // skips this step.
                            if (StringHelper.isStringValid(DataManager.getInstance().getClientId())) {
                                AccountHelper.getInstance().updateHashedPassword(getActivity(), hashId);
                            } 
                            ((UniversalActivity)getActivity()).flashBrandedMessage(mView.findViewById(R.id.fragment_progress_bar), message, new VPCallback() {
                                @Override
                                public void onPostExecute(Object result) {
                                	done();
                                }
                            });
                        } else {
                            ((UniversalActivity)getActivity()).flashBrandedMessage(mView.findViewById(R.id.fragment_progress_bar), message);
                        }
                    } 
                }
            });
		} else {
			// Logged-in flow: the account is named by the client id instead of a token.
			values.put("cd_Contact", DataManager.getInstance().getClientId());
			// Post this
			VPPublicApiClient.getInstance().post(getActivity(), "account/updatePassword", values, mView.findViewById(R.id.fragment_progress_bar), null, new VPCallback() {
				@Override
				@SuppressWarnings("unchecked")
				public void onPostExecute(Object object) {
					// The screen may have been left while the request ran.
					if (!isAdded()) return;
					HashMap<String, Object> responseMap = (HashMap<String, Object>)object;
					if (HashMapHelper.getBoolean(responseMap, "IS_SUCCESSFUL")) {
						JSONObject jsonObject = (JSONObject)responseMap.get("RESPONSE_JSON");
						HashMap<String, Object> responseJSON = JsonHelper.jsonObjectToHashMap(jsonObject);

						String message = HashMapHelper.getString(responseJSON, "message");
						// In this flow a non-empty message is shown and the form stays open. Only
						// an empty message leads to storing the hash, the fixed confirmation and
						// done().
						if (StringHelper.isStringValid(message)) {
							((UniversalActivity)getActivity()).flashBrandedMessage(mView.findViewById(R.id.fragment_progress_bar), message);
						} else {
							AccountHelper.getInstance().updateHashedPassword(getActivity(), HashMapHelper.getString(responseJSON, "hashedPass"));
							((UniversalActivity)getActivity()).flashBrandedMessage(mView.findViewById(R.id.fragment_progress_bar), "Your password has been changed.", new VPCallback() {
								@Override
								public void onPostExecute(Object result) {
									done();
								}
							});
						}
					}
				}
			});
		}
    }
    
    /**
     * With a token, done() follows the same rule as PasswordResetActivity.onBackPressed: search
     * when the activity is the task root, otherwise finish. Without a token it hands over to the
     * activity's back handling.
     */
    private void done() {
    	VPLog.d(_TAG, "--- Start done --");
    	
    	if (StringHelper.isStringValid(pwResetToken)) {
			// Go back to search
    		if (getActivity().isTaskRoot()) {
				((UniversalActivity)getActivity()).searchClicked();
			} else {
				getActivity().finish();
			}
		} else {
			// Just go back to where we were
			getActivity().onBackPressed();
		}
    }

    /**
     * This fetches the password cell information
     */
    private void fetchPasswordCells() {
    	VPLog.d(_TAG, "--- Start fetchPasswordCells --");

        // Only non-empty token and mode values are sent, so the logged-in flow posts an empty map.
        HashMap<String, Object> params = new HashMap<String, Object>();
		if (StringHelper.isStringValid(pwResetToken)) {
			params.put("CMPRT_CD_TOKEN", pwResetToken);
		}
		if (StringHelper.isStringValid(mode)) {
			params.put("MODE", mode);
		}

        VPPublicApiClient.getInstance().post(getActivity(), "account/getPasswordChangeCells", params, mView.findViewById(R.id.fragment_progress_bar), null, new VPCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onPostExecute(Object object) {
                HashMap<String, Object> responseMap = (HashMap<String, Object>)object;
                // Unlike the changePassword callbacks, this one does no isAdded check before it
                // touches passwordCells and the view.
                if (HashMapHelper.getBoolean(responseMap, "IS_SUCCESSFUL")) {
                    JSONObject jsonObject = (JSONObject)responseMap.get("RESPONSE_JSON");
                    HashMap<String,Object> responseJSON = JsonHelper.jsonObjectToHashMap(jsonObject);
                    // The cells map is replaced as a whole by the "PASSWORDCELLS" entry of the
                    // response.
                    passwordCells = HashMapHelper.getHashMap(responseJSON, "PASSWORDCELLS");
                    reloadData();
                }
            }
        });
    }

    private void reloadData() {
    	VPLog.d(_TAG, "--- Start reloadData --");

		RecyclerView recyclerView = (RecyclerView)mView.findViewById(R.id.cell_list);

		// use this setting to improve performance if you know that changes
		// in content do not change the layout size of the RecyclerView
		recyclerView.setHasFixedSize(true);

		// use a linear layout manager
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);

		// The adapter is built only once, from the "CELLS" list that passwordCells holds at that
		// moment. Later calls keep that adapter and only notify it.
		CellAdapter adapter = (CellAdapter) recyclerView.getAdapter();
		if (adapter == null) {
			// This fragment is passed to the adapter along with the cell list.
			adapter = new CellAdapter(getActivity(), this, HashMapHelper.getArrayList(passwordCells, "CELLS"));
		    recyclerView.setAdapter(adapter);
		}
		adapter.notifyDataSetChanged();
    }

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
         * onButtonPressed is the only caller, and it forwards its Uri here unchanged.
         */
        public void onFragmentInteraction(Uri uri);
    }
}
