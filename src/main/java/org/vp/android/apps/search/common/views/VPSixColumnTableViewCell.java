/*
 * Fills six text columns from "V1" to "V6", each parsed by MushParser into styled text, and
 * applies the matching "A1" to "A6" as Android gravity flags when those keys exist. A separate key
 * "A", not one of the numbered ones, names the action that tapping the whole row performs. For
 * example, a map with V3="2 ba" and A3=17 (Gravity.CENTER) centres the third column and leaves the
 * other columns' gravity as in the layout.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.listingsearch.helpers.MushParser;

public class VPSixColumnTableViewCell extends VPTableViewCell
{
    private static final String _TAG = "org.vp.android.apps.search.common.views.VPSixColumnTableViewCell";

    public VPSixColumnTableViewCell(Object object, ViewGroup parentViewGroup)
    {
        super(object, parentViewGroup);

        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_six_column_table_view_cell, parentViewGroup, false);
    }

    @Override
    public void configureCellForValues(final Context ctx, final HashMap<String, Object> values)
    {
        super.configureCellForValues(ctx, values);

        String v1Text = HashMapHelper.getString(values, "V1");
        String v2Text = HashMapHelper.getString(values, "V2");
        String v3Text = HashMapHelper.getString(values, "V3");
        String v4Text = HashMapHelper.getString(values, "V4");
        String v5Text = HashMapHelper.getString(values, "V5");
        String v6Text = HashMapHelper.getString(values, "V6");

        int v1Alignment = HashMapHelper.getInt(values, "A1");
        int v2Alignment = HashMapHelper.getInt(values, "A2");
        int v3Alignment = HashMapHelper.getInt(values, "A3");
        int v4Alignment = HashMapHelper.getInt(values, "A4");
        int v5Alignment = HashMapHelper.getInt(values, "A5");
        int v6Alignment = HashMapHelper.getInt(values, "A6");

        final String clickAction = HashMapHelper.getString(values, "A");
        // The root click listener is installed only when "A" exists. Otherwise the current
        // listener on mView is left as it is.
        if(values.containsKey("A"))
        {
            mView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    performActionIfAvailable(clickAction, values);
                }
            });
        }

        TextView v1_TextView = (TextView) mView.findViewById(R.id.v1);
        TextView v2_TextView = (TextView) mView.findViewById(R.id.v2);
        TextView v3_TextView = (TextView) mView.findViewById(R.id.v3);
        TextView v4_TextView = (TextView) mView.findViewById(R.id.v4);
        TextView v5_TextView = (TextView) mView.findViewById(R.id.v5);
        TextView v6_TextView = (TextView) mView.findViewById(R.id.v6);

        // Every column is set on each bind, even when its key is missing, so a missing value
        // replaces earlier text with whatever MushParser returns for it.
        v1_TextView.setText(MushParser.attributedStringFromMush(v1Text));
        // The presence check keeps the layout's gravity when "A1" is missing, instead of applying
        // a number that getInt reads from a missing key.
        if(values.containsKey("A1"))
        {
            v1_TextView.setGravity(v1Alignment);
        }
        v2_TextView.setText(MushParser.attributedStringFromMush(v2Text));
        if(values.containsKey("A2"))
        {
            v2_TextView.setGravity(v2Alignment);
        }
        v3_TextView.setText(MushParser.attributedStringFromMush(v3Text));
        if(values.containsKey("A3"))
        {
            v3_TextView.setGravity(v3Alignment);
        }
        v4_TextView.setText(MushParser.attributedStringFromMush(v4Text));
        if(values.containsKey("A4"))
        {
            v4_TextView.setGravity(v4Alignment);
        }
        v5_TextView.setText(MushParser.attributedStringFromMush(v5Text));
        if(values.containsKey("A5"))
        {
            v5_TextView.setGravity(v5Alignment);
        }
        v6_TextView.setText(MushParser.attributedStringFromMush(v6Text));
        if(values.containsKey("A6"))
        {
            v6_TextView.setGravity(v6Alignment);
        }
    }
}
