/*
 * Mutable name and email pair; both fields are optional and default to null.
 */
package org.vp.android.apps.search.domain.collections

data class Contact(
    var name: String? = null,
    var email: String? = null
)
