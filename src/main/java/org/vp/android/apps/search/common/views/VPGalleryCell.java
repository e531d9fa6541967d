/*
 * Shows a swipeable photo pager with a "n of m Photos" counter, a caption for each photo and a
 * button that opens thumbnails. configureCellForValues reads the URL list and starting page from
 * the values map and hands them to a ListingPhotoPagerAdapter. It then attaches a page listener
 * that writes each newly selected page back into the same map under "CUR" and refreshes the
 * counter and caption. A later configure call with that map therefore reopens the same photo. Both
 * label helpers read the shared currentIndex field, so it must be set before they run.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.activities.UniversalActivity;
import org.vp.android.apps.search.common.adapters.ListingPhotoPagerAdapter;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.VPUtil;

public class VPGalleryCell extends VPTableViewCell {

    private static final String _TAG = "org.vp.android.apps.search.common.views.VPGalleryCell";

    private int dp1;
    private int deviceWidth;

    private TextView photoCountLabel;
    private TextView photoDescriptionLabel;
    private int currentIndex;

    private ArrayList<String> photoUrls;

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * The context must be a UniversalActivity, because the constructor casts it to read the
     * display size.
     */
    public VPGalleryCell(Object index, ViewGroup parent) {
        super(index, parent);


        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_gallery_cell, parent, false);

        dp1 = VPUtil.dpToPx(1, ctx.getResources());

        Point size = new Point();

        ((UniversalActivity) ctx).getWindowManager().getDefaultDisplay().getSize(size);

        deviceWidth = size.x;
    }


    @Override
    public void configureCellForValues(Context context, final HashMap<String, Object> values) {
        super.configureCellForValues(context, values);

        photoUrls = HashMapHelper.getArrayList(values, "L");
        currentIndex = HashMapHelper.getInt(values, "CUR");

        // On tablets the cell is fixed at 500 dp tall; phones keep the height given by the layout.
        if (mView.getResources().getBoolean(R.bool.is_tablet)) {
            mView.getLayoutParams().height = dp1 * 500;
        }

        ViewPager viewPager = mView.findViewById(R.id.photoPager);

        photoDescriptionLabel = mView.findViewById(R.id.photoDescriptionLabel);
        photoCountLabel = mView.findViewById(R.id.photoCountLabel);

        ImageView triggerThumbnails = mView.findViewById(R.id.triggerThumbnailGallery);

        // An adapter already on the pager is reused and given the new list, so configuring the
        // same cell again swaps the photos without building a new adapter.
        ListingPhotoPagerAdapter adapter = (ListingPhotoPagerAdapter) viewPager.getAdapter();

        if (adapter == null) {
            adapter = new ListingPhotoPagerAdapter(photoUrls, null);
            viewPager.setAdapter(adapter);
        } else {
            adapter.setPhotoUrls(photoUrls);
            adapter.notifyDataSetChanged();
        }

        // The page is selected only after the adapter holds the new list, so the index refers to
        // the new photos.
        viewPager.setCurrentItem(currentIndex);

        setPhotoCounts(values);
        setPhotoDescription(values);

        triggerThumbnails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerThumbnailGallery(values);
            }
        });

        // The listener from an earlier configure call is removed before a fresh one is added.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The field is updated before the helpers run, since both read currentIndex rather
                // than the page argument.
                currentIndex = i;
                values.put("CUR", i);
                setPhotoCounts(values);
                setPhotoDescription(values);
                // Each swipe to a new page also raises the "logPhotoView" action with the updated
                // map.
                performActionIfAvailable("logPhotoView", values);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

    }

    private void setPhotoCounts(HashMap<String, Object> values) {
        // The index is zero-based, hence the +1: with currentIndex 2 and five URLs the label reads
        // "3 of 5 Photos".
        photoCountLabel.setText((currentIndex + 1) + " of " + photoUrls.size() + " Photos");
    }

    private void setPhotoDescription(HashMap<String, Object> values) {
        ArrayList<String> photoDescriptions = HashMapHelper.getArrayList(values, "DESCS");
        // A caption is shown only when "DESCS" has an entry at the current index. With three
        // captions and currentIndex 4 the label is set to GONE rather than keeping older text.
        if (photoDescriptions.size() > 0 && currentIndex < photoDescriptions.size()) {
            photoDescriptionLabel.setText(photoDescriptions.get(currentIndex));
            photoDescriptionLabel.setVisibility(View.VISIBLE);
        } else {
            photoDescriptionLabel.setVisibility(View.GONE);
        }
    }

    private void triggerThumbnailGallery(HashMap<String, Object> values) {

        // Opening the thumbnail gallery is left to the "proceedToNextViewController" action, which
        // gets the full values map.
        performActionIfAvailable("proceedToNextViewController", values);
    }

}
