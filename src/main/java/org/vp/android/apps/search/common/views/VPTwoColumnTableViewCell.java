/*
 * Shows a row of two text columns: after the base configuration, "V1" and "V2" are rendered
 * through MushParser into the layout's two TextViews, aligned by "A1" and "A2" as Gravity values
 * when those keys exist. A present "A" key rebinds the row click to that action.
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

public class VPTwoColumnTableViewCell extends VPTableViewCell
{
    private static final String _TAG = VPTwoColumnTableViewCell.class.getName();

    public VPTwoColumnTableViewCell(Object delegate, ViewGroup parent  )
    {
        super( delegate, parent  );
        // attachToRoot is false, so the view is not added to parent here; the parent only supplies
        // layout parameters.
        mView = LayoutInflater.from( ctx ).inflate( R.layout.vp_two_column_table_view_cell, parent, false );
    }

    @Override
    public void configureCellForValues( Context ctx, final HashMap<String, Object> values  )
    {
        super.configureCellForValues( ctx, values );

        String v1 = HashMapHelper.getString( values, "V1" );
        String v2 = HashMapHelper.getString( values, "V2" );
        int a1 = HashMapHelper.getInt( values, "A1" );
        int a2 = HashMapHelper.getInt( values, "A2" );
        final String action = HashMapHelper.getString( values, "A" );


        // Set after the base listener, so with both "VA" and "A" present a click runs the "A"
        // action.
        if( values.containsKey( "A" ) )
        {
            mView.setOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick( View v )
                {
                    performActionIfAvailable( action, values );
                }
            } );
        }


        TextView txt1 = ( TextView ) mView.findViewById( R.id.v1 );
        TextView txt2 = ( TextView ) mView.findViewById( R.id.v2 );


        txt1.setText( MushParser.attributedStringFromMush( v1 ) );

        // Without the key the column keeps its current alignment instead of the getInt result.
        if( values.containsKey( "A1" ) )
        {
            txt1.setGravity( a1 );
        }

        txt2.setText( MushParser.attributedStringFromMush( v2 ) );

        if( values.containsKey( "A2" ) )
        {
            txt2.setGravity( a2 );
        }

        
    }
}
