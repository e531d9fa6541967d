/*
 * Wraps a key factory and calls it again each time a key is requested.
 */
package org.vp.android.apps.search.ui.connect.agent_details

class ViewModelKeyProvider(private val keyFactory: () -> String) :
    () -> String {
    override fun invoke(): String {
        return keyFactory()
    }
}
