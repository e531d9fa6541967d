/*
 * Builds the filter rows shown in the UI from the repository's criteria list and marks the option
 * that matches the stored filter for each criterion. When the caller passes an empty map, the
 * first-time filters use case is asked for defaults first. Each raw criterion arrives as a
 * positional list, is unpacked into FiltersCriteriaData and wrapped in a FilterCriteriaItem. A
 * repository error is passed on as a failure.
 */
package org.vp.android.apps.search.domain.search

import org.vp.android.apps.search.data.model.others.FilterOption
import org.vp.android.apps.search.data.model.others.FiltersCriteriaData
import org.vp.android.apps.search.data.model.request.filters_criteria.GetFiltersCriteriaQueryRequest
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase
import org.vp.android.apps.search.ui.main_search.filters.items.FilterCriteriaItem

class GetFiltersCriteriaListUIItemsUseCase(private val repo: RVPSearchRepository, private val getFilters: GetFiltersCriteriaListFirstTimeUseCase):
        BaseUseCase() {

    private val TAG = "GetFiltersCriteriaListUIItemsUseCase"

    suspend operator fun invoke(request: GetFiltersCriteriaQueryRequest,
                                currentFilters: MutableMap<String, FilterOption> ): Result<List<FilterCriteriaItem>> {

        // Reassigning this local never changes the caller's reference, so defaults loaded below
        // stay local to this call.
        var filters: MutableMap<String, FilterOption> = currentFilters
        if (filters.isEmpty()) {
            (getFilters(request) as? Result.Success)?.let {
                filters = it.data?.toMutableMap() ?: filters
            }
        }

        return when(val result = repo.getFiltersCriteriaList(request)) {
            is Result.Success -> {
                val listUIItems =
                        result.data.listName?.map {
                            // Positions 0 to 3 hold text, key, value and type, and any entry that
                            // is not a String becomes null.
                            val tmpData = FiltersCriteriaData()
                            tmpData.text0 = it.firstOrNull() as? String
                            tmpData.key1 = it[1] as? String
                            tmpData.value2 = it[2] as? String
                            tmpData.type3 = it[3] as? String

                            // Both values start as the stored key for this criterion, or null if
                            // no filter is stored under it.
                            var pairSelectedKey: String? = filters[tmpData.key1]?.key
                            var pairSelectedValue: String? = filters[tmpData.key1]?.key

                            if (tmpData.type3 == "LIST" || tmpData.type3 == "SORT" || tmpData.type3 == "MULTILIST") {
                                // Index 4 is read only for LIST, SORT and MULTILIST, and entries
                                // that are not lists or have fewer than two elements are skipped.
                                val listOptions = it[4] as? List<Any?>
                                tmpData.listOptions = mutableListOf()
                                listOptions?.map {
                                    val option = it as? List<Any?>
                                    if ((option?.size ?: 0) > 1) {
                                        tmpData.listOptions?.add(FilterOption(option?.get(1).toString(), option?.firstOrNull()?.toString()))
                                        // The second element is compared with the stored key. For
                                        // example, with options [["A","x"],["B","y"]] and stored
                                        // key "y", pairSelectedKey becomes "B".
                                        if (option?.get(1).toString() == filters[tmpData.key1]?.key) {
                                            pairSelectedKey = option?.firstOrNull()?.toString()
                                        }
                                    }
                                }
                            }

                            tmpData.currentFilterValue = Pair<String?, String?>(pairSelectedKey, pairSelectedValue)

                            FilterCriteriaItem(tmpData)
                        }
                // A null listName gives an empty successful list rather than an error.
                Result.Success(listUIItems ?: arrayListOf())
            }
            is Result.Error -> result.failure()
        }
    }
}
