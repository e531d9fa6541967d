/*
 * Base row of a table-like list, driven by a string-keyed value map: configureCellForValues sets
 * the row background from "BG" and wires a click on the row view to an action name taken from "VA"
 * or "A". A click passes that name and the same map to performActionIfAvailable, which looks up a
 * public method of that name on the delegate by reflection and calls it. Subclasses inflate their
 * own layout into mView in their constructors and call this configure step first, then apply their
 * own keys, so later settings can overwrite the background or click listener set here.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.vp.android.apps.search.common.helpers.ColorHelper;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

public class VPTableViewCell
{
    public static final String _TAG = VPTableViewCell.class.getName();

    // CELL LAYOUT
    protected Object delegate;
    protected Context ctx;
    /**
     * Row view; subclasses assign it in their constructor, and getView creates a bare View only if
     * none was assigned.
     */
    protected View mView;

    /**
     * Only the parent's context is kept; the parent itself is not stored and no view is created
     * here.
     */
    public VPTableViewCell( Object delegate, ViewGroup parent  )
    {
        this.delegate = delegate;
        this.ctx = parent.getContext();
    }

    public void configureCellForValues( Context ctx, final HashMap<String, Object> values  )
    {
        // "VA" wins over "A" whenever its key exists, even if it holds an empty value, because
        // only the key's presence is tested.
        final String action = HashMapHelper.getString( values, values.containsKey( "VA" )? "VA" : "A" );
        String backgroundColor = HashMapHelper.getString( values, "BG" );

        // With no "BG" key the row is set transparent, which also replaces a colour left from an
        // earlier configuration; Color.RED is the fallback handed to ColorHelper.
        if( values.containsKey( "BG" ) )
        {
            mView.setBackgroundColor( ColorHelper.parseColor( backgroundColor, Color.RED ) );
        }
        else
        {
            mView.setBackgroundColor( Color.TRANSPARENT );
        }

        // When the action is missing, any listener from an earlier configuration is cleared.
        if( mView != null && StringHelper.isStringValid( action ) )
        {
            // The listener captures this call's action and map, so each configuration replaces the
            // previous binding.
            mView.setOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick( View v )
                {
                    performActionIfAvailable( action, values );
                }
            } );
        }
        else
        {
            if( mView == null )  { VPLog.w( _TAG, "mView is null" ); }
            else  { mView.setOnClickListener( null ); }
        }



    }

    public View getView()
    {
        if( mView == null ) { mView = new View( this.ctx ); }
        return mView;
    }

    // Invokes the delegate's method named by the action (trailing ':' removed) via reflection
    public void performActionIfAvailable( String action, HashMap<String, Object> values )
    {
        VPLog.d( _TAG, "--- Start performActionIfAvailable ---" );

        VPLog.d( _TAG, "action: " + action );

        if( StringHelper.isStringValid( action ) )
        {
            Method method = null;
            // getMethod finds only public methods, including inherited ones, whose parameter list
            // is exactly (HashMap); a delegate method declared with Map would not match.
            Class cls = delegate.getClass();

            try
            {
                // Only one trailing colon is removed, e.g. "save:" becomes "save" while "save::"
                // becomes "save:".
                action = action.replaceAll(":$", "");

                method = cls.getMethod( action, HashMap.class );
                method.invoke( delegate, values );
            }
            catch( NoSuchMethodException e )
            {
                VPLog.w( _TAG, "Method " + action + " not found in class " + delegate.getClass().getName() + ": " + e.toString() );
            }
            catch( IllegalAccessException e )
            {
                VPLog.w( _TAG, "Method " + action + " in class " + delegate.getClass().getName() + ": " + e.toString() );
            }
            catch( IllegalArgumentException e )
            {
                VPLog.w( _TAG, "Method " + action + " in class " + delegate.getClass().getName() + ": " + e.toString() );
            }
            catch( InvocationTargetException e )
            {
                // Exceptions thrown inside the delegate's method arrive wrapped here and are only
                // logged, so a failing action does not propagate to the click handler.
                VPLog.w( _TAG, "Method " + action + " in class " + delegate.getClass().getName() + ": " + e.toString() );
            }

        }
    }


    /**
     * Same lookup as above, but the target must be public and take exactly (VPTableViewCell,
     * HashMap), and the given cell is passed as the first argument.
     */
    public void performActionIfAvailable( VPTableViewCell cell, String action, HashMap<String, Object> values )
    {
        VPLog.d( _TAG, "--- Start performActionIfAvailable ---" );

        VPLog.d( _TAG, "action: " + action );

        if( StringHelper.isStringValid( action ) )
        {
            Method method = null;
            Class cls = delegate.getClass();

            try
            {
                action = action.replaceAll(":$", "");

                method = cls.getMethod( action, VPTableViewCell.class, HashMap.class );
                method.invoke( delegate, cell, values );
            }
            catch( NoSuchMethodException e )
            {
                VPLog.w( _TAG, "Method " + action + " not found in class " + delegate.getClass().getName() + ": " + e.toString() );
            }
            catch( IllegalAccessException e )
            {
                VPLog.w( _TAG, "Method " + action + " in class " + delegate.getClass().getName() + ": " + e.toString() );
            }
            catch( IllegalArgumentException e )
            {
                VPLog.w( _TAG, "Method " + action + " in class " + delegate.getClass().getName() + ": " + e.toString() );
            }
            catch( InvocationTargetException e )
            {
                VPLog.w( _TAG, "Method " + action + " in class " + delegate.getClass().getName() + ": " + e.toString() );
            }

        }
    }




    public interface PerformActionListener
    {
        void performActionIfAvailable( String action, HashMap<String, Object> values );
    }
}
