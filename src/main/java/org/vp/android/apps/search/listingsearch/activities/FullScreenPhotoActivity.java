/*
 * Shows one photo, fetched from a URL passed in the launching Intent, in a zoomable TouchImageView
 * that starts at its maximum zoom. A double tap and the back button both close the screen through
 * done(), which finishes with a slide-down exit animation. The URL and the view's own state go
 * into the saved-state Bundle. They are applied again in onRestoreInstanceState, after onCreate
 * has already started loading the image.
 */
package org.vp.android.apps.search.listingsearch.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.activities.UniversalActivity;
import org.vp.android.apps.search.common.helpers.DialogHelper;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.views.TouchImageView;
import org.vp.android.apps.search.data.helpers.Globals;

public class FullScreenPhotoActivity extends UniversalActivity
{
    /**
     * Intent extra key under which callers pass the photo URL.
     */
    public static final String ARG_PHOTO_URL = "ARG_PHOTO_URL";
    private static final String _TAG = FullScreenPhotoActivity.class.getName();

    private String photoUrl;
    private TouchImageView photo;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_photo);

        Intent intent = getIntent();
        if (intent != null)
        {
            photoUrl = intent.getStringExtra(ARG_PHOTO_URL);
        }
        else
        {
            // The alert's only button closes the screen through done().
            DialogHelper.showAlert(this, "Unexpected error, please try again.", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    done();
                }
            });
        }

        Toast.makeText(this, "Double tap anywhere to exit.", Toast.LENGTH_SHORT).show();

        photo = (TouchImageView)findViewById(R.id.photo);
        // Zoom is set before Picasso delivers the image, so the view starts at its maximum scale
        // whatever size the bitmap turns out to be.
        photo.setZoom(photo.getMaxZoom());
        photo.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener()
        {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event)
            {
                return true;
            }
            @Override
            public boolean onDoubleTap(MotionEvent event)
            {
                done();
                return true;
            }
            @Override
            public boolean onDoubleTapEvent(MotionEvent event)
            {
                return true;
            }
        });

        // Picasso shows Globals._LOADING_IMAGE while fetching and the download_error drawable if
        // loading fails.
        Picasso.get()
                .load(photoUrl)
                .placeholder(Globals._LOADING_IMAGE)
                .error(R.drawable.download_error)
                .into(photo);
    }

    @Override
    public void onBackPressed()
    {
        done();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);

        // The key is written only when a URL exists, and restore checks containsKey, so a missing
        // URL stays missing rather than becoming an empty value.
        if (photoUrl != null)
        {
            savedInstanceState.putString("photoUrl", this.photoUrl);
        }
        savedInstanceState.putParcelable("photo", this.photo.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState.containsKey("photoUrl"))
        {
            photoUrl = savedInstanceState.getString("photoUrl");
        }
        if (savedInstanceState.containsKey("photo"))
        {
            photo.onRestoreInstanceState(savedInstanceState.getParcelable("photo"));
        }
    }

    /**
     * Shared exit path for back, double tap and the error alert. overridePendingTransition must
     * come right after finish(): 0 gives no entering animation for the screen beneath, while this
     * one slides out to the bottom.
     */
    private void done()
    {
        VPLog.d(_TAG, "--- Start done ---");

        finish();
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }
}
