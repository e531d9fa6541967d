/*
 * Shows a single editable value under an optional label. The VPTextWatcher is created once with
 * key "V1" and a null map, and configureCellForValues points it at each new value map. The label
 * text goes through MushParser, and its gravity comes from "LA1" when present.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.views.text.VPTextWatcher;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.listingsearch.helpers.MushParser;

public class VPSingeValueTextViewEditTableViewCell extends VPTableViewCell
{
    private static final String _TAG = "org.vp.android.apps.search.common.views.VPSingeValueTextViewEditTableViewCell";

    private EditText value;
    private VPTextWatcher textWatcher;

    public VPSingeValueTextViewEditTableViewCell(Object object, ViewGroup parentViewGroup)
    {
        super(object, parentViewGroup);

        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_singe_value_text_view_edit_table_view_cell, parentViewGroup, false);

        value = (EditText)mView.findViewById(R.id.value);
        // No map is available until configureCellForValues supplies one through setMap.
        textWatcher = new VPTextWatcher(null, "V1", value);
        value.addTextChangedListener(textWatcher);
    }

    @Override
    public void configureCellForValues(final Context ctx, final HashMap<String, Object> valueSet)
    {
        super.configureCellForValues(ctx, valueSet);
        // setMap runs before the setText call below, so the text change it causes reaches a
        // watcher that already holds the current map rather than the previous one.
        textWatcher.setMap(valueSet);

        String v1 = HashMapHelper.getString(valueSet, "V1");
        String l1 = HashMapHelper.getString(valueSet, "L1");
        int la1 = HashMapHelper.getInt(valueSet, "LA1");

        TextView label = (TextView) mView.findViewById(R.id.label);
        if (StringHelper.isStringValid(l1))
        {
            label.setVisibility(View.VISIBLE);
            label.setText(MushParser.attributedStringFromMush(l1));
            if(valueSet.containsKey("LA1"))
            {
                // "LA1" is passed to setGravity only when the key exists, so a missing key keeps
                // the label's layout gravity.
                label.setGravity(la1);
            }
        }
        else
        {
            label.setVisibility(View.GONE);
        }

        // The field is overwritten only when "V1" is present. Without it, the EditText keeps its
        // current text.
        if(valueSet.containsKey("V1"))
        {
            value.setText(v1);
        }
    }
}
