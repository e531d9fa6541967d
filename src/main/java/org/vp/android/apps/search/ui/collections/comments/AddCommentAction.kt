/*
 * Posts a comment for the selected collection on the IO dispatcher. Only after a successful result
 * does it run the refresh callback, back on the main dispatcher, so the collection data reloads.
 */
package org.vp.android.apps.search.ui.collections.comments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.model.request.collections.AddCollectionCommentRequest
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.interactors.CollectionsInteractor

private class AddCommentAction(
    private val coroutineScope: CoroutineScope,
    private val collectionsInteractor: CollectionsInteractor,
    private val refreshCollections: () -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        // The work runs in the given scope, so cancelling that scope also cancels a post still in
        // flight. invoke itself returns at once.
        coroutineScope.launch(Dispatchers.IO) {
            val callAddCollectionComment = collectionsInteractor.callAddCollectionComment
            val loggedInUserData = collectionsInteractor.loggedInUserData

            // When no user is logged in, loggedInUserData is null and the request carries a null
            // contact code.
            val request = AddCollectionCommentRequest(
                loggedInUserData?.cd_Contact,
                text,
                collectionsInteractor.selected_MSCGC_CD_COLLECTION
            )

            // An error result leaves the screen as it is, with no refresh.
            when (callAddCollectionComment(request)) {
                is Result.Success -> {
                    // This makes refreshCollections run on the main thread instead of the IO
                    // thread that made the call.
                    withContext(Dispatchers.Main) {
                        refreshCollections()
                    }
                }
                is Result.Error -> {}
            }
        }
    }
}
