/*
 * Shows a chart cell's title. The constructor inflates the chart layout; configureCellForValues
 * runs the base setup, then writes the map's "title" string into the chartTitle view and sizes it
 * by device class.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.data.utils.HashMapHelper;

public class VPChartTableViewCell extends VPTableViewCell {
	
	private static final String _TAG = VPChartTableViewCell.class.getName();	

	private SimpleDateFormat sdf;
	
	public VPChartTableViewCell(Object del, ViewGroup parent) {
		super(del,parent);
		LayoutInflater layoutInflater = LayoutInflater.from(ctx);
	    // With attachToRoot false, parent only supplies layout params, and the inflated view is
	    // not added to it here.
	    this.mView = layoutInflater.inflate(R.layout.vp_chart_table_view_cell,parent,false);
	    this.sdf = new SimpleDateFormat("dd-MM-yyyy");
	}
	
	@Override
	public void configureCellForValues(Context ctx, final HashMap<String, Object> values) {
		super.configureCellForValues(ctx, values);
		
		HashMapHelper.getArrayList(values, "series");
		HashMapHelper.getString(values, "format");
		final String chartTitle = HashMapHelper.getString(values, "title");
	
		// Chart Title
		TextView chartTitleText = (TextView)this.mView.findViewById(R.id.chartTitle);
		chartTitleText.setText(chartTitle);
		
		// R.bool.is_tablet picks the size: 14dip on tablets, 12dip otherwise. Dip units ignore the
		// user's font-scale setting, unlike sp.
		if (ctx.getResources().getBoolean(R.bool.is_tablet)) {
			chartTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		} else {		
			chartTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
		}
	}
}
