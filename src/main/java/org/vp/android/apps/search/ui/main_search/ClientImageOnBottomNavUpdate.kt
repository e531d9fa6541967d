package org.vp.android.apps.search.ui.main_search

// Loads the client photo into the bottom navigation; call it on the main thread.
suspend fun RSearchActivity.updateClientImageOnBottomNav(url: String?) {
    // Builds a new ClientImageLoader on every call; a null url is passed on as given.
    ClientImageLoader(this, url).load()
}
