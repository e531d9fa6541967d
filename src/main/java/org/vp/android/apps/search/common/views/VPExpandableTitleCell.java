/*
 * Header row that shows the "V1" text and an icon reflecting a collapsed or expanded state, tinted
 * from "IC". Tapping forwards the "A" action and the values map to performActionIfAvailable. The
 * cell itself never changes the "COLLAPSED" value.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.ColorHelper;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.VPUtil;
import org.vp.android.apps.search.listingsearch.helpers.MushParser;

public class VPExpandableTitleCell extends VPTableViewCell {
	
	private static final String _TAG = VPExpandableTitleCell.class.getName();	

	public VPExpandableTitleCell(Object del, ViewGroup parent) {
		super(del,parent);
		LayoutInflater layoutInflater = LayoutInflater.from(ctx);
	    this.mView = layoutInflater.inflate(R.layout.vp_expandable_title_cell,parent,false);
	}

	@Override
	public void configureCellForValues(Context ctx, final HashMap<String, Object> values) {
		super.configureCellForValues(ctx, values);

		final String value 				= HashMapHelper.getString(values, "V1");
		final int valueGravity 			= HashMapHelper.getInt(values, "A1");
		final boolean isCollapsed 		= HashMapHelper.getBoolean(values, "COLLAPSED");
		final String rightIconColor 	= HashMapHelper.getString(values, "IC");
		
		final String action = HashMapHelper.getString(values, "A");

		// TextView
		TextView textView = (TextView) this.mView.findViewById(R.id.v1);
		ImageView imageView = (ImageView) this.mView.findViewById(R.id.icon);
		
		textView.setText(MushParser.attributedStringFromMush(value));
		// Unlike the column cells, gravity is set even when "A1" is absent, using whatever
		// HashMapHelper.getInt returns then.
		textView.setGravity(valueGravity);
		
		// The "collapsed" drawable shows only for a present, true "COLLAPSED"; a missing key shows
		// "expanded". Both are found by name at runtime, so renaming those drawables breaks this
		// without a compile error.
		if (values.containsKey("COLLAPSED") && isCollapsed) {
			imageView.setImageResource(VPUtil.getIdentifierWithString(mView.getContext(), "collapsed", "drawable"));
		} else {
			imageView.setImageResource(VPUtil.getIdentifierWithString(mView.getContext(), "expanded", "drawable"));
		}
		
		imageView.setColorFilter(ColorHelper.parseColor(rightIconColor));
		
		// The listener is attached whenever the key exists, even if the action string is empty.
		if (values.containsKey("A")) {
			this.mView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					performActionIfAvailable(action, values);
				}       
			});  
		}
		
	}

}
