/*
 * Wraps the view tree of the fragment_pa_agents layout so callers get typed fields for its list,
 * search bar, search container and progress bar instead of looking views up by id. Both inflate
 * overloads end in bind, which can also be called on an already inflated root. bind looks up each
 * child by id in a fixed order and throws at the first one it cannot find, so every looked-up view
 * in a returned instance is non-null. The root has to be a RelativeLayout and serves as both
 * rootView and the main container field.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentPaAgentsBinding implements ViewBinding {
    /**
     * Same object as fragmentPaAgentsMainContainer; kept private and handed out through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView cellList;

    @NonNull
    public final RelativeLayout fragmentPaAgentsMainContainer;

    /**
     * A nested binding over the included progress bar layout, not the bar view itself.
     */
    @NonNull
    public final ProgressBarBinding fragmentProgressBar;

    @NonNull
    public final SearchView searchBar;

    @NonNull
    public final RelativeLayout searchContainer;

    private FragmentPaAgentsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView cellList,
                                    @NonNull RelativeLayout fragmentPaAgentsMainContainer, @NonNull ProgressBarBinding fragmentProgressBar,
                                    @NonNull SearchView searchBar, @NonNull RelativeLayout searchContainer) {
        this.rootView = rootView;
        this.cellList = cellList;
        this.fragmentPaAgentsMainContainer = fragmentPaAgentsMainContainer;
        this.fragmentProgressBar = fragmentProgressBar;
        this.searchBar = searchBar;
        this.searchContainer = searchContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaAgentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaAgentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by hand so the inflater
        // returns the layout root rather than the parent. With attachToParent true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_pa_agents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaAgentsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still naming the view that
        // was missing, so the lookup order decides which id is reported when several are absent.
        missingId:
        {
            id = R.id.cell_list;
            RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
            if (cellList == null) {
                break missingId;
            }

            // No lookup is needed because the main container is the root; the cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout fragmentPaAgentsMainContainer = (RelativeLayout) rootView;

            id = R.id.fragment_progress_bar;
            View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentProgressBar == null) {
                break missingId;
            }
            ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

            id = R.id.searchBar;
            SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.search_container;
            RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            return new FragmentPaAgentsBinding((RelativeLayout) rootView, cellList,
                    fragmentPaAgentsMainContainer, binding_fragmentProgressBar, searchBar,
                    searchContainer);
        }
        // Example: if cell_list and the progress bar are found but searchBar is not, id still
        // holds R.id.searchBar, and its full resource name ends up in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
