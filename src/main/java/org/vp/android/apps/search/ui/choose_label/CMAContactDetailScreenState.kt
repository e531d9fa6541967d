/*
 * Holds Mavericks screen state: the selected type, whether the custom-label dialog shows, the
 * typed label and a list of group names.
 */
package org.vp.android.apps.search.ui.choose_label

import com.airbnb.mvrx.MavericksState

data class CMAContactDetailScreenState(
    val selectedType: String? = null,
    val showCustomLabelDialog: Boolean = false,
    val customLabel: String = "",
    val listGroupNames: MutableList<String> = mutableListOf()
) : MavericksState
