/*
 * Variant of the left-image label cell whose image keeps its own width: after the parent
 * constructor builds the view, the image's LinearLayout weight is set to zero.
 */
package org.vp.android.apps.search.common.views;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.vp.android.apps.search.R;

public class VPFixedLeftImageLabelTableViewCell extends VPLeftImageLabelTableViewCell {
	
	private static final String _TAG = VPFixedLeftImageLabelTableViewCell.class.getName();
	
	public VPFixedLeftImageLabelTableViewCell(Object del, ViewGroup parent) {
		super(del, parent);		
		
		ImageView imageView = (ImageView) this.mView.findViewById(R.id.imgView);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
		params.weight = 0.0f;
	}
}
