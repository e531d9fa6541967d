/*
 * Draws a thin divider inside a cell, taking its color, transparency and the cell height from the
 * values map. Each key applies only when present. The alpha step runs after the color step, so it
 * overrides the color.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.ColorHelper;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.VPUtil;

public class VPLineBreakCell extends VPTableViewCell {

    private static final String _TAG = "org.vp.android.apps.search.common.views.VPLineBreakCell";

    public VPLineBreakCell(Object index, ViewGroup parent) {
        super(index, parent);

        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_line_break_cell, parent, false);

    }

    @Override
    public void configureCellForValues(Context context, final HashMap<String, Object> values) {
        super.configureCellForValues(context, values);

        String color = HashMapHelper.getString(values, "C");

        // "ALPHA" is a fraction scaled to 0–255 and truncated, so 0.5 gives 127.
        int colorAlpha = (int) (HashMapHelper.getFloat(values, "ALPHA") * 255.0f);

        float codeHeight = HashMapHelper.getFloat(values, "CH");

        View line = mView.findViewById(R.id.line);

        if (values.containsKey("C")) {
            line.setBackgroundColor(ColorHelper.parseColor(color, R.color.medium_gray));
        } else {
            line.setBackgroundColor(Color.BLACK);
        }

        if (values.containsKey("ALPHA")) {
            // With "ALPHA", the line takes the cell background's red, green and blue at that
            // alpha, replacing any "C" color. The cell background must be a ColorDrawable for this
            // cast.
            final ColorDrawable cellColor = (ColorDrawable) mView.getBackground();
            int backgroundColor = cellColor.getColor();
            line.setBackgroundColor(Color.argb(colorAlpha, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));
        }

        if (values.containsKey("CH")) {
            // "CH" sets the height of the whole cell in dp, not just the line.
            mView.getLayoutParams().height = VPUtil.dpToPx(codeHeight, mView.getResources());
        }

    }


}
