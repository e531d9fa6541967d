/*
 * Binds a row with an image beside a styled text label and an optional tap action. It reads the
 * text from "V1", the gravity from "A1", the image from "I", the column weight from "EQC", the
 * image size from "CH" and the action name from "A". The constructor inflates nothing, so a
 * subclass must assign mView to a layout containing columnOne and imgView before configure runs.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.VPUtil;
import org.vp.android.apps.search.listingsearch.helpers.MushParser;

public class VPImageLabelTableViewCell extends VPTableViewCell {

    private static final String _TAG = "org.vp.android.apps.search.common.views.VPImageLabelTableViewCell";

    public VPImageLabelTableViewCell(Object index, ViewGroup parent) {
        super(index, parent);
    }

    @Override
    public void configureCellForValues(Context context, final HashMap<String, Object> values) {
        super.configureCellForValues(context, values);


        String text = HashMapHelper.getString(values, "V1");

        final int textAlign = HashMapHelper.getInt(values, "A1");

        String imageName = HashMapHelper.getString(values, "I");

        float equalColumns = HashMapHelper.getFloat(values, "EQC");

        float codeHeight = HashMapHelper.getFloat(values, "CH");

        final String action = HashMapHelper.getString(values, "A");

        // The tap listener is attached only when an "A" key exists. It passes that action name to
        // performActionIfAvailable together with this cell and the values map.
        if (values.containsKey("A")) {
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    performActionIfAvailable(VPImageLabelTableViewCell.this, action, values);
                }
            });
        }

        TextView columnOne = mView.findViewById(R.id.columnOne);

        ImageView imgView = mView.findViewById(R.id.imgView);


        if (values.containsKey("CH")) {
            // "CH" sets both sides of the image in dp, so the image is square: 24 gives a 24 by 24
            // dp view.
            imgView.getLayoutParams().width = VPUtil.dpToPx(codeHeight, mView.getResources());
            imgView.getLayoutParams().height = VPUtil.dpToPx(codeHeight, mView.getResources());
        }



        // Text
        columnOne.setText(MushParser.attributedStringFromMush(text));
        if (values.containsKey("A1")) {
            // "A1" is applied as a Gravity value on the label, and only when the key is present.
            columnOne.setGravity(textAlign);
        }

        // Image
        if (imageName.startsWith("http")) {
            // Names starting with "http" are loaded remotely with Picasso; any other name is
            // looked up as a drawable resource of that name.
            Picasso.get().load(imageName).into(imgView);
        } else {
            imgView.setImageResource(VPUtil.getIdentifierWithString(mView.getContext(), imageName, "drawable"));
        }

        if (values.containsKey("EQC")) {
            // The label's layout params are cast to LinearLayout's, so the label must sit in a
            // LinearLayout; "EQC" becomes its layout weight.
            LinearLayout.LayoutParams commentLabelParams = (LinearLayout.LayoutParams) columnOne.getLayoutParams();
            commentLabelParams.weight = equalColumns;
        }


    }


}
