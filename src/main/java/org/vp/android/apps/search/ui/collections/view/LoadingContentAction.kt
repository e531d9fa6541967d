package org.vp.android.apps.search.ui.collections.view

// No-op action used while the loading content is shown.
internal object LoadingContentAction : () -> Unit {
    /**
     * Returns Unit and does nothing, so calls while loading have no effect.
     */
    override fun invoke() = Unit
}
