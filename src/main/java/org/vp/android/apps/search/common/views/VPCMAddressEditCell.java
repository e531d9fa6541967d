/*
 * Edits a postal address held in a value map, with two line fields for "ADDRESS" and one field
 * each for "CITY", "STATE" and "ZIP". The constructor attaches one VPTextWatcher per key, and both
 * address line fields share the "ADDRESS" watcher. configureCellForValues points the watchers at
 * the new map before writing its values into the fields. It also wires the label and delete button
 * to the "EA" and "EDA" actions and handles a one-shot "RF" focus request.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.views.text.VPTextWatcher;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

public class VPCMAddressEditCell extends VPTableViewCell {
	private static final String	_TAG	= VPCMAddressEditCell.class.getName();

	private VPTextWatcher		textWatcher;

	private EditText			address;
	private EditText			address2;
	private EditText			city;
	private EditText			state;
	private EditText			zip;

	private VPTextWatcher		addressTextWatcher;
	private VPTextWatcher		cityTextWatcher;
	private VPTextWatcher		stateTextWatcher;
	private VPTextWatcher		zipTextWatcher;

	public VPCMAddressEditCell(Object delegate, ViewGroup parent) {
		super(delegate, parent);
		mView = LayoutInflater.from(ctx)
				.inflate(R.layout.vp_cm_address_edit_cell, parent, false);

		address = (EditText) mView.findViewById(R.id.address1);
		address2 = (EditText) mView.findViewById(R.id.address2);
		city = (EditText) mView.findViewById(R.id.city);
		state = (EditText) mView.findViewById(R.id.state);
		zip = (EditText) mView.findViewById(R.id.zip);

		// The null map is replaced by setMap on each configure call, before any field text is
		// written.
		addressTextWatcher = new VPTextWatcher(null, "ADDRESS", address, address2);
		cityTextWatcher = new VPTextWatcher(null, "CITY", city);
		stateTextWatcher = new VPTextWatcher(null, "STATE", state);
		zipTextWatcher = new VPTextWatcher(null, "ZIP", zip);

		address.addTextChangedListener(addressTextWatcher);
		address2.addTextChangedListener(addressTextWatcher);
		city.addTextChangedListener(cityTextWatcher);
		state.addTextChangedListener(stateTextWatcher);
		zip.addTextChangedListener(zipTextWatcher);
	}

	@Override
	public void configureCellForValues(Context ctx, final HashMap<String, Object> values) {
		super.configureCellForValues(ctx, values);
		// The text setters below trigger these listeners, so pointing them at this map first ties
		// any text events to this map rather than the previously bound one.
		addressTextWatcher.setMap(values);
		cityTextWatcher.setMap(values);
		stateTextWatcher.setMap(values);
		zipTextWatcher.setMap(values);

		String label = HashMapHelper.getString(values, "L");
		final String actionKey = HashMapHelper.getString(values, "EA");
		final String deleteActionKey = HashMapHelper.getString(values, "EDA");
		// The stored address keeps both lines joined by a newline; for example "12 Main St\nApt 4"
		// splits into two parts, and an empty string gives one empty part, so index 0 always
		// exists.
		String[] addressLines = HashMapHelper.getString(values, "ADDRESS").split("\n");

		String cityString = HashMapHelper.getString(values, "CITY");
		String stateString = HashMapHelper.getString(values, "STATE");
		String zipString = HashMapHelper.getString(values, "ZIP");
		boolean shouldRequestFocus = HashMapHelper.getBoolean(values, "RF");

		ImageButton deleteButton = (ImageButton) mView.findViewById(R.id.delete_button);

		// If we have an action then we want to get it ready for clicking.
		if (StringHelper.isStringValid(deleteActionKey)) {
			deleteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					performActionIfAvailable(deleteActionKey, values);
				}
			});
		} else {
			// Clearing the listener stops a reused cell from firing the delete action of an
			// earlier map.
			deleteButton.setOnClickListener(null);
		}

		// If we have an action then we want to get it ready for clicking.
		TextView labelView = (TextView) mView.findViewById(R.id.label);
		if (StringHelper.isStringValid(actionKey)) {
			labelView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					performActionIfAvailable(actionKey, values);
				}
			});
		} else {
			labelView.setOnClickListener(null);
			// setOnClickListener makes a view clickable even when given null, so clickability has
			// to be switched off afterwards.
			labelView.setClickable(false);
		}

		((TextView) mView.findViewById(R.id.label)).setText(label);

		TextWatcher twAddress = new TextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				String address2String = address2.getText()
						.toString();
				String newValue = "";

				if (StringHelper.isStringValid(address2String)) {
					newValue = address.getText()
							.toString() + "\n"
							+ address2.getText()
									.toString();
				} else {
					newValue = address.getText()
							.toString();
				}

				values.put("ADDRESS", newValue);
			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}
		};

		// Only the first two lines are shown; with a three-line address the third is not put into
		// any field.
		address.setText(addressLines[0]);
		if (addressLines.length > 1) {
			address2.setText(addressLines[1]);
		} else {
			// Emptying the second field stops a reused cell from showing the second line of an
			// earlier address.
			address2.setText("");
		}
		city.setText(cityString);
		state.setText(stateString);
		zip.setText(zipString);

		if (shouldRequestFocus) {
			address.requestFocus();
			// The keyboard request is posted to the view's queue so it runs after the focus
			// request has been handled.
			address.post(new Runnable() {
				@Override
				public void run() {
					InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(address, InputMethodManager.SHOW_IMPLICIT);
				}
			});
		}

		// Remove the RequestFocus boolean from the param map.
		if (values.containsKey("RF")) {
			// Removing the flag means a later configure with the same map does not take focus and
			// open the keyboard again.
			values.remove("RF");
		}
	}
}
