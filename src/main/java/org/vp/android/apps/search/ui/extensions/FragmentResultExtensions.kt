/*
 * Passes results between navigation destinations through the SavedStateHandle of back stack
 * entries. The setter writes into the previous entry and the getters read from the current entry,
 * returning null when that entry is missing.
 */
package org.vp.android.apps.search.ui.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

fun <T> Fragment.getNavigationResult(key: String = "result") : T? {
    return findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)
}

fun <T> Fragment.getNavigationResultLiveData(key: String = "result") : MutableLiveData<T>?{
    return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

}

/**
 * Nothing is written when there is no previous back stack entry.
 */
fun <T> Fragment.setNavigationResult(result: T, key: String = "result") {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}
