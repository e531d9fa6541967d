package org.vp.android.apps.search.common.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The progress overlay container that ProgressBarHelper drives (a spinner and a message child).
 */
public class VPProgressBar extends LinearLayout {

    /**
     * These are the three standard view constructors, so the view can be created in code or
     * inflated from XML, with or without a default style attribute.
     */
    public VPProgressBar(Context context) {
        super(context);
    }

    public VPProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VPProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
