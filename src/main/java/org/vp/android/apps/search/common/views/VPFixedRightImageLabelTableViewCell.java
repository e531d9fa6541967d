package org.vp.android.apps.search.common.views;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.vp.android.apps.search.R;

/**
 * Right-image counterpart of the fixed left cell: with weight zero the image takes no share of
 * spare row space.
 */
public class VPFixedRightImageLabelTableViewCell extends VPRightImageLabelTableViewCell { 
	
	private static final String _TAG = VPFixedRightImageLabelTableViewCell.class.getName();
	
	public VPFixedRightImageLabelTableViewCell(Object del, ViewGroup parent) {
		super(del, parent);		
		
		ImageView imageView = (ImageView) this.mView.findViewById(R.id.imgView);
        // The cast requires imgView's parent to be a LinearLayout. The params are changed in place
        // without setLayoutParams.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
		params.weight = 0.0f;
	}
	
}
