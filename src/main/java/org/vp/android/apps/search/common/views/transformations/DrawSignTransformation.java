/*
 * Implements a Picasso transformation that copies a source bitmap onto a new ARGB_8888 bitmap of
 * the same size and paints one line of bold, black, sans-serif text over it. transform() hands the
 * context and text stored at construction to the static makeSignBitmap.
 */
package org.vp.android.apps.search.common.views.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.squareup.picasso.Transformation;

import org.vp.android.apps.search.data.utils.VPUtil;

/*
 * Transformation for Picasso that draws the sign text over top of a passed
 * in bitmap.
 */
public class DrawSignTransformation implements Transformation {
    private static final String _TAG = DrawSignTransformation.class.getName();
    private Context ctx;
    private String signText;
    /**
     * Returned by key(). Picasso uses this key to cache transformed results, so each distinct sign
     * text needs its own key.
     */
    private String key;


    public DrawSignTransformation(Context ctx, String signText, String key) {
        this.ctx = ctx;
        this.signText = signText;
        this.key = key;
    }


    @Override
    public Bitmap transform(Bitmap source) {
        return makeSignBitmap(this.ctx, source, this.signText);
    }


    @Override
    public String key() {
        return key;
    }


    /**
     * Recycles the passed bitmap once it has been copied, so callers must not use it afterwards.
     * The text size is 10dp, converted to pixels with the context's resources.
     */
    public static Bitmap makeSignBitmap(Context ctx, Bitmap bitmap, String text) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();

        int dip = 10;
        paint.setTextSize(VPUtil.dpToPx(dip, ctx.getResources()));

        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setColor(Color.BLACK);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.RIGHT);

        canvas.drawBitmap(bitmap, 0, 0, paint);
        // The text is right-aligned at x = width / 1.2, with its baseline at y = height / 2.25.
        // For example, a 120x90 bitmap ends the text at x 100 with the baseline at y 40.
        canvas.drawText(text, (float) (result.getWidth() / 1.2), (float) (result.getHeight() / 2.25), paint);

        bitmap.recycle();

        return result;
    }
}
