/*
 * Binds the fragment_pa_favorite_notifications layout, exposing its list, close button, header
 * text, header container, included progress bar and the root as the main container. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up five children by id in a
 * fixed order and throws at the first one it cannot find, so every looked-up view in a returned
 * instance is non-null. The root must be a RelativeLayout; it is stored twice, once privately as
 * rootView and once in the public container field.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentPaFavoriteNotificationsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as paFavoritNotificationsFragmentMainContainer.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView cellList;

    @NonNull
    public final ImageButton closeButton;

    /**
     * Nested binding over the included progress bar layout.
     */
    @NonNull
    public final ProgressBarBinding fragmentProgressBar;

    @NonNull
    public final TextView header;

    @NonNull
    public final RelativeLayout headerContainer;

    /**
     * Holds the root view itself, not a separate child found by id.
     */
    @NonNull
    public final RelativeLayout paFavoritNotificationsFragmentMainContainer;

    private FragmentPaFavoriteNotificationsBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView cellList, @NonNull ImageButton closeButton,
            @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header,
            @NonNull RelativeLayout headerContainer,
            @NonNull RelativeLayout paFavoritNotificationsFragmentMainContainer) {
        this.rootView = rootView;
        this.cellList = cellList;
        this.closeButton = closeButton;
        this.fragmentProgressBar = fragmentProgressBar;
        this.header = header;
        this.headerContainer = headerContainer;
        this.paFavoritNotificationsFragmentMainContainer = paFavoritNotificationsFragmentMainContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaFavoriteNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaFavoriteNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root for bind, while the
        // parent still supplies layout params. If attachToParent is true, parent must not be null
        // or addView throws.
        View root = inflater.inflate(R.layout.fragment_pa_favorite_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaFavoriteNotificationsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id set to the view that was not found,
        // and the lines after the block throw. The order is cell_list, close_button, progress bar,
        // header, header_container, so when several are missing the first in that order is named.
        missingId: {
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
            // The included layout is looked up as a plain View and wrapped, so its children are
            // reached through the nested binding.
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

            // The root is cast only after all lookups succeed, so a root that is not a
            // RelativeLayout fails here with ClassCastException, never at a lookup.
            RelativeLayout paFavoritNotificationsFragmentMainContainer = (RelativeLayout) rootView;

            return new FragmentPaFavoriteNotificationsBinding((RelativeLayout) rootView, cellList,
                    closeButton, binding_fragmentProgressBar, header, headerContainer,
                    paFavoritNotificationsFragmentMainContainer);
        }
        // Example: if cell_list is present but close_button is missing, id holds
        // R.id.close_button, and the thrown message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
