/*
 * Contract for key-based state storage: typed get, set, key listing.
 */
package org.vp.android.apps.search.ui.base

interface BaseSavedStateHandle {

    fun <T : Any?> get(key: String): T

    fun <T : Any?> set(key: String, value: T)

    fun keys(): MutableList<String>
}
