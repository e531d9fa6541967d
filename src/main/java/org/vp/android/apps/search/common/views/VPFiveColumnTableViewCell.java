/*
 * Lays out five text columns from "V1" to "V5", each passed through
 * MushParser.attributedStringFromMush, with per-column gravity from "A1" to "A5".
 * configureCellForValues runs the base setup, attaches the "A" click handler, then fills every
 * column.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.listingsearch.helpers.MushParser;

public class VPFiveColumnTableViewCell extends VPTableViewCell {

	private static final String _TAG = VPFiveColumnTableViewCell.class.getName();
	
	public VPFiveColumnTableViewCell(Object del, ViewGroup parent) {
		super(del,parent);
		LayoutInflater layoutInflater = LayoutInflater.from(ctx);
	    this.mView = layoutInflater.inflate(R.layout.vp_five_column_table_view_cell,parent,false);
	}

	@Override
	public void configureCellForValues(Context ctx, final HashMap<String, Object> values) {
		super.configureCellForValues(ctx, values);

		final String v1 = HashMapHelper.getString(values, "V1");
		final String v2 = HashMapHelper.getString(values, "V2");
		final String v3 = HashMapHelper.getString(values, "V3");
		final String v4 = HashMapHelper.getString(values, "V4");
		final String v5 = HashMapHelper.getString(values, "V5");
		
		// All five gravities are read up front, but each is used only where its matching
		// containsKey check below passes.
		final int v1Gravity = HashMapHelper.getInt(values, "A1");
		final int v2Gravity = HashMapHelper.getInt(values, "A2");
		final int v3Gravity = HashMapHelper.getInt(values, "A3");
		final int v4Gravity = HashMapHelper.getInt(values, "A4");
		final int v5Gravity = HashMapHelper.getInt(values, "A5");
		
		final String action = HashMapHelper.getString(values, "A");
		
		// The listener is attached only when A is present; otherwise the one the base call set
		// from "VA" (or none, which clears a recycled view's) stays.
		if (values.containsKey("A")) {
			this.mView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener holds the map reference, not a copy, so a click sees any
					// changes made to values after configuration.
					performActionIfAvailable(action, values);
				}       
			});  
		}

		// Value Views
		TextView textView1 = (TextView)this.mView.findViewById(R.id.v1);
		TextView textView2 = (TextView)this.mView.findViewById(R.id.v2);
		TextView textView3 = (TextView)this.mView.findViewById(R.id.v3);
		TextView textView4 = (TextView)this.mView.findViewById(R.id.v4);
		TextView textView5 = (TextView)this.mView.findViewById(R.id.v5);
		
		// Text is set for every column whether or not its key is present, so all five are
		// overwritten on each configure.
		textView1.setText(MushParser.attributedStringFromMush(v1));
		// Each gravity applies only if its "A" key exists. Otherwise the column keeps its current
		// gravity, which on a reused view may come from an earlier row.
		if (values.containsKey("A1")) {
			textView1.setGravity(v1Gravity);
		}

		textView2.setText(MushParser.attributedStringFromMush(v2));
		if (values.containsKey("A2")) {
			textView2.setGravity(v2Gravity);
		}
		
		textView3.setText(MushParser.attributedStringFromMush(v3));
		if (values.containsKey("A3")) {
			textView3.setGravity(v3Gravity);
		}
		
		textView4.setText(MushParser.attributedStringFromMush(v4));
		if (values.containsKey("A4")) {
			textView4.setGravity(v4Gravity);
		}
		
		textView5.setText(MushParser.attributedStringFromMush(v5));
		if (values.containsKey("A5")) {
			textView5.setGravity(v5Gravity);
		}
	}
}
