package org.vp.android.apps.search.ui.base

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.xwray.groupie.Group
import com.xwray.groupie.GroupDataObserver
import com.xwray.groupie.Item

/**
 * A Groupie group whose children come from an AsyncListDiffer, as SettingsListGroup does for the
 * settings items: submitList diffs the new list off the main thread and reports the changes to the
 * parent as range updates relative to this group. Items are the same when Groupie's isSameAs says
 * so (same id), and their contents the same when the items are equal.
 *
 * A list submitted before the group is added to an adapter is kept in the differ and counted when
 * the adapter adds the group.
 */
class ListGroup<T : Item<*>> : Group, GroupDataObserver {
    /**
     * One parent at a time: a new registration replaces the previous observer.
     */
    private var parentObserver: GroupDataObserver? = null

    /**
     * Positions from the differ are relative to this group; the parent maps them to adapter
     * positions.
     */
    private val listUpdateCallback = object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            parentObserver?.onItemRangeInserted(this@ListGroup, position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            parentObserver?.onItemRangeRemoved(this@ListGroup, position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            parentObserver?.onItemMoved(this@ListGroup, fromPosition, toPosition)
        }

        // The payload is dropped, so a changed item is rebound in full.
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            parentObserver?.onItemRangeChanged(this@ListGroup, position, count)
        }
    }

    val differ: AsyncListDiffer<T> = AsyncListDiffer(
        listUpdateCallback,
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = newItem.isSameAs(oldItem)

            // Uses equals, so an item class without its own equals compares by identity and every
            // new instance counts as changed.
            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = newItem == oldItem
        }).build()
    )

    /**
     * The list is swapped asynchronously, so getItemCount and getItem return the previous list
     * until the diff finishes; null clears the group.
     */
    fun submitList(list: List<T>?) {
        differ.submitList(list)
    }

    /**
     * Keeps the old count while a diff runs; it changes only when the differ publishes its
     * updates.
     */
    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Registering on each fetch forwards the child's own change notifications through this group.
     */
    override fun getItem(position: Int): Item<*> {
        val item = differ.currentList[position]
        item.registerGroupDataObserver(this)
        return item
    }

    /**
     * Gives -1 for an item not in the current list, for example one from a list still being
     * diffed.
     */
    override fun getPosition(item: Item<*>): Int = differ.currentList.indexOf(item)

    override fun registerGroupDataObserver(groupDataObserver: GroupDataObserver) {
        parentObserver = groupDataObserver
    }

    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver) {
        parentObserver = null
    }

    override fun onChanged(group: Group) {
        parentObserver?.onChanged(this)
    }

    override fun onItemInserted(group: Group, position: Int) {
        // The child's own position is dropped: a Groupie Item counts as one row, so its index in
        // the list is its position.
        forChild(group) { parentObserver?.onItemInserted(this, it) }
    }

    override fun onItemChanged(group: Group, position: Int) {
        forChild(group) { parentObserver?.onItemChanged(this, it) }
    }

    override fun onItemChanged(group: Group, position: Int, payload: Any) {
        forChild(group) { parentObserver?.onItemChanged(this, it, payload) }
    }

    override fun onItemRemoved(group: Group, position: Int) {
        forChild(group) { parentObserver?.onItemRemoved(this, it) }
    }

    override fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int) {
        // Child-relative positions are shifted by the child's index: a child at index 3 reporting
        // a range from 0 becomes a range from 3.
        forChild(group) { parentObserver?.onItemRangeChanged(this, it + positionStart, itemCount) }
    }

    override fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int, payload: Any) {
        forChild(group) {
            parentObserver?.onItemRangeChanged(this, it + positionStart, itemCount, payload)
        }
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
        forChild(group) { parentObserver?.onItemRangeInserted(this, it + positionStart, itemCount) }
    }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
        forChild(group) { parentObserver?.onItemRangeRemoved(this, it + positionStart, itemCount) }
    }

    override fun onItemMoved(group: Group, fromPosition: Int, toPosition: Int) {
        forChild(group) {
            // Both ends are shifted by the same index, so a move inside a child stays inside it.
            parentObserver?.onItemMoved(this, it + fromPosition, it + toPosition)
        }
    }

    override fun onDataSetInvalidated() {
        parentObserver?.onDataSetInvalidated()
    }

    /**
     * Runs [block] with the child's index in the current list; a child no longer in the list is
     * ignored.
     */
    private inline fun forChild(group: Group, block: (Int) -> Unit) {
        // indexOf uses equals, so with two equal items the first one's index is used.
        val index = differ.currentList.indexOf(group)
        if (index >= 0) block(index)
    }
}
