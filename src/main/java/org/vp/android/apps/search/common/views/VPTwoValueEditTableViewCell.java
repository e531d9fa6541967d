/*
 * Shows a row with two editable text fields bound to the row's value map. The constructor inflates
 * the layout and attaches one VPTextWatcher per field, keyed "V1" and "V2", once for the cell's
 * lifetime; each configure call points both watchers at the new map before filling hints ("PH1",
 * "PH2") and texts. It then draws a 1 dp border in the "BC" colour or light grey and applies "KTA"
 * as the input type of both fields.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

public class VPTwoValueEditTableViewCell extends VPTableViewCell
{
    private static final String _TAG = VPTwoValueEditTableViewCell.class.getName();

    // Two value text field subviews
    private EditText txt1;
    private EditText txt2;
    private VPTextWatcher txt1Watcher;
    private VPTextWatcher txt2Watcher;


    public VPTwoValueEditTableViewCell( Object delegate, ViewGroup parent  )
    {
        super( delegate, parent  );
        mView = LayoutInflater.from( ctx ).inflate( R.layout.vp_two_value_edit_table_view_cell, parent, false );
        txt1 = ( EditText ) mView.findViewById( R.id.txt1 );
        txt2 = ( EditText ) mView.findViewById( R.id.txt2 );
        // The watchers start with a null map; configureCellForValues supplies one through setMap.
        txt1Watcher = new VPTextWatcher( null, "V1", txt1 );
        txt2Watcher = new VPTextWatcher( null, "V2", txt2 );
        txt1.addTextChangedListener( txt1Watcher );
        txt2.addTextChangedListener( txt2Watcher );
    }

    @Override
    public void configureCellForValues( Context ctx, HashMap<String, Object> values  )
    {
        super.configureCellForValues( ctx, values );

        // Must precede the setText calls below, so text changes raised while filling the fields
        // reach watchers holding this row's map and not a previous one.
        txt1Watcher.setMap( values );
        txt2Watcher.setMap( values );

        String ph1 = HashMapHelper.getString( values, "PH1" );
        String v1 = HashMapHelper.getString( values, "V1" );

        String ph2 = HashMapHelper.getString( values, "PH2" );
        String v2 = HashMapHelper.getString( values, "V2" );

        String bc = HashMapHelper.getString( values, "BC" );

        int kta = HashMapHelper.getInt( values, "KTA" );


        // Hints and texts are reset to empty when missing, so a reused cell never shows values
        // from an earlier row.
        if( StringHelper.isStringValid( ph1 ) )
        {
            txt1.setHint( ph1 );
        }
        else
        {
            txt1.setHint( "" );
        }

        if( StringHelper.isStringValid( v1 ) )
        {
            txt1.setText( v1 );
        }
        else
        {
            txt1.setText( "" );
        }

        if( StringHelper.isStringValid( ph2 ) )
        {
            txt2.setHint( ph2 );
        }
        else
        {
            txt2.setHint( "" );
        }

        if( StringHelper.isStringValid( v2 ) )
        {
            txt2.setText( v2 );
        }
        else
        {
            txt2.setText( "" );
        }

        int color = Color.LTGRAY;

        // The cast requires each field's background to be a GradientDrawable, such as a shape
        // drawable in the layout; any other drawable throws ClassCastException.
        GradientDrawable background1 = ( GradientDrawable ) txt1.getBackground();

        GradientDrawable background2 = ( GradientDrawable ) txt2.getBackground();
        if( StringHelper.isStringValid( bc ) )
        {
            color = ColorHelper.parseColor( bc );
        }

        // The 1 dp width is converted with this call's ctx resources, and both borders use the
        // same colour.
        background1.setStroke( VPUtil.dpToPx( 1, ctx.getResources() ), color );
        background2.setStroke( VPUtil.dpToPx( 1, ctx.getResources() ), color );

        // A "KTA" of zero or below leaves the input type from the layout.
        if( kta > 0 )
        {
            txt1.setInputType( kta );
            txt2.setInputType( kta );
        }

    }
}
