/*
 * Inflates a stats row layout on its own, not as a table cell. On devices whose is_tablet resource
 * is true, it fixes the label and value rows to a width of 160dp.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.data.utils.VPUtil;

public class VPStatsRow
{
    private static final String _TAG = "org.vp.android.apps.search.common.views.VPStatsRow";

    private View mView;

    public VPStatsRow(Context ctx)
    {
        // Inflating with a null root leaves the view unattached, so the caller must add it to a
        // parent, and the root's XML layout parameters are not applied.
        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_stats_row, null);
        // Phones keep the widths defined in the layout.
        if(ctx.getResources().getBoolean(R.bool.is_tablet))
        {
            ArrayList<View> views = new ArrayList<>();
            views.add(mView.findViewById(R.id.labelRow));
            views.add(mView.findViewById(R.id.firstRow));
            views.add(mView.findViewById(R.id.secondRowLabel));
            views.add(mView.findViewById(R.id.secondRow));
            views.add(mView.findViewById(R.id.thirdRowLabel));
            views.add(mView.findViewById(R.id.thirdRow));

            // 160dp is converted to pixels for this device's display before it is used as a width.
            int viewWidth = VPUtil.dpToPx(160, ctx.getResources());
            for(View currView : views) {
                // The existing layout params are changed in place. This takes effect without a
                // requestLayout because the view has not been attached or measured yet.
                currView.getLayoutParams().width = viewWidth;
            }
        }
    }

    public View getView()
    {
        return mView;
    }

}
