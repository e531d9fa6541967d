/*
 * Lays out a fixed statistics table of one header row and twelve data rows, each followed by an
 * empty spacer row, inside the inflated cell view. The constructor builds every row once and
 * styles the header, so a reused cell only has its texts, images and styles rewritten.
 * configureCellForValues fills the header from "Header1" to "Header3" and the data rows, in order,
 * from the list under "statistics". Font sizes are chosen once per cell from the tablet flag, and
 * each row's columns are found by view id inside its VPStatsRow view.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.MainAppDefaults;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.VPUtil;

public class StatsCell extends VPTableViewCell {
	private static final String	_TAG	= StatsCell.class.getName();

	/**
	 * Text size in dip for the header row and for each data row's label column; the constructor
	 * raises it to 20 on tablets.
	 */
	private float					headerFontSize		= 12;
	/**
	 * Text size in dip for the three data columns; also 20 on tablets.
	 */
	private float					dataFontSize		= 12;

	private Typeface				headerStyle			= Typeface.DEFAULT_BOLD;
	private Typeface				dataStyle			= Typeface.DEFAULT;

	/**
	 * The map from the latest non-null configure call, held as given; the header texts and
	 * "statistics" list are read from it.
	 */
	private HashMap<String, Object>	stats;

	private VPStatsRow			headerRow;

	// Row 1
	private VPStatsRow				row1;
	// Row 2
	private VPStatsRow				row2;
	// Row 3
	private VPStatsRow				row3;
	// Row 4
	private VPStatsRow				row4;
	// Row 5
	private VPStatsRow				row5;
	// Row 6
	private VPStatsRow				row6;
	// Row 7
	private VPStatsRow				row7;
	// Row 8
	private VPStatsRow				row8;
	// Row 9
	private VPStatsRow				row9;
	// Row 10
	private VPStatsRow				row10;
	// Row 11
	private VPStatsRow				row11;
	// Row 12
	private VPStatsRow				row12;

	/**
	 * The inflated root, cast to ViewGroup; it must be a ViewGroup for the rows to be added to it.
	 */
	private ViewGroup				container;

	public StatsCell(Object delegate, ViewGroup parent) {
		super(delegate, parent);

		// Sizes are set before any row is styled, because the header styling below reads them.
		if (ctx.getResources()
				.getBoolean(R.bool.is_tablet)) {
			headerFontSize = 20;
			dataFontSize = 20;
		}

		mView = LayoutInflater.from(ctx)
				.inflate(R.layout.stats_cell, parent, false);

		headerRow = new VPStatsRow(ctx);

		row1 = new VPStatsRow(ctx);

		row2 = new VPStatsRow(ctx);

		row3 = new VPStatsRow(ctx);

		row4 = new VPStatsRow(ctx);

		row5 = new VPStatsRow(ctx);

		row6 = new VPStatsRow(ctx);

		row7 = new VPStatsRow(ctx);

		row8 = new VPStatsRow(ctx);

		row9 = new VPStatsRow(ctx);

		row10 = new VPStatsRow(ctx);

		row11 = new VPStatsRow(ctx);

		row12 = new VPStatsRow(ctx);

		// Each data row gets its own VPStatsRow instance so it can be filled and hidden on its
		// own.
		container = (ViewGroup) mView;

		// The layout's own children are dropped, so the container holds only the rows added here:
		// 13 rows and 13 spacers, 26 children in all.
		container.removeAllViews();

		container.addView(headerRow.getView());
		container.addView(buildSpacerRow(ctx));
		container.addView(row1.getView());
		container.addView(buildSpacerRow(ctx));
		container.addView(row2.getView());
		container.addView(buildSpacerRow(ctx));
		container.addView(row3.getView());
		container.addView(buildSpacerRow(ctx));
		container.addView(row4.getView());
		container.addView(buildSpacerRow(ctx));
		container.addView(row5.getView());
		container.addView(buildSpacerRow(ctx));
		container.addView(row6.getView());
		container.addView(buildSpacerRow(ctx));
		container.addView(row7.getView());
		container.addView(buildSpacerRow(ctx));
		container.addView(row8.getView());
		container.addView(buildSpacerRow(ctx));
		container.addView(row9.getView());
		container.addView(buildSpacerRow(ctx));
		container.addView(row10.getView());
		container.addView(buildSpacerRow(ctx));
		container.addView(row11.getView());
		container.addView(buildSpacerRow(ctx));
		container.addView(row12.getView());
		container.addView(buildSpacerRow(ctx));

		// Set style for main header row
		headerRow.getView()
				.findViewById(R.id.secondRow)
				.setVisibility(View.GONE);
		// The header shows the label variants of the second and third columns in place of the data
		// texts and images.
		headerRow.getView()
				.findViewById(R.id.secondRowImage)
				.setVisibility(View.GONE);
		headerRow.getView()
				.findViewById(R.id.secondRowLabel)
				.setVisibility(View.VISIBLE);
		headerRow.getView()
				.findViewById(R.id.thirdRow)
				.setVisibility(View.GONE);
		headerRow.getView()
				.findViewById(R.id.thirdRowImage)
				.setVisibility(View.GONE);
		headerRow.getView()
				.findViewById(R.id.thirdRowLabel)
				.setVisibility(View.VISIBLE);
		// INVISIBLE keeps the label column's space in the layout, unlike GONE, so the header's
		// text columns start at the same offset as the data rows'.
		headerRow.getView()
				.findViewById(R.id.labelRow)
				.setVisibility(View.INVISIBLE);
		((TextView) headerRow.getView()
				.findViewById(R.id.firstRow)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, headerFontSize);
		((TextView) headerRow.getView()
				.findViewById(R.id.firstRow)).setTypeface(headerStyle);

		((TextView) headerRow.getView()
				.findViewById(R.id.secondRowLabel)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, headerFontSize);
		((TextView) headerRow.getView()
				.findViewById(R.id.secondRowLabel)).setTypeface(headerStyle);

		((TextView) headerRow.getView()
				.findViewById(R.id.thirdRowLabel)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, headerFontSize);
		((TextView) headerRow.getView()
				.findViewById(R.id.thirdRowLabel)).setTypeface(headerStyle);
	}

	@Override
	public void configureCellForValues(Context context, HashMap<String, Object> values) {
		VPLog.d(_TAG, "--- Start configureCellForValues ---");
		super.configureCellForValues(context, values);

		this.stats = values;

		// On a null or empty map every row keeps the texts from the previous configure.
		if ((values == null) || (values.size() <= 0)) {
			return;
		}
		((TextView) headerRow.getView()
				.findViewById(R.id.firstRow)).setText(HashMapHelper.getString(stats, "Header1"));
		((TextView) headerRow.getView()
				.findViewById(R.id.secondRowLabel)).setText(HashMapHelper.getString(stats, "Header2"));
		((TextView) headerRow.getView()
				.findViewById(R.id.thirdRowLabel)).setText(HashMapHelper.getString(stats, "Header3"));

		// Row i of this list takes entry i of "statistics", so the list order must match the order
		// the rows were added to the container.
		ArrayList<VPStatsRow> rows = new ArrayList<VPStatsRow>(12);

		rows.add(row1);
		rows.add(row2);
		rows.add(row3);
		rows.add(row4);
		rows.add(row5);
		rows.add(row6);
		rows.add(row7);
		rows.add(row8);
		rows.add(row9);
		rows.add(row10);
		rows.add(row11);
		rows.add(row12);

		for (int i = 0; i < rows.size(); i++) {
			ArrayList<HashMap<String, Object>> rowDefs = HashMapHelper.getArrayList(stats, "statistics");

			// With fewer definitions than rows the extra rows are skipped and keep their earlier
			// contents; for example, five entries fill row1 to row5 and leave row6 to row12
			// untouched.
			if (rowDefs.size() <= i) {
				continue;
			}

			VPStatsRow curRow = rows.get(i);
			HashMap<String, Object> row = rowDefs.get(i);

			((TextView) curRow.getView()
					.findViewById(R.id.labelRow)).setText(HashMapHelper.getString(row, "label"));
			((TextView) curRow.getView()
					.findViewById(R.id.firstRow)).setText(HashMapHelper.getString(row, "first"));
			((TextView) curRow.getView()
					.findViewById(R.id.secondRow)).setText(HashMapHelper.getString(row, "second"));

			// A name that does not resolve to a drawable gives 0. The image is then made INVISIBLE
			// rather than GONE, so the columns stay aligned. A later configure with a valid
			// drawable makes it visible again.
			int secondImgRes = VPUtil.getIdentifierWithString(context,
					HashMapHelper.getString(row, "secondImage"), "drawable");

			if (secondImgRes != 0) {
				((ImageView) curRow.getView()
						.findViewById(R.id.secondRowImage)).setImageResource(secondImgRes);
				curRow.getView()
						.findViewById(R.id.secondRowImage)
						.setVisibility(View.VISIBLE);
			} else {
				curRow.getView()
						.findViewById(R.id.secondRowImage)
						.setVisibility(View.INVISIBLE);
			}

			((TextView) curRow.getView()
					.findViewById(R.id.thirdRow)).setText(HashMapHelper.getString(row, "third"));

			// Same rule as the second image; the identifier is looked up here for the test and
			// again to set the image.
			if (VPUtil.getIdentifierWithString(context,
					HashMapHelper.getString(row, "thirdImage"), "drawable") != 0) {
				((ImageView) curRow.getView()
						.findViewById(R.id.thirdRowImage)).setImageResource(VPUtil.getIdentifierWithString(context,
								HashMapHelper.getString(row, "thirdImage"), "drawable"));
				curRow.getView()
						.findViewById(R.id.thirdRowImage)
						.setVisibility(View.VISIBLE);
			} else {
				curRow.getView()
						.findViewById(R.id.thirdRowImage)
						.setVisibility(View.INVISIBLE);
			}

			// Set the styles for each view
			((TextView) curRow.getView()
					.findViewById(R.id.labelRow)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, headerFontSize);
			((TextView) curRow.getView()
					.findViewById(R.id.labelRow)).setTypeface(headerStyle);
			((TextView) curRow.getView()
					.findViewById(R.id.firstRow)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, dataFontSize);
			((TextView) curRow.getView()
					.findViewById(R.id.firstRow)).setTypeface(dataStyle);
			((TextView) curRow.getView()
					.findViewById(R.id.secondRow)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, dataFontSize);
			((TextView) curRow.getView()
					.findViewById(R.id.secondRow)).setTypeface(dataStyle);
			((TextView) curRow.getView()
					.findViewById(R.id.thirdRow)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, dataFontSize);
			((TextView) curRow.getView()
					.findViewById(R.id.thirdRow)).setTypeface(dataStyle);

			// Index 11 is row12, the last row; it is hidden only when the app defaults ask for it.
			if (MainAppDefaults.getInstance()
					.hideDomStats()
					&& i == 11) {
				curRow.getView()
						.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Builds an empty LinearLayout that fills its parent's width and height; when the parent is a
	 * LinearLayout, weight 1 makes all spacers share any leftover space equally.
	 */
	private ViewGroup buildSpacerRow(Context context) {
		LinearLayout layout = new LinearLayout(context);
		android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);

		layoutParams.weight = 1.0f;
		layout.setLayoutParams(layoutParams);

		return layout;
	}
}
