// Stand-in for Groupie's GroupieViewHolder (not served here): the RecyclerView holder of one item's view.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    /** The item last bound to this view, until the view is recycled. */
    @Nullable
    Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }
}
