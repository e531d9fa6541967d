/*
 * Shows a value in an EditText that acts as a picker: tapping it runs the action named under "BA"
 * instead of editing. configureCellForValues sets the text and hint, an optional typeface, and a
 * 1dp border colour, and it can hide the whole cell. The click listener captures the current value
 * map, so each bind re-points the tap at the latest data.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.ColorHelper;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.data.utils.VPUtil;

public class VPReadOnlyTextPickerCell extends VPTableViewCell
{
    private static final String _TAG = "org.vp.android.apps.search.common.views.VPReadOnlyTextPickerCell";

    public VPReadOnlyTextPickerCell(Object object, ViewGroup parentViewGroup)
    {
        super(object, parentViewGroup);

        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_read_only_text_picker_cell, parentViewGroup, false);
    }

    @Override
    public void configureCellForValues(final Context ctx, final HashMap<String, Object> values)
    {
        super.configureCellForValues(ctx, values);


        String val = HashMapHelper.getString(values, "V");
        String placeholder = HashMapHelper.getString(values, "PH1");
        String fontName = HashMapHelper.getString(values, "FN");
        // Unlike the label cell, "FS" here is a Typeface style constant, not a size.
        int style = HashMapHelper.getInt(values, "FS");
        String borderColor = HashMapHelper.getString(values, "BC");

        EditText txt = (EditText)mView.findViewById(R.id.txt);
        // The listener is replaced on every bind so that it always holds the latest values map.
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                touchedTxt(values);
            }
        });
        txt.setText(val);

        if (StringHelper.isStringValid(placeholder))
        {
            txt.setHint(placeholder);
        }

        // A typeface is built only when there is both a usable family name and a positive style.
        // With a style of 0 or a missing style, the layout's font stays.
        if(StringHelper.isStringValid(fontName) && style > 0)
        {
            Typeface tf = Typeface.create(fontName, style);
            txt.setTypeface(tf);
        }
        // mutate() gives this view its own copy of the drawable, so changing the stroke does not
        // alter other fields that share the same background resource. The cast requires the
        // layout's background to be a shape drawable.
        GradientDrawable gDrawable = (GradientDrawable) txt.getBackground().mutate();
        // This is the border colour used when "BC" is missing or not a valid string.
        int borderColorInt = 0xFFCCCCCC;
        if(StringHelper.isStringValid(borderColor))
        {
            borderColorInt = ColorHelper.parseColor(borderColor);
        }
        gDrawable.setStroke(VPUtil.dpToPx(1, ctx.getResources()), borderColorInt);

        int centerAlign = HashMapHelper.getInt(values, "CH");
        // Only an explicit "CH" of 0 hides the cell. A missing key leaves its visibility
        // unchanged, and nothing here sets it back to VISIBLE.
        if(values.containsKey("CH") && centerAlign == 0)
        {
            mView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the "BA" action when the field is tapped. If the key is missing or the string is not
     * valid, the tap does nothing.
     */
    private void touchedTxt(HashMap<String, Object> values)
    {
        VPLog.d(_TAG, "--- Start touchedTxt ---");
        String buttonAction = HashMapHelper.getString(values, "BA");
        if (StringHelper.isStringValid(buttonAction))
        {
            performActionIfAvailable(buttonAction, values);
        }
    }
}
