/*
 * Shows the string under "V" in one TextView, optionally restyled with font family "FN" at size
 * "FS". Both updates are conditional, so the view keeps the text, typeface and size it already had
 * when those values are missing or invalid.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

public class VPExpandableTextViewTableViewCell extends VPTableViewCell {

	private static final String _TAG = VPExpandableTextViewTableViewCell.class.getName();
	
	public VPExpandableTextViewTableViewCell(Object del, ViewGroup parent) {
		super(del,parent);
		LayoutInflater layoutInflater = LayoutInflater.from(ctx);
	    this.mView = layoutInflater.inflate(R.layout.vp_expandable_text_view_table_view_cell,parent,false);
	}

	@Override
	public void configureCellForValues(Context ctx, final HashMap<String, Object> values) {
		super.configureCellForValues(ctx, values);

		final String value = HashMapHelper.getString(values, "V");
		final String fontName = HashMapHelper.getString(values, "FN");
		final float fontSize = HashMapHelper.getFloat(values, "FS");

		// TextView
		TextView textView = (TextView) this.mView.findViewById(R.id.tv);
		
		if (StringHelper.isStringValid(value)) {
			textView.setText(value);
		}
		
		
		// The font is applied only as a pair. E.g. FN "serif" with FS 16 gives serif at 16dip,
		// while FS 0 or below leaves both typeface and size untouched.
		if (StringHelper.isStringValid(fontName) && fontSize > 0) {
			textView.setTypeface(Typeface.create(fontName, Typeface.NORMAL));	
			textView.setTextSize( TypedValue.COMPLEX_UNIT_DIP, fontSize );
		}
	}
}
