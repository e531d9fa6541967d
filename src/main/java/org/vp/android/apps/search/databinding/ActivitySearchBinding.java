/*
 * Gives typed, non-null access to seventeen views of the activity_search layout plus one nested
 * ProgressBarBinding. Among them are six TextView buttons, a RecyclerView, a plain drawing View,
 * two labels, two detail containers, and a SearchView with its ListView. inflate creates the tree
 * and delegates to bind. bind resolves each view in a fixed order, throws on the first one absent,
 * and only then calls the private constructor. All fields are final and set once, so a binding
 * refers only to the tree it was built from; a fresh inflation needs a fresh binding.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Binding for activity_search layout.
 */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, and activityMainContainer below is a separate RelativeLayout
     * found under it. This differs from the password-reset binding, where the root doubles as the
     * container.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout activityMainContainer;

    /**
     * A nested binding rather than a View. bind builds it with ProgressBarBinding.bind from the
     * view found under activity_progress_bar.
     */
    @NonNull
    public final ProgressBarBinding activityProgressBar;

    @NonNull
    public final LinearLayout activitySearchInnerFragmentContainer;

    @NonNull
    public final TextView btnDraw;

    @NonNull
    public final TextView btnGallery;

    @NonNull
    public final TextView btnList;

    @NonNull
    public final TextView btnMap;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final TextView btnStats;

    @NonNull
    public final RecyclerView cellList;

    /**
     * Typed as plain View, so callers who need a specific subclass must cast it themselves.
     */
    @NonNull
    public final View drawCanvas;

    @NonNull
    public final ImageView ivFindLocation;

    @NonNull
    public final TextView lblCount;

    @NonNull
    public final TextView lblFilter;

    /**
     * This and the portrait container differ in type, LinearLayout versus FrameLayout. bind
     * requires both IDs, so any layout variant used with this class must define both.
     */
    @NonNull
    public final LinearLayout listingDetailFragmentContainer;

    @NonNull
    public final FrameLayout listingDetailFragmentContainerPortrait;

    @NonNull
    public final SearchView locationSearch;

    @NonNull
    public final ListView locationSearchList;

    /**
     * Private, so instances come only from bind, which has checked every argument for null before
     * it gets here.
     */
    private ActivitySearchBinding(@NonNull FrameLayout rootView,
                                   @NonNull RelativeLayout activityMainContainer,
                                   @NonNull ProgressBarBinding activityProgressBar,
                                   @NonNull LinearLayout activitySearchInnerFragmentContainer,
                                   @NonNull TextView btnDraw,
                                   @NonNull TextView btnGallery,
                                   @NonNull TextView btnList,
                                   @NonNull TextView btnMap,
                                   @NonNull TextView btnSave,
                                   @NonNull TextView btnStats,
                                   @NonNull RecyclerView cellList,
                                   @NonNull View drawCanvas,
                                   @NonNull ImageView ivFindLocation,
                                   @NonNull TextView lblCount,
                                   @NonNull TextView lblFilter,
                                   @NonNull LinearLayout listingDetailFragmentContainer,
                                   @NonNull FrameLayout listingDetailFragmentContainerPortrait,
                                   @NonNull SearchView locationSearch,
                                   @NonNull ListView locationSearchList) {
        this.rootView = rootView;
        this.activityMainContainer = activityMainContainer;
        this.activityProgressBar = activityProgressBar;
        this.activitySearchInnerFragmentContainer = activitySearchInnerFragmentContainer;
        this.btnDraw = btnDraw;
        this.btnGallery = btnGallery;
        this.btnList = btnList;
        this.btnMap = btnMap;
        this.btnSave = btnSave;
        this.btnStats = btnStats;
        this.cellList = cellList;
        this.drawCanvas = drawCanvas;
        this.ivFindLocation = ivFindLocation;
        this.lblCount = lblCount;
        this.lblFilter = lblFilter;
        this.listingDetailFragmentContainer = listingDetailFragmentContainer;
        this.listingDetailFragmentContainerPortrait = listingDetailFragmentContainerPortrait;
        this.locationSearch = locationSearch;
        this.locationSearchList = locationSearchList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is a separate addView, so bind
        // always receives the inflated FrameLayout root.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup, so each throw reports the ID that just failed.
        // For example, if btnSave is absent, id holds R.id.btnSave when the message is built.
        int id;

        id = R.id.activity_main_container;
        // findChildViewById is generic, so the declared type fixes the cast. A view of another
        // class under this ID throws ClassCastException at this assignment instead of returning
        // null.
        RelativeLayout activityMainContainer = ViewBindings.findChildViewById(rootView, id);
        // Lookups run in field order and the first absent view stops bind. For example, with both
        // btnMap and lblCount missing, only btnMap is reported.
        if (activityMainContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.activity_progress_bar;
        // Kept as a plain View because it is handed to ProgressBarBinding.bind rather than stored
        // directly.
        View activityProgressBarView = ViewBindings.findChildViewById(rootView, id);
        if (activityProgressBarView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }
        // Reached only after the null check, so this method never passes null to
        // ProgressBarBinding.bind.
        ProgressBarBinding activityProgressBar = ProgressBarBinding.bind(activityProgressBarView);

        id = R.id.activity_search_inner_fragment_container;
        LinearLayout activitySearchInnerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (activitySearchInnerFragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.btnDraw;
        TextView btnDraw = ViewBindings.findChildViewById(rootView, id);
        if (btnDraw == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.btnGallery;
        TextView btnGallery = ViewBindings.findChildViewById(rootView, id);
        if (btnGallery == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.btnList;
        TextView btnList = ViewBindings.findChildViewById(rootView, id);
        if (btnList == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.btnMap;
        TextView btnMap = ViewBindings.findChildViewById(rootView, id);
        if (btnMap == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.btnSave;
        TextView btnSave = ViewBindings.findChildViewById(rootView, id);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.btnStats;
        TextView btnStats = ViewBindings.findChildViewById(rootView, id);
        if (btnStats == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.cell_list;
        // Uses the same cell_list ID as the gallery binding. Each lookup searches only this
        // rootView, so the two bindings get separate RecyclerViews.
        RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
        if (cellList == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.drawCanvas;
        // Declared as View, so any view class under drawCanvas is accepted and no cast can fail
        // here.
        View drawCanvas = ViewBindings.findChildViewById(rootView, id);
        if (drawCanvas == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.ivFindLocation;
        ImageView ivFindLocation = ViewBindings.findChildViewById(rootView, id);
        if (ivFindLocation == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.lblCount;
        TextView lblCount = ViewBindings.findChildViewById(rootView, id);
        if (lblCount == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.lblFilter;
        TextView lblFilter = ViewBindings.findChildViewById(rootView, id);
        if (lblFilter == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.listing_detail_fragment_container;
        LinearLayout listingDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (listingDetailFragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.listing_detail_fragment_container_portrait;
        FrameLayout listingDetailFragmentContainerPortrait = ViewBindings.findChildViewById(rootView, id);
        if (listingDetailFragmentContainerPortrait == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.locationSearch;
        // The import is android.widget.SearchView, so a layout that puts a SearchView class not
        // derived from it under this ID fails the cast at this line.
        SearchView locationSearch = ViewBindings.findChildViewById(rootView, id);
        if (locationSearch == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.locationSearchList;
        ListView locationSearchList = ViewBindings.findChildViewById(rootView, id);
        if (locationSearchList == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // The root is cast only here, after all lookups, so a root that is not a FrameLayout
        // throws even though every child was found. Arguments must follow the constructor's order,
        // and the compiler checks only their types. Swapping two TextViews such as btnList and
        // btnMap would compile and bind the wrong buttons.
        return new ActivitySearchBinding((FrameLayout) rootView,
                activityMainContainer,
                activityProgressBar,
                activitySearchInnerFragmentContainer,
                btnDraw,
                btnGallery,
                btnList,
                btnMap,
                btnSave,
                btnStats,
                cellList,
                drawCanvas,
                ivFindLocation,
                lblCount,
                lblFilter,
                listingDetailFragmentContainer,
                listingDetailFragmentContainerPortrait,
                locationSearch,
                locationSearchList);
    }
}
