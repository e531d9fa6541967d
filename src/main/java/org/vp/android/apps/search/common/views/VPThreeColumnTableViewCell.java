/*
 * Shows a row of three text columns from the value map: the base configuration runs first, then
 * "V1" to "V3" are rendered through MushParser into the three TextViews of the inflated layout.
 * Column alignment comes from "A1" to "A3" as Gravity values, and a present "A" key rebinds the
 * row click to that action.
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

public class VPThreeColumnTableViewCell extends VPTableViewCell
{
    private static final String _TAG = VPThreeColumnTableViewCell.class.getName();

    public VPThreeColumnTableViewCell(Object delegate, ViewGroup parent  )
    {
        super( delegate, parent  );
        // mView is set here, before any configure call, so getView never falls back to a bare View
        // for this cell.
        mView = LayoutInflater.from( ctx ).inflate( R.layout.vp_three_column_table_view_cell, parent, false );
    }

    @Override
    public void configureCellForValues( Context ctx, final HashMap<String, Object> values  )
    {
        super.configureCellForValues( ctx, values );

        String v1 = HashMapHelper.getString( values, "V1" );
        String v2 = HashMapHelper.getString( values, "V2" );
        String v3 = HashMapHelper.getString( values, "V3" );
        int a1 = HashMapHelper.getInt( values, "A1" );
        int a2 = HashMapHelper.getInt( values, "A2" );
        int a3 = HashMapHelper.getInt( values, "A3" );
        final String action = HashMapHelper.getString( values, "A" );


        // This runs after the base listener, so when both "VA" and "A" exist the click ends up
        // calling the "A" action instead of "VA".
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
        TextView txt3 = ( TextView ) mView.findViewById( R.id.v3 );


        txt1.setText( MushParser.attributedStringFromMush( v1 ) );

        // Gravity is applied only when the key exists, so an absent "A1" leaves the TextView's
        // current alignment rather than using the getInt result.
        if( values.containsKey( "A1" ) )
        {
            txt1.setGravity( a1 );
        }

        txt2.setText( MushParser.attributedStringFromMush( v2 ) );

        if( values.containsKey( "A2" ) )
        {
            txt2.setGravity( a2 );
        }

        txt3.setText( MushParser.attributedStringFromMush( v3 ) );

        if( values.containsKey( "A3" ) )
        {
            txt3.setGravity( a3 );
        }
        
    }
}
