package org.vp.android.apps.search.ui.main_search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.model.request.filters_criteria.GetFiltersCriteriaQueryRequest
import org.vp.android.apps.search.data.utils.Result

/**
 * Loads the map-search filter criteria once; later calls return early while the view model still
 * holds a non-empty filter list.
 */
class FiltersLoader(private val activity: RSearchActivity) {

    suspend fun load() {
        // 1) 이미 필터 있으면 즉시 종료
        if (!activity.viewModel.filters.isNullOrEmpty()) return

        // 2) 필터 조회
        val resource = activity.getFilters(
            GetFiltersCriteriaQueryRequest("MapSearch")
        )

        // 3) 결과 처리: 성공 시 메인으로 전환, 실패 시 다이얼로그 숨김
        when (resource) {
            is Result.Success -> {
                withContext(Dispatchers.Main) {
                }
            }

            is Result.Error -> {
                // On error only the progress dialog is hidden; any other result type is ignored.
                activity.hideProgressDialog()
            }

            else -> {}
        }
    }
}
