/*
 * Shows a labelled on/off switch row. configureCellForValues sets the switch from "V", the label
 * from "L" or the styled "L_MT", and greys the label and hides the switch when "DISABLED" is true;
 * the change listener is attached only after every programmatic setChecked. A user change calls
 * toggle, which writes "YES" or "NO" into the row's own map under "V" and then calls the delegate
 * method named by "TA" with that map.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.ColorHelper;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.listingsearch.helpers.MushParser;

public class VPToggleCell extends VPTableViewCell
{
    private static final String _TAG = VPToggleCell.class.getName();
    /**
     * Holds the switch of the most recently configured row; toggle reads its checked state.
     */
    private Switch toggle;

    public VPToggleCell( Object delegate, ViewGroup parent  )
    {
        super( delegate, parent  );
        mView = LayoutInflater.from( ctx ).inflate( R.layout.vp_toggle_cell, parent, false );
    }

    @Override
    public void configureCellForValues( Context ctx, final HashMap<String, Object> values  )
    {
        super.configureCellForValues( ctx, values );

        boolean v = HashMapHelper.getBoolean( values, "V" );
        String l = HashMapHelper.getString( values, "L" );
        boolean disabled = HashMapHelper.getBoolean( values, "DISABLED" );
        String l_mt = HashMapHelper.getString( values, "L_MT" );
        int l_mta = HashMapHelper.getInt( values, "L_MTA" );
        String bc = HashMapHelper.getString( values, "BC" );
        float fs = HashMapHelper.getFloat( values, "FS" );


        TextView txtLabel = ( TextView ) mView.findViewById( R.id.label );
        toggle = ( Switch ) mView.findViewById( R.id.toggle );
        // The previous row's listener is cleared before the checked state is set, so on a reused
        // cell that state change is not dispatched with that row's map.
        toggle.setOnCheckedChangeListener( null );
        toggle.setChecked( v );

        if( StringHelper.isStringValid( l ) )
        {
            txtLabel.setText( l );
        }

        // Unchecking here happens while no listener is attached, so hiding a disabled switch sends
        // no action.
        if( disabled )
        {
            toggle.setVisibility( View.GONE );
            toggle.setChecked( false );
            txtLabel.setTextColor( Color.LTGRAY );
        }
        else
        {
            txtLabel.setTextColor( Color.BLACK );
            toggle.setVisibility( View.VISIBLE );
        }

        // Applied after "L", so styled text from "L_MT" replaces the plain label when both are
        // given.
        if( StringHelper.isStringValid( l_mt ) )
        {
            txtLabel.setText( MushParser.attributedStringFromMush( l_mt ) );
        }

        // Zero or negative values leave the label's gravity unchanged.
        if( l_mta > 0 )
        {
            txtLabel.setGravity( l_mta );
        }

        toggle.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
            {
                toggle( values );
            }
        } );

        // Runs after the base class, so a "BC" colour overrides the background set from "BG";
        // transparent is the fallback handed to ColorHelper.
        if( StringHelper.isStringValid( bc ) )
        {
            int color = ColorHelper.parseColor( bc, Color.TRANSPARENT );
            mView.setBackgroundColor( color );
        }

        if( fs > 0 )
        {
            // Size is in density-independent pixels; values of zero or below keep the layout's
            // size.
            txtLabel.setTextSize( TypedValue.COMPLEX_UNIT_DIP, fs );
        }
    }


    private void toggle( HashMap<String, Object> values )
    {
        VPLog.d( _TAG, "--- Start toggle ---" );

        final String action = HashMapHelper.getString( values, "TA" );
        final boolean priorValue = HashMapHelper.getBoolean( values, "V" );


        // Three cases: switch now on with a false stored "V" writes "YES"; any change while the
        // stored "V" is true writes "NO"; switch off with a false stored value sends nothing. The
        // map is updated before the delegate call, so the delegate receives the new value.
        if( toggle.isChecked() && !priorValue )
        {
            values.put( "V", "YES" );
            performActionIfAvailable( action, values );
        }
        else if( priorValue )
        {
            values.put( "V", "NO" );
            performActionIfAvailable( action, values );
        }

    }




}
