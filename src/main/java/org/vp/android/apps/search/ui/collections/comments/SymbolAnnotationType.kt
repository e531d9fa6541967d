/*
 * Two-constant enum that classifies a symbol annotation as a person or a link.
 */
package org.vp.android.apps.search.ui.collections.comments

enum class SymbolAnnotationType {
    PERSON,
    LINK
}
