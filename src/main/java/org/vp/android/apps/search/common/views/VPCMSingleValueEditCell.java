/*
 * Binds one EditText to key "V" of a value map through a VPTextWatcher, with "L" as its hint and
 * "BC" as an optional background colour. configureCellForValues points the watcher at the new map
 * before setting the text.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.ColorHelper;
import org.vp.android.apps.search.common.views.text.VPTextWatcher;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

public class VPCMSingleValueEditCell extends VPTableViewCell {
	private static final String	_TAG			= VPCMSingleValueEditCell.class.getName();

	private EditText			value;

	private VPTextWatcher		textWatcher;

	public VPCMSingleValueEditCell(Object delegate, ViewGroup parent) {
		super(delegate, parent);

		mView = LayoutInflater.from(ctx)
				.inflate(R.layout.vp_cm_single_value_edit_cell, parent, false);
		value = (EditText) mView.findViewById(R.id.value);

		textWatcher = new VPTextWatcher(null, "V", value);

		value.addTextChangedListener(textWatcher);
	}

	@Override
	public void configureCellForValues(Context context, HashMap<String, Object> values) {
		super.configureCellForValues(context, values);
		// Set before setText so the text events it causes reach this map.
		textWatcher.setMap(values);

		String valueString = HashMapHelper.getString(values, "V");
		String hintString = HashMapHelper.getString(values, "L");
		String bgColor = HashMapHelper.getString(values, "BC");

		// An empty "L" leaves the hint from an earlier configure in place.
		if (StringHelper.isStringValid(hintString)) {
			value.setHint(hintString);
		}

		// An empty "V" clears the field, so a reused cell does not show text from an earlier map.
		if (StringHelper.isStringValid(valueString)) {
			value.setText(valueString);
		} else {
			value.setText("");
		}

		if (StringHelper.isStringValid(bgColor)) {
			// A colour that fails to parse yields 0, which is fully transparent; an empty "BC"
			// leaves the previous background unchanged.
			int chooserColor = ColorHelper.parseColor(bgColor, 0);
			mView.setBackgroundColor(chooserColor);
		}
	}
}
