/*
 * Renders a price-labelled sign bitmap for every map point off the UI thread, then applies those
 * bitmaps as marker icons. A spinner is shown before the work and hidden afterwards. For each
 * point the drawable name depends on its sign and whether it was viewed; Picasso loads it, draws
 * the price and coordinate on it through DrawSignTransformation and resizes it to 50dp square. The
 * bitmap is stored on the point, and the main-thread step sets it on each point's marker and makes
 * the marker visible.
 */
package org.vp.android.apps.search.common.views.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

import org.vp.android.apps.search.common.helpers.ProgressBarHelper;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.views.transformations.DrawSignTransformation;
import org.vp.android.apps.search.data.utils.VPUtil;
import org.vp.android.apps.search.listingsearch.views.MapPoint;

public class DrawSignTextTask extends AsyncTask<Void, Void, Void> {

    private static final String _TAG = DrawSignTextTask.class.getName();

    private ArrayList<MapPoint> points;
    private Context ctx;
    private View progressBar;

    public DrawSignTextTask(Context context, ArrayList<MapPoint> points, View progressBar) {
        this.ctx = context;
        this.points = points;
        this.progressBar = progressBar;
    }

    @Override
    public void onPreExecute() {
        ProgressBarHelper.showSpinner(progressBar);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        for (int i = 0; i < points.size(); i++) {
            MapPoint point = points.get(i);
            // Checked once per point, so cancellation stops between points; points already done
            // keep their bitmaps.
            if (isCancelled()) break;

            int resId = 0;
            if (point.isViewed()) {
                resId = VPUtil.getIdentifierWithString(ctx, "sign_" + point.getSign() + "_viewed" + ".png", "drawable");
            } else {
                resId = VPUtil.getIdentifierWithString(ctx, "sign_" + point.getSign() + ".png", "drawable");
            }

            try {
                // get() blocks this background thread until Picasso finishes, so each point is
                // fully rendered before the next.
                Bitmap bmp = Picasso.get().load(resId)
                        .transform(new DrawSignTransformation(ctx, point.getDisplayPrice(), point.getCoordinate().toString()))
                        .resize(VPUtil.dpToPx(50, ctx.getResources()), VPUtil.dpToPx(50, ctx.getResources()))
                        .get();
                point.setBitmap(bmp);
            } catch (IOException e) {
                VPLog.w(_TAG, "Could not process sign text: " + e.toString());
                // On a load or transform failure the plain sign without text is used, so the point
                // still gets an icon.
                point.setBitmap(BitmapFactory.decodeResource(ctx.getResources(), resId));
            }
        }

        return null;
    }

    @Override
    public void onPostExecute(Void v) {
        ProgressBarHelper.hide(progressBar);
        // Points without a marker keep their bitmap but no icon is set.
        if (!isCancelled()) {
            for (int i = 0; i < points.size(); i++) {
                MapPoint point = points.get(i);
                if (point != null && point.getMarker() != null) {
                    Marker mMarker = point.getMarker();
                    mMarker.setIcon(BitmapDescriptorFactory.fromBitmap(point.getBitmap()));
                    mMarker.setVisible(true);
                }
            }
        }
    }

}
