/*
 * Splits a flat list of point-of-interest maps into pages of up to four and shows each page in a
 * ViewPager. The constructor writes each map's position in the input list into that same map under
 * "POI_INDEX", then groups the maps into pages. instantiateItem inflates one poi_view per page and
 * fills up to four slots, each with an image loaded by Picasso from key "I", a label from key "T",
 * and a tap handler that reports the stored index to the listener. The page object is the inflated
 * view itself, which is what destroyItem removes and isViewFromObject compares against.
 */
package org.vp.android.apps.search.listingsearch.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.data.utils.HashMapHelper;

public class POIAdapter extends PagerAdapter {

    private static final String _TAG = "org.vp.android.apps.search.listingsearch.adapters.POIAdapter";
    /**
     * Outer list holds the pages; each inner list holds up to four maps in their input order.
     */
    private ArrayList<ArrayList<HashMap<String, Object>>> pois = new ArrayList<>();
    /**
     * May be null; every click handler checks before calling it.
     */
    private POIInteractionListener listener;

    /**
     * Receives the item's position in the flat list passed to the constructor, not the page number
     * or the slot.
     */
    public interface POIInteractionListener {
        void poiSelected(int index);
    }

    /**
     * The maps are changed in place, so the caller's list also gains the "POI_INDEX" entries.
     * Example: 10 POIs give i = 0, 4, 8 and pages of 4, 4 and 2, and the last page holds indices 8
     * and 9. An empty list gives no pages.
     */
    public POIAdapter(ArrayList<HashMap<String, Object>> pois, POIInteractionListener l) {
        // Group the POIs into pages of four, remembering each one's original index
        for (int i = 0; i < pois.size(); i+=4) {
            ArrayList<HashMap<String, Object>> items = new ArrayList<>();
            if (i < pois.size()) {
                HashMap<String, Object> item = pois.get(i);
                item.put("POI_INDEX", i);
                items.add(item);
            }
            if ((i+1) < pois.size()) {
                HashMap<String, Object> item = pois.get(i+1);
                item.put("POI_INDEX", i+1);
                items.add(item);
            }
            if ((i+2) < pois.size()) {
                HashMap<String, Object> item = pois.get(i+2);
                item.put("POI_INDEX", i+2);
                items.add(item);
            }
            if ((i+3) < pois.size()) {
                HashMap<String, Object> item = pois.get(i+3);
                item.put("POI_INDEX", i+3);
                items.add(item);
            }
            this.pois.add(items);
        }

        listener = l;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated without a parent; it is attached to the container further down, before it is
        // returned.
        View poiView = LayoutInflater.from(container.getContext()).inflate(R.layout.poi_view, null);

        final ArrayList<HashMap<String, Object>> p = pois.get(position);

        // Only as many slots are filled as the page has items, so on a two-item last page slots 3
        // and 4 keep the layout's defaults and get no click handler.
        if (p.size() > 0) {
            final String imageUrl = HashMapHelper.getString(p.get(0), "I");
            final String label = HashMapHelper.getString(p.get(0), "T");
            // Copied into a final local so the click handler reports this item's flat index. For
            // example, the third slot of page 1 reports 6.
            final int POI_INDEX = HashMapHelper.getInt(p.get(0), "POI_INDEX");

            View v = poiView.findViewById(R.id.item1Container);
            ImageView image = (ImageView) poiView.findViewById(R.id.icon1);
            TextView text = (TextView) poiView.findViewById(R.id.label1);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.poiSelected(POI_INDEX);
                    }
                }
            });
            // Picasso loads the image asynchronously, so it appears after the page is returned.
            Picasso.get().load(imageUrl).into(image);
            text.setText(label);
        }

        if (p.size() > 1) {
            final String imageUrl = HashMapHelper.getString(p.get(1), "I");
            final String label = HashMapHelper.getString(p.get(1), "T");
            final int POI_INDEX = HashMapHelper.getInt(p.get(1), "POI_INDEX");

            View v = poiView.findViewById(R.id.item2Container);
            ImageView image = (ImageView) poiView.findViewById(R.id.icon2);
            TextView text = (TextView) poiView.findViewById(R.id.label2);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.poiSelected(POI_INDEX);
                    }
                }
            });
            Picasso.get().load(imageUrl).into(image);
            text.setText(label);

        }

        if (p.size() > 2) {
            final String imageUrl = HashMapHelper.getString(p.get(2), "I");
            final String label = HashMapHelper.getString(p.get(2), "T");
            final int POI_INDEX = HashMapHelper.getInt(p.get(2), "POI_INDEX");

            View v = poiView.findViewById(R.id.item3Container);
            ImageView image = (ImageView) poiView.findViewById(R.id.icon3);
            TextView text = (TextView) poiView.findViewById(R.id.label3);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.poiSelected(POI_INDEX);
                    }
                }
            });
            Picasso.get().load(imageUrl).into(image);
            text.setText(label);

        }

        if (p.size() > 3) {
            final String imageUrl = HashMapHelper.getString(p.get(3), "I");
            final String label = HashMapHelper.getString(p.get(3), "T");
            final int POI_INDEX = HashMapHelper.getInt(p.get(3), "POI_INDEX");

            View v = poiView.findViewById(R.id.item4Container);
            ImageView image = (ImageView) poiView.findViewById(R.id.icon4);
            TextView text = (TextView) poiView.findViewById(R.id.label4);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.poiSelected(POI_INDEX);
                    }
                }
            });
            Picasso.get().load(imageUrl).into(image);
            text.setText(label);

        }

        // The pager contract requires the page to be added to the container here. The same view is
        // returned as the key object.
        container.addView(poiView);

        return poiView;
    }

    @Override
    public int getCount() {
        // Page count, not POI count: ceil(n / 4), so 10 POIs give 3.
        return pois.size();
    }

    /**
     * The object is the view returned by instantiateItem, so removing it detaches the page.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches only the exact view that instantiateItem returned as the key.
        return view.equals(object);
    }
}
