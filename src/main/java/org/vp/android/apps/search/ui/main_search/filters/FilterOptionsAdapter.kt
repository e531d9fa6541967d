/*
 * Shows filter options in a RecyclerView and keeps a local selection that each click toggles.
 * Clicking a row first reports the item through onItemClick, then adds it to or removes it from a
 * copy of selectedFilters, and redraws every row. Binding reads that shared selectedFilters field,
 * so the icon state always follows the latest toggle. The check icon appears only when the
 * adapter's itemType is one of the school types and the row's value matches one segment of a
 * selected filter's value.
 */
package org.vp.android.apps.search.ui.main_search.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.others.FilterOption

class FilterOptionsAdapter(
    private val items: List<FilterOption>,
    private var selectedFilters: List<FilterOption>,
    private val itemType: String?,
    private val onItemClick: (FilterOption) -> Unit
) : RecyclerView.Adapter<FilterOptionsAdapter.ItemViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val view =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_filters_list_item, parent, false)
    return ItemViewHolder(view)
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val item = items[position]
    holder.bind(item)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The !! makes building the holder throw if the inflated layout lacks R.id.textView or
     * R.id.icon.
     */
    private val textView: TextView = itemView.findViewById(R.id.textView)!!
    private val iconImageView: ImageView = itemView.findViewById(R.id.icon)!!

    init {
      itemView.setOnClickListener {
        // adapterPosition can be NO_POSITION while the row is being removed or laid out, so clicks
        // at that moment are ignored.
        val position: Int = adapterPosition
        if (position != RecyclerView.NO_POSITION) {
          val item: FilterOption = items[position]
          // The callback runs before the local toggle, so the caller gets the clicked item and not
          // the updated selection.
          onItemClick(item)
          val updatedSelectedFilters: MutableList<FilterOption> =
              selectedFilters.toMutableList().apply {
                // The toggle uses FilterOption equality. A selected item is removed, and any other
                // item is appended.
                if (contains(item)) {
                  remove(item)
                } else {
                  add(item)
                }
              }
          // Update your selectedFilters with the new list
          selectedFilters = updatedSelectedFilters.toList()
          // Notify the adapter of the change
          notifyDataSetChanged()
        }
      }
    }

    fun bind(item: FilterOption) {
      textView.text = item.value

      // Check if the item is in the list of selected filters
      val isSelected = selectedFilters.any { it.value == item.value }

      // The check icon is only shown for school options matching a selected value
      val isInFilterList = isStringInFilterOptionsList(item.value, selectedFilters)
      // Both tests must pass. For a non-school itemType the icon stays GONE even for a selected
      // value.
      if (isInFilterList && isSchoolOption(itemType)) {
        iconImageView.visibility = View.VISIBLE
      } else {
        iconImageView.visibility = View.GONE
      }
    }

    /**
     * Each filter value is split on the exact " | " separator and each part is trimmed. For
     * example, a selected value "A | B" and target "B" give the parts ["A", "B"], so the result is
     * true. A null target never matches, and "A|B" with no spaces stays one part.
     */
    fun isStringInFilterOptionsList(target: String?, filterOptions: List<FilterOption>): Boolean {
      for (filterOption in filterOptions) {
        val valueParts = filterOption.value?.split(" | ")
        valueParts?.forEach { if (it.trim() == target) return true }
      }
      return false
    }

    /**
     * The match is an exact, case-sensitive comparison with three strings, so a null itemType
     * returns false.
     */
    private fun isSchoolOption(itemType: String?): Boolean {
      return itemType == "School District" ||
          itemType == "High School" ||
          itemType == "Middle School"
    }
  }
}
