/*
 * Shows a divider line whose colour, background resource and height come from the value map, each
 * applied only when its key exists.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.data.utils.HashMapHelper;

public class VPVerticalDividerCell extends VPTableViewCell
{
    private static final String _TAG = VPVerticalDividerCell.class.getName();

    public VPVerticalDividerCell(Object delegate, ViewGroup parent  )
    {
        super( delegate, parent  );
        mView = LayoutInflater.from( ctx ).inflate( R.layout.vp_vertical_divider_cell, parent, false );
    }

    @Override
    public void configureCellForValues( Context ctx, final HashMap<String, Object> values  )
    {
        super.configureCellForValues( ctx, values );

        int bc = HashMapHelper.getInt( values, "BC_RESOURCE" );
        int bg = HashMapHelper.getInt( values, "BG_RESOURCE" );
        int h = HashMapHelper.getInt( values, "H" );

        View line = mView.findViewById( R.id.line );

        if( values.containsKey( "BC_RESOURCE" ) )
        {
            // The value is used directly as an ARGB colour int.
            line.setBackgroundColor( bc );
        }

        if( values.containsKey( "BG_RESOURCE" ) )
        {
            // Runs after the colour, so with both keys the resource background replaces it.
            line.setBackgroundResource( bg );
        }

        if( values.containsKey( "H" ) )
        {
            // Height is taken in pixels as given, with no dp conversion.
            line.getLayoutParams().height = h;
        }
    }
}
