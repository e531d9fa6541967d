/*
 * Binds the activity_video_player layout: a LinearLayout root with an ImageButton, an inner
 * LinearLayout under the ID view, and a WebView. inflate produces the tree and bind resolves the
 * three children in declaration order, throwing on the first one absent. bind then casts the root
 * and builds the binding. Keeping the binding keeps its references to the WebView alive.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Binding for activity_video_player layout.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    /**
     * Found by the ID view and typed LinearLayout. It is looked up under the root, separately from
     * the root that bind casts at the end.
     */
    @NonNull
    public final LinearLayout view;

    /**
     * The android.webkit WebView; bind only locates it and changes none of its settings or
     * content.
     */
    @NonNull
    public final WebView webView;

    private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageButton closeButton,
                                        @NonNull LinearLayout view,
                                        @NonNull WebView webView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.view = view;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout's LinearLayout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_video_player, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
        // Reused for each lookup so the thrown message names the ID that just failed. For example,
        // if closeButton is found but view is not, the message names view.
        int id;

        id = R.id.closeButton;
        ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.view;
        // The generic return is cast to LinearLayout on assignment, so any other view class under
        // view throws ClassCastException here.
        LinearLayout view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // The root is cast after all three lookups succeed. A non-LinearLayout root throws here.
        return new ActivityVideoPlayerBinding((LinearLayout) rootView,
                closeButton,
                view,
                webView);
    }
}
