/*
 * Binds the fragment_pa_collections layout, giving typed access to its add and back buttons, list,
 * header text, header container and progress bar. Both inflate overloads create the view tree and
 * pass its root to bind. bind looks up six children in a fixed order and throws at the first one
 * missing, so a returned instance carries every looked-up view. The root must be a RelativeLayout;
 * unlike some sibling bindings, it has no public field of its own and is reached only through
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

public final class FragmentPaCollectionsBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; there is no separate public field for it in
     * this layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton addButton;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RecyclerView cellList;

    /**
     * Nested binding over the included progress bar layout, giving access to the views inside it.
     */
    @NonNull
    public final ProgressBarBinding fragmentProgressBar;

    @NonNull
    public final TextView header;

    @NonNull
    public final RelativeLayout headerContainer;

    private FragmentPaCollectionsBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageButton addButton, @NonNull ImageButton backButton, @NonNull RecyclerView cellList,
                                         @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header,
                                         @NonNull RelativeLayout headerContainer) {
        this.rootView = rootView;
        this.addButton = addButton;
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
    public static FragmentPaCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is passed to the inflater as false so it returns the layout root, which
        // bind needs; the parent still supplies layout params. attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_pa_collections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaCollectionsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id left on the missing view's id, and the
        // code after the block reports it. Checks run addButton, backButton, cell_list, progress
        // bar, header, header_container, so the first missing one in that order is named.
        missingId:
        {
            id = R.id.addButton;
            ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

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
            // The included layout is found as a plain View and wrapped, so callers reach its
            // children through this nested binding.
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

            // The root is cast only here, after every child is found, so a root that is not a
            // RelativeLayout fails with ClassCastException at this point.
            return new FragmentPaCollectionsBinding((RelativeLayout) rootView, addButton, backButton,
                    cellList, binding_fragmentProgressBar, header, headerContainer);
        }
        // Example: if addButton is present but backButton is missing, id equals R.id.backButton,
        // and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
