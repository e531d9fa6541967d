/*
 * Builds and shows Android AlertDialogs from a context, a message or title, up to three optional
 * button labels and click listeners. There are variants for a plain message, a custom view, a list
 * of text items and a ListAdapter. The message-only overloads chain down to the eight-argument
 * version with a view, which does the building, while the item and adapter versions build their
 * own dialogs. Every builder path first checks that the context is not the VPPublicApplication
 * instance and does nothing otherwise. A button appears only when StringHelper.isStringValid
 * accepts its label.
 */
package org.vp.android.apps.search.common.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

import org.vp.android.apps.search.common.application.VPPublicApplication;
import org.vp.android.apps.search.data.utils.StringHelper;

public class DialogHelper
{
    private static final String _TAG = "org.vp.android.apps.search.common.helpers" + ".DialogHelper";

    // --- Show Alert ---
    public static void showAlert(Context ctxt, String message, DialogInterface.OnClickListener listener)
    {
        // Shows a message with one OK button labelled from the platform's android.R.string.ok, and
        // the listener gets its click. When the context is the VPPublicApplication instance,
        // nothing is shown.
        VPLog.d(_TAG, "--- Start showAlert ---");

        if(ctxt instanceof VPPublicApplication == false)
        {

            AlertDialog.Builder builder = new AlertDialog.Builder(ctxt);
            builder.setMessage(message)
                    .setPositiveButton(android.R.string.ok, listener)
                    .show();
        }
    }

    /**
     * Uses the context itself as the click listener when it implements
     * DialogInterface.OnClickListener. Otherwise the cast fails, a warning is logged and the
     * buttons get a null listener, so pressing one only closes the dialog.
     */
    public static void showAlert(Context ctxt, String title, String message, String positiveType, String neutralType, String negativeType)
    {
        DialogInterface.OnClickListener listener = null;
        try
        {
            listener = (DialogInterface.OnClickListener) ctxt;
        }
        catch (ClassCastException cce)
        {
            VPLog.w(_TAG, ctxt.getClass().getName() + " does not implement DialogInterface.OnClickListener");
        }

        showAlert(ctxt, title, message, positiveType, neutralType, negativeType, listener);
    }

    public static void showAlert(final Context ctxt, final String title, final String message, final String positiveType, final String neutralType, final String negativeType, final DialogInterface.OnClickListener listener)
    {

        showAlert(ctxt, null, title, message, positiveType, neutralType, negativeType, listener);
    }

    /**
     * All three buttons share one listener, which tells them apart by the which argument, such as
     * DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. The title is set only when valid, while
     * the message always goes through StringHelper.strSafe, and a non-null dialogView is shown
     * along with it.
     */
    public static void showAlert(final Context ctxt, final View dialogView, final String title, final String message, final String positiveType, final String neutralType, final String negativeType, final DialogInterface.OnClickListener listener)
    {
        VPLog.d(_TAG, "--- Start showAlert ---");

        if(ctxt instanceof VPPublicApplication == false)
        {
            AlertDialog.Builder b = new AlertDialog.Builder(ctxt);

            if (StringHelper.isStringValid(title))
            {
                b.setTitle(title);
            }

            b.setMessage(StringHelper.strSafe(message));

            if(dialogView != null){b.setView(dialogView);}

            if (StringHelper.isStringValid(positiveType))
            {
                b.setPositiveButton(positiveType, listener);
            }

            if (StringHelper.isStringValid(neutralType))
            {
                b.setNeutralButton(neutralType, listener);
            }

            if (StringHelper.isStringValid(negativeType))
            {
                b.setNegativeButton(negativeType, listener);
            }

            b.show();
        }
    }

    /**
     * Taps on a list entry go to listener with which set to the entry's index, for example 2 for
     * the third item. The buttons report to the separate buttonListener, and no message is set.
     */
    public static void showAlert(Context ctxt, CharSequence[] items, String title, String positiveType, String neutralType, String negativeType, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener buttonListener)
    {

        if(ctxt instanceof VPPublicApplication == false)
        {
            AlertDialog.Builder b = new AlertDialog.Builder(ctxt);

            if (StringHelper.isStringValid(title))
            {
                b.setTitle(title);
            }

            if (StringHelper.isStringValid(positiveType))
            {
                b.setPositiveButton(positiveType, buttonListener);
            }

            if (StringHelper.isStringValid(neutralType))
            {
                b.setNeutralButton(neutralType, buttonListener);
            }

            if (StringHelper.isStringValid(negativeType))
            {
                b.setNegativeButton(negativeType, buttonListener);
            }

            b.setItems(items, listener);

            b.show();
        }
    }

    /**
     * Same layout as the item version, but the rows come from the adapter. listener gets the
     * position of the tapped row and buttonListener gets the button clicks.
     */
    public static void showAlert(final Context ctxt, final ListAdapter adapter, final String title, final String positiveType, final String neutralType, final String negativeType, final DialogInterface.OnClickListener listener, final DialogInterface.OnClickListener buttonListener)
    {

        if(ctxt instanceof VPPublicApplication == false)
        {
            AlertDialog.Builder b = new AlertDialog.Builder(ctxt);

            if (StringHelper.isStringValid(title))
            {
                b.setTitle(title);
            }

            if (StringHelper.isStringValid(positiveType))
            {
                b.setPositiveButton(positiveType, buttonListener);
            }

            if (StringHelper.isStringValid(neutralType))
            {
                b.setNeutralButton(neutralType, buttonListener);
            }

            if (StringHelper.isStringValid(negativeType))
            {
                b.setNegativeButton(negativeType, buttonListener);
            }

            b.setAdapter(adapter, listener);

            b.show();
        }

    }
}
