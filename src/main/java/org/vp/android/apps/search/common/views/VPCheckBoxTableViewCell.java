/*
 * Renders a row with a tinted check mark, its background box and one text value, all driven by the
 * values map. configureCellForValues runs the base setup first, then reads the keys and resolves
 * both colours. It fills the views and, last, may attach a listener that forwards the "A" action
 * with the same map to performActionIfAvailable.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.ColorHelper;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.listingsearch.helpers.MushParser;

public class VPCheckBoxTableViewCell extends VPTableViewCell {
	
	private static final String _TAG = VPCheckBoxTableViewCell.class.getName();
	
	public VPCheckBoxTableViewCell(Object del, ViewGroup parent) {
		super(del,parent);
		LayoutInflater layoutInflater = LayoutInflater.from(ctx);
	    this.mView = layoutInflater.inflate(R.layout.vp_check_box_table_view_cell,parent,false);
	}
	
	@Override
	public void configureCellForValues(Context ctx, final HashMap<String, Object> values) {
		super.configureCellForValues(ctx, values);
		
		final String checkMarkBackgroundColor = HashMapHelper.getString(values, "CMBC");
		final String checkMarkColor = HashMapHelper.getString(values, "CMC");
		final String v1 = HashMapHelper.getString(values, "V1");
		final int v1Gravity = HashMapHelper.getInt(values, "A1");
		final boolean checked = HashMapHelper.getBoolean(values, "CHECKED");
		
		final String action = HashMapHelper.getString(values, "A");
		
		// The background falls back to gray only when "CMBC" is absent. When the key is present,
		// ColorHelper.parseColor receives Color.WHITE as its second argument instead.
		int cmbcColor = Color.GRAY;
		if (values.containsKey("CMBC")) {
			cmbcColor = ColorHelper.parseColor(checkMarkBackgroundColor, Color.WHITE);
		}
		
		// The check mark tint starts as white and is passed to parseColor, again with white as the
		// second argument, only when "CMC" exists.
		int cmcColor = Color.WHITE;
		if (values.containsKey("CMC")) {
			cmcColor = ColorHelper.parseColor(checkMarkColor, Color.WHITE);
		}
		
		// Check Mark View
		ImageView checkMarkImage = (ImageView)this.mView.findViewById(R.id.checkMarkImage);

		// Check Mark Background View
		View checkMarkBox = this.mView.findViewById(R.id.checkMarkBox);
		
		// Value 1 View
		TextView textView1 = (TextView)this.mView.findViewById(R.id.v1);
		textView1.setText(MushParser.attributedStringFromMush(v1));
		// Gravity from "A1" is applied only when the key exists; without it the TextView keeps the
		// gravity it already has.
		if (values.containsKey("A1")) {
			textView1.setGravity(v1Gravity);
		}
		
		checkMarkBox.setBackgroundColor(cmbcColor);
		
		checkMarkImage.setColorFilter(cmcColor);
		
		// A missing "CHECKED" key hides the mark just like false. INVISIBLE, not GONE, keeps its
		// space, so the row layout does not shift when it toggles.
		if (values.containsKey("CHECKED") && checked) {
			checkMarkImage.setVisibility(View.VISIBLE);
		} else {
			checkMarkImage.setVisibility(View.INVISIBLE);
		}
		

		// A listener is attached only for a non-empty action; otherwise the one the base call set
		// from "VA" (or none, which clears a recycled view's) stays.
		if (values.containsKey("A") && StringHelper.isStringValid(action)) {
			this.mView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					VPCheckBoxTableViewCell.this.performActionIfAvailable(action, values);
				}       
			});  
		}

	}
}
