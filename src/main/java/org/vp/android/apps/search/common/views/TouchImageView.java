package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its image fitted to the view and lets the user zoom in with a pinch (up
 * to getMaxZoom() times the fitted size) and pan with one finger. Zoom and pan are kept in the
 * state the view saves.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Zoom bounds are relative to the fitted image. At 1 the whole image fits the view; at 3 a
     * third of it shows along each axis.
     */
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 3f;

    private Matrix imageMatrix;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    /** Zoom relative to the fitted image: 1 shows the whole image. */
    private float zoom = MIN_ZOOM;
    /** The point of the image, as fractions of its width and height, shown at the view's centre. */
    private float centerX = 0.5f;
    private float centerY = 0.5f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageMatrix = new Matrix();
        // MATRIX makes the view draw with the matrix set through setImageMatrix; other scale types
        // compute their own matrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinch steps multiply, so factors of 1.1 then 1.1 from zoom 1 give 1.21.
                // zoomAround clamps the result.
                zoomAround(zoom * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // There is no panning during a pinch, so the two gestures never move the image at
                // the same time.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                float scale = getScale();
                Drawable drawable = getDrawable();
                if (scale <= 0 || drawable == null) {
                    return false;
                }
                // View pixels divided by the displayed image size give a fraction of the image.
                // For example, 100 px on a 1000 px-wide displayed image moves centerX by 0.1. The
                // distance is positive when the finger moves left, so the image follows the
                // finger.
                centerX += distanceX / (drawable.getIntrinsicWidth() * scale);
                centerY += distanceY / (drawable.getIntrinsicHeight() * scale);
                updateImageMatrix();
                return true;
            }
        });
        // The matrix stays at identity until the view has a size and a drawable.
        updateImageMatrix();
    }

    public float getMaxZoom() {
        return MAX_ZOOM;
    }

    /**
     * Sets the zoom, kept between 1 (the fitted image) and getMaxZoom(), around the current
     * centre.
     */
    public void setZoom(float zoom) {
        // For example, setZoom(5) gives 3 and setZoom(0.5) gives 1.
        this.zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        updateImageMatrix();
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        gestureDetector.setOnDoubleTapListener(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees each event first, so isInProgress is current when onScroll runs.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true for ACTION_DOWN is what keeps the rest of the gesture's events coming to
        // this view.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable keeps the current zoom and centre, clamped to its own size.
        updateImageMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit scale depends on the view size, so the matrix must be rebuilt.
        updateImageMatrix();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("superState", super.onSaveInstanceState());
        // Zoom and centre are relative values, so they still apply if the restored view has a
        // different size.
        state.putFloat("zoom", zoom);
        state.putFloat("centerX", centerX);
        state.putFloat("centerY", centerY);
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            zoom = bundle.getFloat("zoom", MIN_ZOOM);
            centerX = bundle.getFloat("centerX", 0.5f);
            centerY = bundle.getFloat("centerY", 0.5f);
            // The super state is unwrapped before the super call, which expects the Parcelable it
            // produced itself.
            super.onRestoreInstanceState(bundle.getParcelable("superState"));
            updateImageMatrix();
        } else {
            // Any state that is not this class's Bundle goes to the super class unchanged.
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * The scale from image pixels to view pixels at the current zoom; 0 while the view or the
     * image has no size.
     */
    private float getScale() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return 0;
        }
        // For example, a 1000×500 view and a 2000×500 image give min(0.5, 1.0) = 0.5, so zoom 2
        // gives scale 1.
        float fitScale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        return fitScale * zoom;
    }

    /**
     * Changes the zoom while the image point under (focusX, focusY) stays where it is.
     */
    private void zoomAround(float newZoom, float focusX, float focusY) {
        float oldScale = getScale();
        Drawable drawable = getDrawable();
        if (oldScale <= 0 || drawable == null) {
            return;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // image point under the focus, in fractions of the image
        float pointX = centerX + (focusX - getWidth() / 2f) / (width * oldScale);
        float pointY = centerY + (focusY - getHeight() / 2f) / (height * oldScale);
        // The zoom must be clamped before getScale, which reads the field.
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
        float newScale = getScale();
        // Solve for the centre that puts the point back under the focus. In the example above at
        // scale 2, this gives 0.6 − 100/2000 = 0.55.
        centerX = pointX - (focusX - getWidth() / 2f) / (width * newScale);
        centerY = pointY - (focusY - getHeight() / 2f) / (height * newScale);
        updateImageMatrix();
    }

    /**
     * Builds the matrix from zoom and centre. An image smaller than the view on one axis is
     * centred on it; otherwise its edges are kept from moving inside the view, and the centre is
     * corrected to match.
     */
    private void updateImageMatrix() {
        if (imageMatrix == null) {
            // called by the super constructor, before this view's fields are set
            return;
        }
        float scale = getScale();
        Drawable drawable = getDrawable();
        if (scale <= 0 || drawable == null) {
            imageMatrix.reset();
            setImageMatrix(imageMatrix);
            return;
        }
        float imageWidth = drawable.getIntrinsicWidth() * scale;
        float imageHeight = drawable.getIntrinsicHeight() * scale;
        // This is the left-edge offset that would put centerX at the view centre, before clamping.
        float dx = clampOffset(getWidth() / 2f - centerX * imageWidth, getWidth(), imageWidth);
        float dy = clampOffset(getHeight() / 2f - centerY * imageHeight, getHeight(), imageHeight);
        // The clamped centre is written back, so a pan past an edge does not accumulate, and
        // panning back moves the image at once.
        centerX = (getWidth() / 2f - dx) / imageWidth;
        centerY = (getHeight() / 2f - dy) / imageHeight;

        // Scale first, then translate, so dx and dy are in view pixels.
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    private static float clampOffset(float offset, float viewSize, float imageSize) {
        if (imageSize <= viewSize) {
            // An image smaller than the view is centred: view 1000 and image 600 give an offset of
            // 200.
            return (viewSize - imageSize) / 2f;
        }
        // A larger image gets an offset between viewSize − imageSize and 0, leaving no gap at
        // either edge; view 1000 and image 1500 allow −500 to 0.
        return Math.max(viewSize - imageSize, Math.min(0f, offset));
    }
}
