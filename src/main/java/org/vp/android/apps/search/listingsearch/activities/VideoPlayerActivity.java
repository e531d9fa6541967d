/*
 * Plays a video by loading a link from the launching Intent into a WebView that has JavaScript and
 * DOM storage enabled and a default WebChromeClient; the close button finishes the activity.
 */
package org.vp.android.apps.search.listingsearch.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.activities.UniversalActivity;

public class VideoPlayerActivity extends UniversalActivity
{
    /**
     * Intent extra key for the URL to load.
     */
    public static final String _EXTRA_LINK = "EXTRA_LINK";
    private static final String _TAG = VideoPlayerActivity.class.getName();

    private ImageButton closeButton;
    private WebView webView;
    private String link;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        // grab views
        closeButton = (ImageButton)findViewById(R.id.closeButton);
        webView = (WebView)findViewById(R.id.webView);

        // set webView properties
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // grab the data
        Intent intent = getIntent();
        // Without the extra, link stays null and the WebView loads nothing.
        if (intent != null && intent.hasExtra(_EXTRA_LINK))
        {
            link = intent.getStringExtra(_EXTRA_LINK);
        }

        // populate views
        if (link != null)
        {
            webView.loadUrl(link);
        }

        // set on click listeners
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A plain finish(), without the slide-out animation the other activities use when
                // they exit.
                finish();
            }
        });
    }
}
