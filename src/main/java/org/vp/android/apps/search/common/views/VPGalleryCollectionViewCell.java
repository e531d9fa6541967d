/*
 * Shows one image tile of a photo grid. The constructor creates a bare ImageView as the cell's
 * view. Each configure call sizes it from the screen width, loads the "IMAGE_URL" value with
 * Picasso behind a loading placeholder, and makes a tap raise the "launchWithImage" action with
 * the same values map.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.activities.UniversalActivity;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.VPUtil;

public class VPGalleryCollectionViewCell extends VPTableViewCell {

    public static final String IMAGE_URL = "IMAGE_URL";

    private static final String _TAG = "org.vp.android.apps.search.common.views.VPGalleryCollectionViewCell";

    private int dp1;
    private int deviceWidth;

    /**
     * The context must be a UniversalActivity, as the constructor casts it to measure the display
     * width.
     */
    public VPGalleryCollectionViewCell(Object index, ViewGroup parent) {
        super(index, parent);

        ImageView cell = new ImageView(parent.getContext());

        mView = cell;

        dp1 = VPUtil.dpToPx(1, ctx.getResources());


        Point size = new Point();

        ((UniversalActivity) ctx).getWindowManager().getDefaultDisplay().getSize(size);

        deviceWidth = size.x;
    }


    @Override
    public void configureCellForValues(Context context, final HashMap<String, Object> values) {
        super.configureCellForValues(context, values);

        String imageUrl = HashMapHelper.getString(values, IMAGE_URL);

        ImageView cell = (ImageView) mView;

        // A tile is a third of the screen width wide and 40 dp shorter than that. On a 1080 px
        // screen at 3 px per dp this gives 360 by 240 px.
        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(deviceWidth /3, deviceWidth /3 - 40 * dp1);

        cell.setLayoutParams(gridParams);

        cell.setScaleType(ImageView.ScaleType.FIT_CENTER);

        cell.setPadding(5*dp1, 5*dp1, 5*dp1, 5*dp1);

        Picasso.get().load(imageUrl).placeholder(R.drawable.loading).into(cell);

        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchGallery(values);
            }
        });

    }

    private void launchGallery(HashMap<String, Object> values) {
        performActionIfAvailable("launchWithImage", values);
    }

}
