/*
 * Shows the progress dialog using its default argument.
 */
package org.vp.android.apps.search.ui.main_search

suspend fun RSearchActivity.progress() {

    showProgressDialog()
}
