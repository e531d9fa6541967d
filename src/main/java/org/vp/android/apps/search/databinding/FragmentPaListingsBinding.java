/*
 * Binds the fragment_pa_listings layout and exposes its eleven views as typed public fields. These
 * are three text views named for gallery, list and map, a list, a close button, header text and
 * container, the included progress bar, a LinearLayout and a FrameLayout container, and the root
 * as main container. Both inflate overloads inflate the layout and pass the root to bind. bind
 * checks nine children by id in a fixed order and throws at the first missing one, so a returned
 * instance never holds a null looked-up view. The root must be a RelativeLayout; it is stored both
 * privately as rootView and in paListingsFragmentMainContainer.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentPaListingsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as paListingsFragmentMainContainer.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnGallery;

    @NonNull
    public final TextView btnList;

    @NonNull
    public final TextView btnMap;

    @NonNull
    public final RecyclerView cellList;

    @NonNull
    public final ImageButton closeButton;

    /**
     * Nested binding over the included progress bar layout, through which its own views are
     * reached.
     */
    @NonNull
    public final ProgressBarBinding fragmentProgressBar;

    @NonNull
    public final TextView header;

    @NonNull
    public final RelativeLayout headerContainer;

    /**
     * A LinearLayout child found by id; like the FrameLayout below, it is a container view rather
     * than a control.
     */
    @NonNull
    public final LinearLayout listingDetailFragmentContainer;

    @NonNull
    public final FrameLayout paListingsFragmentInnerFragmentContainer;

    /**
     * Holds the root view itself, not a child looked up by id.
     */
    @NonNull
    public final RelativeLayout paListingsFragmentMainContainer;

    private FragmentPaListingsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnGallery, @NonNull TextView btnList, @NonNull TextView btnMap,
            @NonNull RecyclerView cellList, @NonNull ImageButton closeButton,
            @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header,
            @NonNull RelativeLayout headerContainer,
            @NonNull LinearLayout listingDetailFragmentContainer,
            @NonNull FrameLayout paListingsFragmentInnerFragmentContainer,
            @NonNull RelativeLayout paListingsFragmentMainContainer) {
        this.rootView = rootView;
        this.btnGallery = btnGallery;
        this.btnList = btnList;
        this.btnMap = btnMap;
        this.cellList = cellList;
        this.closeButton = closeButton;
        this.fragmentProgressBar = fragmentProgressBar;
        this.header = header;
        this.headerContainer = headerContainer;
        this.listingDetailFragmentContainer = listingDetailFragmentContainer;
        this.paListingsFragmentInnerFragmentContainer = paListingsFragmentInnerFragmentContainer;
        this.paListingsFragmentMainContainer = paListingsFragmentMainContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaListingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is left detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaListingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root that bind needs;
        // the parent still supplies layout params. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_pa_listings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaListingsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still naming the view that was
        // missing, and the code after the block throws. The nine checks run in the order written,
        // so the earliest missing view in that order is the one reported.
        missingId: {
            id = R.id.btnGallery;
            // The view type comes from the assignment target, so a view with this id that is not a
            // TextView would fail with ClassCastException rather than be skipped.
            TextView btnGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            id = R.id.btnList;
            TextView btnList = ViewBindings.findChildViewById(rootView, id);
            if (btnList == null) {
                break missingId;
            }

            id = R.id.btnMap;
            TextView btnMap = ViewBindings.findChildViewById(rootView, id);
            if (btnMap == null) {
                break missingId;
            }

            id = R.id.cell_list;
            RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
            if (cellList == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.fragment_progress_bar;
            View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProgressBar == null) {
                break missingId;
            }
            // The included layout is found as a plain View, then wrapped in its own binding.
            ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header_container;
            RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.listing_detail_fragment_container;
            // Unlike the RelativeLayout header container, this one is typed as LinearLayout, and
            // the layout must match that type.
            LinearLayout listingDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (listingDetailFragmentContainer == null) {
                break missingId;
            }

            id = R.id.pa_listings_fragment_inner_fragment_container;
            FrameLayout paListingsFragmentInnerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (paListingsFragmentInnerFragmentContainer == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed, so a root that is not a
            // RelativeLayout throws ClassCastException here.
            RelativeLayout paListingsFragmentMainContainer = (RelativeLayout) rootView;

            return new FragmentPaListingsBinding((RelativeLayout) rootView, btnGallery, btnList,
                    btnMap, cellList, closeButton, binding_fragmentProgressBar, header,
                    headerContainer, listingDetailFragmentContainer,
                    paListingsFragmentInnerFragmentContainer, paListingsFragmentMainContainer);
        }
        // Example: if btnGallery and btnList are found but btnMap is not, id holds R.id.btnMap,
        // and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
