/*
 * Binds the activity_search_new layout: a LinearLayout root holding a BottomNavigationView and a
 * FragmentContainerView under nav_host_fragment. inflate creates the tree and passes it to bind.
 * bind resolves both children in that order and throws a NullPointerException naming the first
 * missing ID. Only then does it build the binding, with the root cast to LinearLayout.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.vp.android.apps.search.R;

/**
 * Binding for activity_search_new layout.
 */
public final class ActivitySearchNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    /**
     * Only the container view is bound; this class holds no reference to any fragment placed in
     * it.
     */
    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivitySearchNewBinding(@NonNull LinearLayout rootView,
                                      @NonNull BottomNavigationView bottomNavigationView,
                                      @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is a separate addView, so bind
        // receives the layout's LinearLayout root, which its cast depends on.
        View root = inflater.inflate(R.layout.activity_search_new, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchNewBinding bind(@NonNull View rootView) {
        int id;

        // Same ID name as in ActivitySearchRBinding. Each bind searches only its own rootView, so
        // the two bindings never share a view.
        id = R.id.bottomNavigationView;
        // The declared type drives the generic cast, so a different view class under this ID
        // throws ClassCastException here.
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigationView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.nav_host_fragment;
        FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
        if (navHostFragment == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // A root that is not a LinearLayout throws ClassCastException here, after both children
        // were found.
        return new ActivitySearchNewBinding((LinearLayout) rootView,
                bottomNavigationView,
                navHostFragment);
    }
}
