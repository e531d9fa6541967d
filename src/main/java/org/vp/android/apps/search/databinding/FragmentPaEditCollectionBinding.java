/*
 * Binds the fragment_pa_edit_collection layout, giving typed access to its back button, list,
 * header text, header container and included progress bar. Both inflate overloads inflate the
 * layout and pass the root to bind, which can also wrap an existing root. bind looks up five
 * children in a fixed order and throws at the first one missing, so every looked-up view in a
 * returned instance is non-null. The root must be a RelativeLayout and is reachable only through
 * getRoot.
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

public final class FragmentPaEditCollectionBinding implements ViewBinding {
    /**
     * Root of the bound tree; this layout exposes no other field for it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RecyclerView cellList;

    /**
     * Nested binding over the included progress bar layout.
     */
    @NonNull
    public final ProgressBarBinding fragmentProgressBar;

    @NonNull
    public final TextView header;

    @NonNull
    public final RelativeLayout headerContainer;

    private FragmentPaEditCollectionBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageButton backButton, @NonNull RecyclerView cellList,
                                            @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header,
                                            @NonNull RelativeLayout headerContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.cellList = cellList;
        this.fragmentProgressBar = fragmentProgressBar;
        this.header = header;
        this.headerContainer = headerContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaEditCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaEditCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so it returns the layout root for bind; parent
        // only shapes layout params here. attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_pa_edit_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaEditCollectionBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a lookup that returns null breaks out with id naming that view, and the
        // code after the block throws. The order is backButton, cell_list, progress bar, header,
        // header_container, so the earliest missing view in that order is reported.
        missingId:
        {
            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.cell_list;
            RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
            if (cellList == null) {
                break missingId;
            }

            id = R.id.fragment_progress_bar;
            View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProgressBar == null) {
                break missingId;
            }
            // The included layout is found as a plain View and then bound, so its own children are
            // reached through this nested binding.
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

            // The root is cast only after all lookups pass; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new FragmentPaEditCollectionBinding((RelativeLayout) rootView, backButton,
                    cellList, binding_fragmentProgressBar, header, headerContainer);
        }
        // Example: with backButton and cell_list present but the progress bar missing, id holds
        // R.id.fragment_progress_bar, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
