/*
 * Binds the activity_search_r layout, whose RelativeLayout root holds a BottomNavigationView and a
 * ViewPager2. Both inflate overloads end in bind. bind checks the two children in order and fails
 * fast with the missing ID's resource name. A binding is therefore built only once both fields can
 * be set.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.vp.android.apps.search.R;

/**
 * Binding for activity_search_r layout.
 */
public final class ActivitySearchRBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    /**
     * This is androidx ViewPager2, not the older androidx.viewpager ViewPager used by the gallery
     * binding. A layout with the older class under viewPager fails the cast in bind.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private ActivitySearchRBinding(@NonNull RelativeLayout rootView,
                                    @NonNull BottomNavigationView bottomNavigationView,
                                    @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchRBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchRBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's RelativeLayout root, not
        // the parent.
        View root = inflater.inflate(R.layout.activity_search_r, parent, false);
        // A true flag needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchRBinding bind(@NonNull View rootView) {
        // Reused for both lookups so each exception message names the ID that was just searched.
        int id;

        id = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigationView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // The root is cast last; a non-RelativeLayout root throws here even with both children
        // present.
        return new ActivitySearchRBinding((RelativeLayout) rootView,
                bottomNavigationView,
                viewPager);
    }
}
