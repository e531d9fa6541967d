/*
 * Binds an editable value cell with hint, text, input mode and a 1dp border taken from the value
 * map. The constructor records the layout's own input type and transformation, so a later bind
 * without "STE" or "KTA" can restore them after a password or custom keyboard bind. A
 * VPTextWatcher on key "V1" is re-pointed at each new map before the text is set.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.ColorHelper;
import org.vp.android.apps.search.common.views.text.VPTextWatcher;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.data.utils.VPUtil;

public class VPSingleValueEditTableViewCell extends VPTableViewCell
{
    private static final String _TAG = "org.vp.android.apps.search.common.views.VPSingleValueEditTableViewCell";

    private EditText value;
    private VPTextWatcher textWatcher;
    private int defaultInputType;
    /**
     * Together with defaultInputType, this is captured before any bind changes the field, so it
     * holds the layout's original behaviour.
     */
    private TransformationMethod defaultTransformation;

    public VPSingleValueEditTableViewCell(Object object, ViewGroup parentViewGroup)
    {
        super(object, parentViewGroup);

        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_single_value_edit_table_view_cell, parentViewGroup, false);

        value = (EditText)mView.findViewById(R.id.value);
        defaultInputType = value.getInputType();
        defaultTransformation = value.getTransformationMethod();
        textWatcher = new VPTextWatcher(null, "V1", value);
        value.addTextChangedListener(textWatcher);
    }

    @Override
    public void configureCellForValues(final Context ctx, final HashMap<String, Object> values)
    {
        super.configureCellForValues(ctx, values);
        // The watcher gets the new map before setText runs below, so the programmatic text change
        // is reported against the current values.
        textWatcher.setMap(values);

        String ph1 = HashMapHelper.getString(values, "PH1");
        String v1 = HashMapHelper.getString(values, "V1");
        String ste = HashMapHelper.getString(values, "STE");
        String borderColor = HashMapHelper.getString(values, "BC");
        int keybTypeAdd = HashMapHelper.getInt(values, "KTA");

        // The hint and text are always set, to "" when invalid, so no stale content from an
        // earlier bind stays in the field.
        if (StringHelper.isStringValid(ph1))
        {
            value.setHint(ph1);
        }
        else
        {
            value.setHint("");
        }

        if(StringHelper.isStringValid(v1))
        {
            value.setText(v1);
        }
        else
        {
            value.setText("");
        }

        // Any valid "STE" turns on password masking and takes precedence over "KTA"; a "KTA" of 0
        // or less restores the layout's input type.
        if(StringHelper.isStringValid(ste))
        {
            value.setTransformationMethod(PasswordTransformationMethod.getInstance());
            value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        else if(keybTypeAdd > 0)
        {
            // "KTA" is passed straight to setInputType, so it must be an InputType flag
            // combination.
            value.setInputType(keybTypeAdd);
        }
        else
        {
            value.setInputType(defaultInputType);
            value.setTransformationMethod(defaultTransformation);
        }

        // mutate() gives this field its own copy of the shape background before the stroke is
        // changed. The cast requires a GradientDrawable background.
        GradientDrawable gDrawable = (GradientDrawable) value.getBackground().mutate();
        int borderColorInt = 0xFFCCCCCC;
        if(StringHelper.isStringValid(borderColor))
        {
            borderColorInt = ColorHelper.parseColor(borderColor);
        }
        gDrawable.setStroke(VPUtil.dpToPx(1, ctx.getResources()), borderColorInt);
        // The fill is reset to white on every bind along with the stroke.
        gDrawable.setColor(Color.WHITE);
    }
}
