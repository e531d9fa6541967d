/*
 * Shows an agent's contact card: a photo, up to six text lines and a background color, all taken
 * from a values map. The constructor inflates the layout and caches the image view and the six
 * line views. configureCellForValues then sets every one of them on each call, hiding unused lines
 * and falling back to a default photo and a white background. A second call with a different map
 * therefore leaves nothing behind from the first.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.ColorHelper;
import org.vp.android.apps.search.data.helpers.Globals;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.listingsearch.helpers.MushParser;

public class VPHostAgentContactInfoTableViewCell extends VPTableViewCell {

    private static final String _TAG = "org.vp.android.apps.search.common.views.VPHostAgentContactInfoTableViewCell";
    /**
     * These views are looked up once in the constructor and reused by every configure call. line1
     * to line6 are filled from the keys "L1" to "L6" in that order.
     */
    private ImageView agentImage;
    private TextView line1;
    private TextView line2;
    private TextView line3;
    private TextView line4;
    private TextView line5;
    private TextView line6;


    public VPHostAgentContactInfoTableViewCell(Object index, ViewGroup parent) {
        super(index, parent);

        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_host_agent_contact_info_table_view_cell, parent, false);

        agentImage = mView.findViewById(R.id.agentImage);

        line1 = mView.findViewById(R.id.line1);
        line2 = mView.findViewById(R.id.line2);
        line3 = mView.findViewById(R.id.line3);
        line4 = mView.findViewById(R.id.line4);
        line5 = mView.findViewById(R.id.line5);
        line6 = mView.findViewById(R.id.line6);
    }

    @Override
    public void configureCellForValues(Context context, HashMap<String, Object> values) {
        super.configureCellForValues(context, values);

        // When "I" is present, its URL loads through Picasso, with the no-photo image shown while
        // loading and if the load fails. Without "I" the no-photo image is set directly, so an
        // earlier photo is replaced.
        if (values.containsKey("I")) {
            Picasso.get()
                    .load(HashMapHelper.getString(values, "I"))
                    .placeholder(Globals._NO_PHOTO_IMAGE)
                    .error(Globals._NO_PHOTO_IMAGE)
                    .into(agentImage);
        } else {
            agentImage.setImageResource(Globals._NO_PHOTO_IMAGE);
        }

        // L1
        if (values.containsKey("L1") && HashMapHelper.getString(values, "L1").length() > 0) {
            // A line is shown only if its key exists and holds a non-empty string, which
            // MushParser turns into styled text. The other five lines follow the same rule.
            line1.setText(MushParser.attributedStringFromMush(HashMapHelper.getString(values, "L1")));
            line1.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a missing or empty line takes no space and the lines
            // below it move up.
            line1.setVisibility(View.GONE);
        }

        // L2
        if (values.containsKey("L2") && HashMapHelper.getString(values, "L2").length() > 0) {
            line2.setText(MushParser.attributedStringFromMush(HashMapHelper.getString(values, "L2")));
            line2.setVisibility(View.VISIBLE);
        } else {
            line2.setVisibility(View.GONE);
        }

        // L3
        if (values.containsKey("L3") && HashMapHelper.getString(values, "L3").length() > 0) {
            line3.setText(MushParser.attributedStringFromMush(HashMapHelper.getString(values, "L3")));
            line3.setVisibility(View.VISIBLE);
        } else {
            line3.setVisibility(View.GONE);
        }

        // L4
        if (values.containsKey("L4") && HashMapHelper.getString(values, "L4").length() > 0) {
            line4.setText(MushParser.attributedStringFromMush(HashMapHelper.getString(values, "L4")));
            line4.setVisibility(View.VISIBLE);
        } else {
            line4.setVisibility(View.GONE);
        }

        // L5
        if (values.containsKey("L5") && HashMapHelper.getString(values, "L5").length() > 0) {
            line5.setText(MushParser.attributedStringFromMush(HashMapHelper.getString(values, "L5")));
            line5.setVisibility(View.VISIBLE);
        } else {
            line5.setVisibility(View.GONE);
        }

        // L6
        if (values.containsKey("L6") && HashMapHelper.getString(values, "L6").length() > 0) {
            line6.setText(MushParser.attributedStringFromMush(HashMapHelper.getString(values, "L6")));
            line6.setVisibility(View.VISIBLE);
        } else {
            line6.setVisibility(View.GONE);
        }

        // BG
        if (values.containsKey("BG")) {
            // "BG" is parsed by ColorHelper as a color string; without it the card goes back to
            // white.
            mView.setBackgroundColor(ColorHelper.parseColor(HashMapHelper.getString(values, "BG")));
        } else {
            mView.setBackgroundColor(Color.WHITE);
        }

    }
}
