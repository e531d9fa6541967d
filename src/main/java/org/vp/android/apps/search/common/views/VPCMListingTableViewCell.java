/*
 * Shows one property listing from a value map: a header, an optional information line, price,
 * status, four free text lines and a photo. A sold flag adds an overlay labelled "Sold" with the
 * sale price. Every view is rewritten on each configure call, so nothing from a previously bound
 * map stays on screen. The photo is loaded through Picasso at a fixed size.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.VPUtil;

public class VPCMListingTableViewCell extends VPTableViewCell {
	private static final String	_TAG	= VPCMListingTableViewCell.class.getName();

	public VPCMListingTableViewCell(Object delegate, ViewGroup parent) {
		super(delegate, parent);
		mView = LayoutInflater.from(ctx)
				.inflate(R.layout.vp_cm_listing_table_view_cell, parent, false);
	}

	@Override
	public void configureCellForValues(Context context, HashMap<String, Object> values) {
		super.configureCellForValues(context, values);

		String informationLine = HashMapHelper.getString(values, "INFORMATION_LINE");
		String header = HashMapHelper.getString(values, "HEADER");
		boolean isSold = HashMapHelper.getBoolean(values, "ISSOLD");
		String salePrice = HashMapHelper.getString(values, "LSALE_AMT_SALE_PRICE");
		String price = HashMapHelper.getString(values, "L_LISTING_PRICE");
		String status = HashMapHelper.getString(values, "L_LISTINGSTATUS");
		String line1 = HashMapHelper.getString(values, "LINE1");
		String line2 = HashMapHelper.getString(values, "LINE2");
		String line3 = HashMapHelper.getString(values, "LINE3");
		String line4 = HashMapHelper.getString(values, "LINE4");
		String photoURL = HashMapHelper.getString(values, "PHOTO");

		TextView header_label = (TextView) mView.findViewById(R.id.address_with_info_line);
		TextView info_line = (TextView) mView.findViewById(R.id.info_line);

		View soldOverlay = mView.findViewById(R.id.soldOverlay);
		TextView soldOverlayLabel = (TextView) mView.findViewById(R.id.soldOverlayLabel);
		TextView soldOverlayValue = (TextView) mView.findViewById(R.id.soldOverlayValue);
		TextView price_label = (TextView) mView.findViewById(R.id.price);
		TextView status_label = (TextView) mView.findViewById(R.id.status);
		TextView line1_label = (TextView) mView.findViewById(R.id.line1);
		TextView line2_label = (TextView) mView.findViewById(R.id.line2);
		TextView line3_label = (TextView) mView.findViewById(R.id.line3);
		TextView line4_label = (TextView) mView.findViewById(R.id.line4);
		ImageView photo = (ImageView) mView.findViewById(R.id.photo);

		header_label.setText(header);

		// The test is for the key, not its value, so a key with an empty value still makes the
		// line VISIBLE; when the key is absent only the text is cleared and visibility is left
		// unchanged here.
		if (values.containsKey("INFORMATION_LINE")) {
			info_line.setText(informationLine);
			info_line.setVisibility(View.VISIBLE);
		} else {
			info_line.setText("");
		}

		if (isSold) {
			soldOverlay.setVisibility(View.VISIBLE);
			soldOverlayLabel.setText("Sold");
			soldOverlayValue.setText(salePrice);
		} else {
			// Hiding the overlay and clearing its texts keeps a reused cell from showing an
			// earlier listing's sale price.
			soldOverlay.setVisibility(View.GONE);
			soldOverlayLabel.setText("");
			soldOverlayValue.setText("");
		}

		price_label.setText(price);
		status_label.setText(status);
		line1_label.setText(line1);
		line2_label.setText(line2);
		line3_label.setText(line3);
		line4_label.setText(line4);

		// Picasso shows the loading drawable until the image arrives and the no-photo drawable if
		// the load fails. The image is resized to 150 by 112 dp converted to pixels, and
		// centerCrop, which needs that resize, fills the box and trims the overflow. Loading into
		// the same ImageView replaces any earlier request for it.
		Picasso.get()
				.load(photoURL)
				.placeholder(R.drawable.loading_small)
				.error(R.drawable.nophoto)
				.resize(VPUtil.dpToPx(150, context.getResources()), VPUtil.dpToPx(112, context.getResources()))
				.centerCrop()
				.into(photo);
	}
}
