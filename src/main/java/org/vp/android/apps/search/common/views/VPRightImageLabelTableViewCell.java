/*
 * Reuses everything from VPImageLabelTableViewCell and only swaps in a layout with the image on
 * the right, replacing whatever mView the superclass constructor set.
 */
package org.vp.android.apps.search.common.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.vp.android.apps.search.R;

public class VPRightImageLabelTableViewCell extends VPImageLabelTableViewCell
{
    private static final String _TAG = "org.vp.android.apps.search.common.views.VPRightImageLabelTableViewCell";

    public VPRightImageLabelTableViewCell(Object object, ViewGroup parentViewGroup)
    {
        super(object, parentViewGroup);

        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_right_image_label_table_view_cell, parentViewGroup, false);
    }
}
