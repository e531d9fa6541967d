/*
 * Binds a row with a main text and up to three swipe buttons. Button n is controlled by the keys
 * BnT (title), BnC (colour) and BnA (action). Tapping the text runs "VA" or, if that is missing,
 * "didSelectRowAtIndex". Each button's visibility and listener are set on every bind, so a reused
 * view drops buttons and actions that the new map does not have.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.ColorHelper;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

public class VPSimpleSwipeItemTableViewCell extends VPTableViewCell
{
    private static final String _TAG = "org.vp.android.apps.search.common.views.VPSimpleSwipeItemTableViewCell";

    public VPSimpleSwipeItemTableViewCell(Object object, ViewGroup parentViewGroup)
    {
        super(object, parentViewGroup);

        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_simple_swipe_item_table_view_cell, parentViewGroup, false);
    }

    @Override
    public void configureCellForValues(final Context ctx, final HashMap<String, Object> values)
    {
        super.configureCellForValues(ctx, values);

        String value = HashMapHelper.getString(values, "V");
        final String viewAction = HashMapHelper.getString(values, "VA");
        String button1Title = HashMapHelper.getString(values, "B1T");
        String button2Title = HashMapHelper.getString(values, "B2T");
        String button3Title = HashMapHelper.getString(values, "B3T");
        final String button1Action = HashMapHelper.getString(values, "B1A");
        final String button2Action = HashMapHelper.getString(values, "B2A");
        final String button3Action = HashMapHelper.getString(values, "B3A");
        String button1Color = HashMapHelper.getString(values, "B1C");
        String button2Color = HashMapHelper.getString(values, "B2C");
        String button3Color = HashMapHelper.getString(values, "B3C");

        TextView V_TextView = (TextView) mView.findViewById(R.id.text1);
        TextView butn1 = (TextView) mView.findViewById(R.id.button1);
        TextView butn2 = (TextView) mView.findViewById(R.id.button2);
        TextView butn3 = (TextView) mView.findViewById(R.id.button3);

        // Clearing the root listener means a tap outside the text and the buttons does nothing.
        mView.setOnClickListener(null);
        V_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When "VA" is missing or invalid, the generic "didSelectRowAtIndex" action is
                // sent instead, so a tap on the text always requests some action.
                if(StringHelper.isStringValid(viewAction)) {
                    performActionIfAvailable(viewAction, values);
                }
                else {
                    performActionIfAvailable("didSelectRowAtIndex", values);
                }
            }
        });

        V_TextView.setText(value);
        // The title key's presence alone makes the button visible. GONE removes it from the
        // layout. For example, a map with V="Home", B1T="Delete" and B1A="del" shows only button1,
        // labelled Delete, and tapping it performs "del".
        if(values.containsKey("B1T")) {
            butn1.setText(button1Title);
            butn1.setVisibility(View.VISIBLE);
        }
        else {
            butn1.setVisibility(View.GONE);
        }
        // Without "B1C", the button keeps whatever background it already has. An unparsable colour
        // is passed with Color.GRAY as the second argument.
        if(values.containsKey("B1C")) {
            int currColor = ColorHelper.parseColor(button1Color, Color.GRAY);
            butn1.setBackgroundColor(currColor);
        }
        if(values.containsKey("B1A")) {
            butn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performActionIfAvailable(button1Action, values);
                }
            });
        }
        else {
            // The listener is removed so a reused view cannot fire an action from an earlier map.
            butn1.setOnClickListener(null);
        }

        if(values.containsKey("B2T")) {
            butn2.setText(button2Title);
            butn2.setVisibility(View.VISIBLE);
        }
        else {
            butn2.setVisibility(View.GONE);
        }
        if(values.containsKey("B2C")) {
            int currColor = ColorHelper.parseColor(button2Color, Color.GRAY);
            butn2.setBackgroundColor(currColor);
        }
        if(values.containsKey("B2A")) {
            butn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performActionIfAvailable(button2Action, values);
                }
            });
        }
        else {
            butn2.setOnClickListener(null);
        }

        if(values.containsKey("B3T")) {
            butn3.setText(button3Title);
            butn3.setVisibility(View.VISIBLE);
        }
        else {
            butn3.setVisibility(View.GONE);
        }
        if(values.containsKey("B3C")) {
            int currColor = ColorHelper.parseColor(button3Color, Color.GRAY);
            butn3.setBackgroundColor(currColor);
        }
        if(values.containsKey("B3A")) {
            butn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performActionIfAvailable(button3Action, values);
                }
            });
        }
        else {
            butn3.setOnClickListener(null);
        }
    }
}
