/*
 * Draws a divider drawable under each child view a RecyclerView currently has attached, spanning
 * the parent's width inside its left and right padding. The drawable is loaded once in the
 * constructor. If the context or its resources are null, the drawable stays null and each draw
 * pass only logs a warning.
 */
package org.vp.android.apps.search.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.VPLog;

// Draws a divider below each child of a RecyclerView
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final String _TAG = SimpleDividerItemDecoration.class.getCanonicalName();
    private Drawable mDivider;


    public SimpleDividerItemDecoration(Context context) {
        if(context != null) {
            if (context.getResources() != null) {
                mDivider = context.getResources().getDrawable(R.drawable.line_divider);
            } else {
                VPLog.d(_TAG, "context.getResources() is null");
            }
        } else {
            VPLog.d(_TAG, "context is null");
        }
    }


    /**
     * onDrawOver runs after the children are drawn, so dividers paint on top of them. Only
     * attached children, as counted by getChildCount, get a divider.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if(mDivider != null) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts at the child's bottom plus its bottom margin and is as tall
                // as the drawable's intrinsic height. For example, a child ending at 200 with
                // margin 4 and a 2px drawable gives top 204 and bottom 206.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();

                // One drawable serves every child, so its bounds are reset before each draw.
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        } else {
            VPLog.w(_TAG, "mDivider is null");
        }
    }
}
