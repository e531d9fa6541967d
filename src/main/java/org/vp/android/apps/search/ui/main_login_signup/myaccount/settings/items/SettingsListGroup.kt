/*
 * Presents a list of settings rows as one Groupie group whose contents are driven by an
 * AsyncListDiffer. New lists enter through submitList, the differ compares them with the current
 * list, and the resulting insert, remove, move and change events are forwarded to the single
 * parent observer as ranges of this group. Each row fetched through getItem reports its own
 * changes back to this group, which turns the row into its index in the current list before
 * passing the event up. A parent observer has to be registered before the differ dispatches any
 * update.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items

import androidx.annotation.NonNull
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.xwray.groupie.Group
import com.xwray.groupie.GroupDataObserver
import com.xwray.groupie.Item

@Suppress("UNCHECKED_CAST")
class SettingsListGroup : Group, GroupDataObserver {
    /**
     * Only one parent is held, so registering again replaces the earlier observer.
     */
    private var parentObserver: GroupDataObserver? = null
    private var placeHolder: Item<*>? = null
    /**
     * Turns the differ's position-based updates into group notifications, and throws if no parent
     * observer is registered.
     */
    private val listUpdateCallback = object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            parentObserver!!.onItemRangeInserted(this@SettingsListGroup, position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            parentObserver!!.onItemRangeRemoved(this@SettingsListGroup, position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            parentObserver!!.onItemMoved(this@SettingsListGroup, fromPosition, toPosition)
        }

        // The payload is dropped, so the parent gets a plain range change.
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            parentObserver!!.onItemRangeChanged(this@SettingsListGroup, position, count)
        }
    }

    private val differ: AsyncListDiffer<UISettingsBaseItem<*>> =
        AsyncListDiffer(
            listUpdateCallback,
            AsyncDifferConfig
                .Builder<UISettingsBaseItem<*>>(
                    object : DiffUtil.ItemCallback<UISettingsBaseItem<*>>() {
                        override fun areItemsTheSame(
                            @NonNull oldItem: UISettingsBaseItem<*>,
                            @NonNull newItem: UISettingsBaseItem<*>
                        ): Boolean {
                            // Rows are matched for identity first, and only matched pairs go on to
                            // the content check below.
                            return newItem.isSameAs(oldItem)
                        }

                        override fun areContentsTheSame(
                            @NonNull oldItem: UISettingsBaseItem<*>,
                            @NonNull newItem: UISettingsBaseItem<*>
                        ): Boolean {
                            // Content counts as unchanged when the id and these five cell fields
                            // are equal. For example, a matched pair that differs only in ZIP
                            // yields onChanged(position, 1, …), which the parent receives as
                            // onItemRangeChanged(this, position, 1).
                            return newItem.getId() == oldItem.getId() &&
                                    newItem.cell?.STATE == oldItem.cell?.STATE &&
                                    newItem.cell?.CITY == oldItem.cell?.CITY &&
                                    newItem.cell?.V == oldItem.cell?.V &&
                                    newItem.cell?.ZIP == oldItem.cell?.ZIP &&
                                    newItem.cell?.ADDRESS == oldItem.cell?.ADDRESS
                        }
                    }
                )
                .build()
        )

    fun getDiffer(): AsyncListDiffer<UISettingsBaseItem<*>> {
        return differ
    }

    fun setPlaceHolder(placeHolder: Item<*>?) {
        this.placeHolder = placeHolder
    }

    /**
     * The differ diffs against the current list and then calls listUpdateCallback, so getItemCount
     * and getItem reflect the new list only after that dispatch.
     */
    fun submitList(newPagedList: List<UISettingsBaseItem<*>?>?) {
        getDiffer().submitList(newPagedList)
    }

    override fun getItemCount(): Int {
        return getDiffer().getCurrentList().size
    }

    /**
     * Registering this group on every fetched row is what makes the row's own change events arrive
     * at the on* methods below.
     */
    override fun getItem(position: Int): UISettingsBaseItem<*> {
        val item = getDiffer().getCurrentList()[position] as UISettingsBaseItem<*>
        item.registerGroupDataObserver(this)
        return item
    }

    /**
     * indexOf relies on UISettingsBaseItem.equals, so any row with the same cd_MLS matches the
     * first such row. It returns -1 when nothing matches.
     */
    override fun getPosition(item: Item<*>): Int {
        return getDiffer().getCurrentList().indexOf(item)
    }

    override fun registerGroupDataObserver(groupDataObserver: GroupDataObserver) {
        parentObserver = groupDataObserver
    }

    /**
     * Clears whatever observer is stored, whichever one is passed in.
     */
    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver) {
        parentObserver = null
    }

    override fun onChanged(group: Group) {
        parentObserver!!.onChanged(this)
    }

    override fun onItemInserted(group: Group, position: Int) {
        // The position the row reports is replaced by the row's index in this group. Rows that are
        // no longer in the current list give -1 and are not forwarded.
        val itemPosition = getItemPosition(group)
        if (itemPosition >= 0) {
            parentObserver?.onItemInserted(this, itemPosition)
        }
    }

    override fun onItemChanged(group: Group, position: Int) {
        val itemPosition = getItemPosition(group)
        if (itemPosition >= 0) {
            parentObserver?.onItemChanged(this, itemPosition)
        }
    }

    override fun onItemChanged(group: Group, position: Int, payload: Any) {
        val itemPosition = getItemPosition(group)
        if (itemPosition >= 0) {
            parentObserver?.onItemChanged(this, itemPosition, payload)
        }
    }

    override fun onItemRemoved(group: Group, position: Int) {
        val itemPosition = getItemPosition(group)
        if (itemPosition >= 0) {
            parentObserver?.onItemRemoved(this, itemPosition)
        }
    }

    override fun onItemRangeChanged(group: Group, positionStart: Int, itemCount: Int) {
        val itemPosition = getItemPosition(group)
        if (itemPosition >= 0) {
            parentObserver?.onItemRangeChanged(this, itemPosition, itemCount)
        }
    }

    override fun onItemRangeChanged(
        group: Group,
        positionStart: Int,
        itemCount: Int,
        payload: Any
    ) {
        val itemPosition = getItemPosition(group)
        if (itemPosition >= 0) {
            parentObserver?.onItemRangeChanged(this, itemPosition, itemCount, payload)
        }
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
        val itemPosition = getItemPosition(group)
        if (itemPosition >= 0) {
            parentObserver?.onItemRangeInserted(this, itemPosition, itemCount)
        }
    }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
        val itemPosition = getItemPosition(group)
        if (itemPosition >= 0) {
            parentObserver?.onItemRangeRemoved(this, itemPosition, itemCount)
        }
    }

    override fun onItemMoved(group: Group, fromPosition: Int, toPosition: Int) {
        val itemPosition = getItemPosition(group)
        if (itemPosition >= 0) {
            parentObserver?.onItemRangeChanged(this, itemPosition, toPosition)
        }
    }

    override fun onDataSetInvalidated() {}

    private fun getItemPosition(group: Group): Int {
        return getDiffer().getCurrentList().indexOf(group)
    }
}
