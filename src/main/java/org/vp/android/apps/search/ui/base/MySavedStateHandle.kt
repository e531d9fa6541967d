package org.vp.android.apps.search.ui.base

import androidx.lifecycle.SavedStateHandle

/**
 * BaseSavedStateHandle over a view model's SavedStateHandle, so the values outlive process death.
 * Values must be of a type a Bundle can hold.
 */
class MySavedStateHandle(private val savedStateHandle: SavedStateHandle) : BaseSavedStateHandle {

    /**
     * A missing key yields null and this unchecked cast does not fail, so a caller expecting
     * non-null fails where it uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String): T = savedStateHandle.get<T>(key) as T

    override fun <T> set(key: String, value: T) {
        savedStateHandle[key] = value
    }

    override fun keys(): MutableList<String> = savedStateHandle.keys().toMutableList()
}
