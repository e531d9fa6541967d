// Stand-in for the number-picker library's IntervalModel (not served here): one value the picker offers.
package adil.dev.lib.materialnumberpicker.model

data class IntervalModel(val value: Int, val isSelected: Boolean)
