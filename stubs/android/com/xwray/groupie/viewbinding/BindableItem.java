// Stand-in for Groupie's viewbinding BindableItem (not served here): an Item bound through its ViewBinding.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder> {

    public abstract void bind(@NonNull T viewBinding, int position);

    @NonNull
    protected abstract T initializeViewBinding(@NonNull View view);

    @NonNull
    @Override
    public GroupieViewHolder createViewHolder(@NonNull View itemView) {
        return new BindingViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        bind(((BindingViewHolder<T>) viewHolder).binding, position);
    }

    /** Keeps the binding made once per view, so each bind reuses it. */
    private static final class BindingViewHolder<T extends ViewBinding> extends GroupieViewHolder {
        final T binding;

        BindingViewHolder(@NonNull T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
