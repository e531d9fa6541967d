/*
 * Binds the activity_vp_gallery layout under its RelativeLayout root. It exposes two TextViews,
 * two ImageViews, a RecyclerView, an androidx ViewPager and a nested ProgressBarBinding. Both
 * inflate overloads route into bind, which resolves the seven entries in alphabetical field order.
 * It turns the progress-bar view into its own binding and throws on the first missing ID before
 * any binding object is built. The result holds final references into one inflated tree.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.vp.android.apps.search.R;

/**
 * Binding for activity_vp_gallery layout.
 */
public final class ActivityVpGalleryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addressHeader;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final RecyclerView cellList;

    /**
     * Typed ImageView, so a layout declaring a plain Button under doneButton fails the cast in
     * bind. An ImageButton would pass, since it extends ImageView.
     */
    @NonNull
    public final ImageView doneButton;

    /**
     * A nested binding made from the view under fragment_progress_bar, not a View itself.
     */
    @NonNull
    public final ProgressBarBinding fragmentProgressBar;

    /**
     * The older androidx.viewpager ViewPager, not ViewPager2. bind's cast accepts only this class
     * or a subclass.
     */
    @NonNull
    public final ViewPager gallery;

    @NonNull
    public final TextView headerLabel;

    private ActivityVpGalleryBinding(@NonNull RelativeLayout rootView,
                                      @NonNull TextView addressHeader,
                                      @NonNull ImageView backgroundImage,
                                      @NonNull RecyclerView cellList,
                                      @NonNull ImageView doneButton,
                                      @NonNull ProgressBarBinding fragmentProgressBar,
                                      @NonNull ViewPager gallery,
                                      @NonNull TextView headerLabel) {
        this.rootView = rootView;
        this.addressHeader = addressHeader;
        this.backgroundImage = backgroundImage;
        this.cellList = cellList;
        this.doneButton = doneButton;
        this.fragmentProgressBar = fragmentProgressBar;
        this.gallery = gallery;
        this.headerLabel = headerLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVpGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVpGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is separate, so bind receives the
        // RelativeLayout root.
        View root = inflater.inflate(R.layout.activity_vp_gallery, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVpGalleryBinding bind(@NonNull View rootView) {
        // One variable serves all seven lookups, so each exception names the ID of the lookup that
        // just failed. For example, if gallery is missing, the first four were already found and
        // the message names gallery.
        int id;

        id = R.id.addressHeader;
        // The declared type fixes the generic cast, so a non-TextView under addressHeader throws
        // ClassCastException on this line.
        TextView addressHeader = ViewBindings.findChildViewById(rootView, id);
        if (addressHeader == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.backgroundImage;
        ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
        if (backgroundImage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.cell_list;
        // Same cell_list ID as ActivitySearchBinding. The search is limited to this rootView, so
        // each binding gets its own RecyclerView.
        RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
        if (cellList == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.doneButton;
        ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
        if (doneButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.fragment_progress_bar;
        // Kept as a plain View because it is handed to ProgressBarBinding.bind rather than stored.
        View fragmentProgressBarView = ViewBindings.findChildViewById(rootView, id);
        if (fragmentProgressBarView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // Reached only after the null check, so ProgressBarBinding.bind never receives null from
        // here.
        ProgressBarBinding fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBarView);

        id = R.id.gallery;
        ViewPager gallery = ViewBindings.findChildViewById(rootView, id);
        if (gallery == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.headerLabel;
        TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
        if (headerLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // fragmentProgressBar is passed fifth to match the constructor. The two TextViews share a
        // type and so do the two ImageViews, so swapping addressHeader with headerLabel, or
        // backgroundImage with doneButton, would compile and bind the wrong views. A root that is
        // not a RelativeLayout throws at this cast.
        return new ActivityVpGalleryBinding((RelativeLayout) rootView,
                addressHeader,
                backgroundImage,
                cellList,
                doneButton,
                fragmentProgressBar,
                gallery,
                headerLabel);
    }
}
