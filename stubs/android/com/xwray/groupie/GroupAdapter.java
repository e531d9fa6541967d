// Stand-in for Groupie's GroupAdapter (not served here): a RecyclerView adapter over a list of groups; the
// view type is the item's layout, rows are bound by their items, and group changes reach the RecyclerView.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH>
        implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    @Nullable
    private OnItemClickListener onItemClickListener;

    public void add(@NonNull Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    /** The listener is read at tap time, so rows bound before it was set report to it too. */
    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @NonNull
    public Item getItem(int position) {
        int start = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < start + size) {
                return group.getItem(position - start);
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("Position " + position + " of " + start + " rows");
    }

    @Override
    public int getItemViewType(int position) {
        // Groupie uses the item's getViewType, which defaults to the layout; here the layout id is
        // always the view type and is inflated directly.
        return getItem(position).getLayout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (int i = 0, n = getItemCount(); i < n; i++) {
            Item item = getItem(i);
            if (item.getLayout() == viewType) {
                return (VH) item.createViewHolder(view);
            }
        }
        throw new IllegalStateException("No item has the layout of view type " + viewType);
    }

    /**
     * Payloads never reach items here, unlike Groupie, since the payload overload of
     * onBindViewHolder is not overridden.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Item item = getItem(position);
        // Unlike Groupie, which sets a listener at bind only when one is set and the item is
        // clickable, every row gets one here.
        holder.itemView.setOnClickListener(view -> {
            OnItemClickListener listener = onItemClickListener;
            if (listener != null) {
                listener.onItemClick(item, view);
            }
        });
        holder.item = item;
        item.bind(holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull VH holder) {
        // Unlike Groupie, unbinding here leaves the row's click listener in place.
        if (holder.item != null) {
            holder.item.unbind(holder);
            holder.item = null;
        }
    }

    /** Adapter position of a group's first row, or -1 when the group is not in this adapter. */
    private int startOf(@NonNull Group group) {
        int start = 0;
        for (Group each : groups) {
            if (each == group) {
                return start;
            }
            start += each.getItemCount();
        }
        return -1;
    }

    @Override
    public void onChanged(@NonNull Group group) {
        int start = startOf(group);
        if (start >= 0) notifyItemRangeChanged(start, group.getItemCount());
    }

    @Override
    public void onItemInserted(@NonNull Group group, int position) {
        int start = startOf(group);
        if (start >= 0) notifyItemInserted(start + position);
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        int start = startOf(group);
        if (start >= 0) notifyItemChanged(start + position);
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position, @NonNull Object payload) {
        int start = startOf(group);
        if (start >= 0) notifyItemChanged(start + position, payload);
    }

    @Override
    public void onItemRemoved(@NonNull Group group, int position) {
        int start = startOf(group);
        if (start >= 0) notifyItemRemoved(start + position);
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount) {
        int start = startOf(group);
        if (start >= 0) notifyItemRangeChanged(start + positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount, @NonNull Object payload) {
        int start = startOf(group);
        if (start >= 0) notifyItemRangeChanged(start + positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        int start = startOf(group);
        if (start >= 0) notifyItemRangeInserted(start + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        int start = startOf(group);
        if (start >= 0) notifyItemRangeRemoved(start + positionStart, itemCount);
    }

    @Override
    public void onItemMoved(@NonNull Group group, int fromPosition, int toPosition) {
        int start = startOf(group);
        if (start >= 0) notifyItemMoved(start + fromPosition, start + toPosition);
    }

    @Override
    public void onDataSetInvalidated() {
        notifyDataSetChanged();
    }
}
