/*
 * Shows one labelled, editable value from a map: "L" is the label, "P" the hint and "V" the text,
 * which a VPTextWatcher keyed "V" is attached to. configureCellForValues points the watcher at the
 * new map, fills the views, then picks the keyboard type from "SE" or "KTA". It colours the label
 * when an "EA" action exists and wires the label and delete button to "EA" and "EDA". An "RF" flag
 * focuses the field, opens the keyboard and is then removed from the map.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.ColorHelper;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.views.text.VPTextWatcher;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

public class VPCMLabelValueEditCell extends VPTableViewCell {
	private static final String	_TAG	= VPCMLabelValueEditCell.class.getName();

	private EditText			value;

	private VPTextWatcher		textWatcher;

	/**
	 * Taken from the inflated layout before any configure changes it, so the final keyboard branch
	 * can restore the layout's original type.
	 */
	private int					defaultInputType;

	public VPCMLabelValueEditCell(Object delegate, ViewGroup parent) {
		super(delegate, parent);
		mView = LayoutInflater.from(ctx)
				.inflate(R.layout.vp_cm_label_value_edit_cell, parent, false);
		value = (EditText) mView.findViewById(R.id.value);
		defaultInputType = value.getInputType();

		textWatcher = new VPTextWatcher(null, "V", value);

		value.addTextChangedListener(textWatcher);
	}

	@Override
	public void configureCellForValues(Context ctx, final HashMap<String, Object> values) {
		super.configureCellForValues(ctx, values);
		// The watcher must see this map before setText below fires text events for the new value.
		textWatcher.setMap(values);

		String placeholder = HashMapHelper.getString(values, "P");
		String valueString = HashMapHelper.getString(values, "V");
		String labelString = HashMapHelper.getString(values, "L");
		boolean secure = HashMapHelper.getBoolean(values, "SE");
		final String actionKey = HashMapHelper.getString(values, "EA");
		final String deleteActionKey = HashMapHelper.getString(values, "EDA");
		// An InputType value such as InputType.TYPE_CLASS_NUMBER (2); zero or below means no
		// keyboard type was given.
		final int inputType = HashMapHelper.getInt(values, "KTA");
		boolean shouldRequestFocus = HashMapHelper.getBoolean(values, "RF");

		TextView labelView = (TextView) mView.findViewById(R.id.label);
		ImageButton deleteButton = (ImageButton) mView.findViewById(R.id.delete_button);

		value.setHint(placeholder);
		value.setText(valueString);
		labelView.setText(labelString);

		// Handle setting keyboard input type
		if (secure) {
			value.setTransformationMethod(PasswordTransformationMethod.getInstance());
			// "SE" takes priority over "KTA". If neither applies, the cell returns to the
			// layout's input type with plain display.
			value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		else if (inputType > 0) {
			// Clearing the transformation removes password masking left by an earlier secure
			// configure of a reused cell.
			value.setTransformationMethod(null);
			VPLog.d(_TAG, "setting keyboard input type to " + inputType);
			value.setInputType(inputType);
		}
		else {
			value.setTransformationMethod(null);
			value.setInputType(defaultInputType);
		}

		// If we've got an action then change color of label to make it look
		// more like a cm note "link"
		if (StringHelper.isStringValid(actionKey)) {
			// The label's colour is reset in both branches, so a reused cell never keeps the link
			// colour of an earlier map.
			labelView.setTextColor(ColorHelper.parseColor("#1994fb"));
		} else {
			labelView.setTextColor(Color.BLACK);
		}

		// Both listeners are replaced on every configure, even when a key is empty, so a reused
		// cell always acts on this map and its keys.
		labelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				performActionIfAvailable(actionKey, values);
			}
		});

		deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				performActionIfAvailable(deleteActionKey, values);
			}
		});

		if (shouldRequestFocus) {
			value.requestFocus();
			// The keyboard request is posted so it runs after the focus request has been handled.
			value.post(new Runnable() {
				@Override
				public void run() {
					InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(value, InputMethodManager.SHOW_IMPLICIT);
				}
			});
		}

		// Remove the RequestFocus boolean from the param map.
		if (values.containsKey("RF")) {
			// Removing the flag keeps a later configure with the same map from taking focus again.
			values.remove("RF");
		}
	}
}
