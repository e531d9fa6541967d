/*
 * File-private enum with two states; no code outside this file can reference it.
 */
package org.vp.android.apps.search.ui.collections.comments

private enum class Visibility {
    VISIBLE, GONE
}
