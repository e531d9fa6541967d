/*
 * Shows a one-column NumberPicker in an AlertDialog, with the items' values as its rows. The
 * picker's position is an index into items, so OK maps it back to that item and passes its value
 * on, and Cancel only closes the dialog.
 */
package org.vp.android.apps.search.ui.main_search.details

import adil.dev.lib.materialnumberpicker.model.IntervalModel
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import org.vp.android.apps.search.databinding.MortgageCalculatorOneColumnPickerDialogBinding

/**
 * One-column picker over the given values; the selected model is the initial choice, and OK
 * passes the picked value to [onValueSelected].
 */
class NumberPickerDialog(
    private val context: Context,
    private val items: ArrayList<IntervalModel>,
    private val onValueSelected: (Int) -> Unit
) {
    fun show() {
        val binding = MortgageCalculatorOneColumnPickerDialogBinding.inflate(LayoutInflater.from(context))
        binding.columnOnePicker.apply {
            minValue = 0
            maxValue = (items.size - 1).coerceAtLeast(0)
            displayedValues = items.map { it.value.toString() }.toTypedArray()
            // Starts on the first selected item, or on index 0 when none is selected; for 5, 7, 10
            // with 7 selected, the range is 0..2 and the picker starts at 1.
            value = items.indexOfFirst { it.isSelected }.coerceAtLeast(0)
            wrapSelectorWheel = false
        }

        AlertDialog.Builder(context)
            .setView(binding.root)
            .setPositiveButton("OK") { _, _ ->
                items.getOrNull(binding.columnOnePicker.value)?.let { onValueSelected(it.value) }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
