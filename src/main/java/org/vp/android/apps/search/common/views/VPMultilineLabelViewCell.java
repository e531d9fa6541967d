/*
 * Shows one text value in a multi-line label cell and optionally applies alignment, a font family
 * and a font size from the cell's value map. The constructor inflates the layout, and
 * configureCellForValues fills it in each time the cell is bound.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.data.utils.HashMapHelper;

public class VPMultilineLabelViewCell extends VPTableViewCell
{
    private static final String _TAG = "org.vp.android.apps.search.common.views.VPMultilineLabelViewCell";

    public VPMultilineLabelViewCell(Object object, ViewGroup parentViewGroup)
    {
        super(object, parentViewGroup);

        // The inherited ctx field is used here, not a constructor parameter, and the view is
        // inflated without being attached, so the parent only supplies layout parameters.
        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_multiline_label_view_cell, parentViewGroup, false);
    }

    @Override
    public void configureCellForValues(final Context ctx, final HashMap<String, Object> values)
    {
        super.configureCellForValues(ctx, values);

        String value = HashMapHelper.getString(values, "L");
        int alignment = HashMapHelper.getInt(values, "A1");
        String fontName = HashMapHelper.getString(values, "FN");
        float fontSize = HashMapHelper.getFloat(values, "FS");

        TextView center_TextView = (TextView) mView.findViewById(R.id.lbl);
        center_TextView.setText(value);
        // Each styling key (A1, FN, FS) is applied only when it is present in the map, so a
        // missing key keeps the layout's gravity, typeface or size rather than a default that
        // getInt or getFloat might return.
        if (values.containsKey("A1"))
        {
            center_TextView.setGravity(alignment);
        }
        if (values.containsKey("FN"))
        {
            // FN is treated as a font family name, and the style is always NORMAL.
            Typeface tf = Typeface.create(fontName, Typeface.NORMAL);
            center_TextView.setTypeface(tf);
        }
        if(values.containsKey("FS"))
        {
            // The size is read in dp, not sp, so the user's system font scale does not enlarge it.
            // For example, an FS of 18 gives 18dp text.
            center_TextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        }
    }
}
