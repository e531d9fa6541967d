/*
 * Shows the "V" value in Android's built-in single-line list item layout.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import org.vp.android.apps.search.data.utils.HashMapHelper;

public class VPSimpleItemTableViewCell extends VPTableViewCell
{
    private static final String _TAG = "org.vp.android.apps.search.common.views.VPSimpleItemTableViewCell";

    public VPSimpleItemTableViewCell(Object object, ViewGroup parentViewGroup)
    {
        super(object, parentViewGroup);

        // The platform layout simple_list_item_1 supplies its TextView under android.R.id.text1,
        // which is why the lookup below uses the android namespace.
        mView = LayoutInflater.from(ctx).inflate(android.R.layout.simple_list_item_1, parentViewGroup, false);
    }

    @Override
    public void configureCellForValues(final Context ctx, final HashMap<String, Object> values)
    {
        super.configureCellForValues(ctx, values);

        String value = HashMapHelper.getString(values, "V");

        TextView V_TextView = (TextView) mView.findViewById(android.R.id.text1);
        V_TextView.setText(value);
    }
}
