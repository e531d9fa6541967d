/*
 * Shows a toolbar entry as an inflated layout holding an image and a text label, exposing both
 * child views and simple setters for them. Every constructor funnels into `initializeViews`, so
 * the children exist whichever constructor the layout inflater or code uses. The selected flag is
 * kept in this class's own field: `setSelected` does not call the superclass, so the view's and
 * its children's selected drawable states are not changed by it.
 */
package org.vp.android.apps.search.common.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.vp.android.apps.search.R;

public class VPToolbarIcon extends LinearLayout {

    private static final String _TAG = VPToolbarIcon.class.getName();

    /**
     * Shadows the View's built-in selected state; only `setSelected` and `isSelected` here read or
     * write it.
     */
    private boolean selected;
    private boolean raw;

    private ImageView mIconImage;
    private TextView mIconText;

    public VPToolbarIcon(Context context) {
        super(context);
        VPLog.d(_TAG, "--- Start init ---");
        initializeViews(context);
    }

    public VPToolbarIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public VPToolbarIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    public VPToolbarIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeViews(context);
    }

    /**
     * Inflates with this view as parent and attaches the children to it, so the layout must
     * contain `icon_image` and `icon_text` or the fields below end up null.
     */
    private void initializeViews(Context context) {
        LayoutInflater alphaPickerInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        alphaPickerInflater.inflate(R.layout.vp_toolbar_icon, this);

        selected = false;
        raw = false;

        mIconImage = (ImageView) findViewById(R.id.icon_image);
        mIconText = (TextView) findViewById(R.id.icon_text);
    }

    public ImageView getIconImageView() {
        VPLog.d(_TAG, "--- Start getIconImageView ---");
        return mIconImage;
    }

    public TextView getIconText() {
        VPLog.d(_TAG, "--- Start getIconText ---");
        return mIconText;
    }

    public void setIconText(CharSequence text) {
        VPLog.d(_TAG, "--- Start setIconText ---");
        mIconText.setText(text);
    }

    public void setIconImageBitmap(Bitmap bitmap) {
        VPLog.d(_TAG, "--- Start setIconImageBitmap ---");
        mIconImage.setImageBitmap(bitmap);
    }

    @Override
    public void setSelected(boolean selected) {
        VPLog.d(_TAG, "--- Start setSelected ---");
        // Only the field changes; no redraw or state refresh is triggered.
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        VPLog.d(_TAG, "--- Start isSelected ---");
        return selected;
    }

}
