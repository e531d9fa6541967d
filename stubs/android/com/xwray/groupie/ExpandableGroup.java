// Stand-in for Groupie's ExpandableGroup (not served here): a header group followed by child groups that
// show only while the group is expanded; expanding or collapsing inserts or removes the child rows.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup implements Group, GroupDataObserver {
    private final Group header;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;
    @Nullable
    private GroupDataObserver parentDataObserver;

    public ExpandableGroup(@NonNull Group expandableItem) {
        header = expandableItem;
        header.registerGroupDataObserver(this);
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public void add(@NonNull Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        children.add(group);
        if (isExpanded && parentDataObserver != null) {
            parentDataObserver.onItemRangeInserted(this, start, group.getItemCount());
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        if (expanded == isExpanded) return;
        int childRows = childItemCount();
        isExpanded = expanded;
        if (parentDataObserver != null && childRows > 0) {
            if (expanded) {
                parentDataObserver.onItemRangeInserted(this, header.getItemCount(), childRows);
            } else {
                parentDataObserver.onItemRangeRemoved(this, header.getItemCount(), childRows);
            }
        }
    }

    /** Asks the adapter to bind all rows of this group again. */
    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onChanged(this);
        }
    }

    private int childItemCount() {
        int count = 0;
        for (Group child : children) {
            count += child.getItemCount();
        }
        return count;
    }

    /** The header and, while expanded, the children, in order. */
    private List<Group> visibleGroups() {
        List<Group> visible = new ArrayList<>();
        visible.add(header);
        if (isExpanded) visible.addAll(children);
        return visible;
    }

    @Override
    public int getItemCount() {
        return header.getItemCount() + (isExpanded ? childItemCount() : 0);
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int start = 0;
        for (Group group : visibleGroups()) {
            int size = group.getItemCount();
            if (position < start + size) {
                return group.getItem(position - start);
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("Position " + position + " of " + start + " rows");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int start = 0;
        for (Group group : visibleGroups()) {
            int position = group.getPosition(item);
            if (position >= 0) return start + position;
            start += group.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        // Only one observer is kept, so a second registration replaces the first, unlike Groupie's
        // NestedGroup, which keeps and notifies every registered observer.
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) {
            parentDataObserver = null;
        }
    }

    /** Start of a shown child group within this group, or -1 when it is hidden or not a child. */
    private int startOf(@NonNull Group group) {
        int start = 0;
        for (Group each : visibleGroups()) {
            if (each == group) return start;
            start += each.getItemCount();
        }
        return -1;
    }

    @Override
    public void onChanged(@NonNull Group group) {
        int start = startOf(group);
        if (start >= 0 && parentDataObserver != null) {
            parentDataObserver.onItemRangeChanged(this, start, group.getItemCount());
        }
    }

    @Override
    public void onItemInserted(@NonNull Group group, int position) {
        int start = startOf(group);
        if (start >= 0 && parentDataObserver != null) {
            parentDataObserver.onItemInserted(this, start + position);
        }
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        int start = startOf(group);
        if (start >= 0 && parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, start + position);
        }
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position, @NonNull Object payload) {
        int start = startOf(group);
        if (start >= 0 && parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, start + position, payload);
        }
    }

    @Override
    public void onItemRemoved(@NonNull Group group, int position) {
        int start = startOf(group);
        if (start >= 0 && parentDataObserver != null) {
            parentDataObserver.onItemRemoved(this, start + position);
        }
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount) {
        int start = startOf(group);
        if (start >= 0 && parentDataObserver != null) {
            parentDataObserver.onItemRangeChanged(this, start + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount, @NonNull Object payload) {
        int start = startOf(group);
        if (start >= 0 && parentDataObserver != null) {
            parentDataObserver.onItemRangeChanged(this, start + positionStart, itemCount, payload);
        }
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        int start = startOf(group);
        if (start >= 0 && parentDataObserver != null) {
            parentDataObserver.onItemRangeInserted(this, start + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        int start = startOf(group);
        if (start >= 0 && parentDataObserver != null) {
            parentDataObserver.onItemRangeRemoved(this, start + positionStart, itemCount);
        }
    }

    @Override
    public void onItemMoved(@NonNull Group group, int fromPosition, int toPosition) {
        int start = startOf(group);
        if (start >= 0 && parentDataObserver != null) {
            parentDataObserver.onItemMoved(this, start + fromPosition, start + toPosition);
        }
    }

    @Override
    public void onDataSetInvalidated() {
        if (parentDataObserver != null) parentDataObserver.onDataSetInvalidated();
    }
}
