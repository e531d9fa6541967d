package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

/**
 * Shows a single label. The cell becomes clickable only when an "EA" action key is present.
 */
public class VPCMAddRowCell extends VPTableViewCell {
	private static final String	_TAG	= VPCMAddRowCell.class.getName();

	public VPCMAddRowCell(Object delegate, ViewGroup parent) {
		super(delegate, parent);
		mView = LayoutInflater.from(ctx)
				.inflate(R.layout.vp_cm_add_row_cell, parent, false);
	}

	@Override
	public void configureCellForValues(Context context, final HashMap<String, Object> values) {
		super.configureCellForValues(context, values);

		String label = HashMapHelper.getString(values, "L");
		final String actionKey = HashMapHelper.getString(values, "EA");

		((TextView) mView.findViewById(R.id.label)).setText(label);

		// If we have an action then we want to get it ready for clicking.
		if (StringHelper.isStringValid(actionKey)) {
			// Without a valid key the listener the base call set stays; with no "VA" or "A" it
			// set none, which clears a recycled view's.
			mView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					performActionIfAvailable(actionKey, values);
				}
			});
		}
	}
}
