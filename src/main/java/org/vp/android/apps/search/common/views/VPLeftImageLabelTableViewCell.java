/*
 * Gives the image-and-label cell its left-image layout, inflated after the parent constructor
 * runs. The parent creates no view of its own, and all binding is inherited unchanged.
 */
package org.vp.android.apps.search.common.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.vp.android.apps.search.R;

public class VPLeftImageLabelTableViewCell extends VPImageLabelTableViewCell {

    private static final String _TAG = "org.vp.android.apps.search.common.views.VPLeftImageLabelTableViewCell";

    public VPLeftImageLabelTableViewCell(Object index, ViewGroup parent) {
        super(index, parent);

        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_left_image_label_table_view_cell, parent, false);


    }

}
