/*
 * Fetches filter criteria from the repository and reduces them to one default option per filter.
 * getFiltersFromResponse walks response.listName, where each row is a positional list: text at 0,
 * key at 1, value at 2, type at 3 and options at 4. Only LIST and SORT rows are kept. Their
 * options become FilterOption objects, and the one whose key equals the row's value is stored
 * under the row's key. invoke applies this on success and passes errors through.
 */
package org.vp.android.apps.search.domain.search

import org.vp.android.apps.search.data.model.others.FilterOption
import org.vp.android.apps.search.data.model.others.FiltersCriteriaData
import org.vp.android.apps.search.data.model.request.filters_criteria.GetFiltersCriteriaQueryRequest
import org.vp.android.apps.search.data.model.response.filters_criteria.FiltersCriteriaResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetFiltersCriteriaListFirstTimeUseCase(private val repo: RVPSearchRepository) : BaseUseCase() {

    private val TAG: String = "GetFiltersCriteriaListFirstTimeUseCase"

    companion object {
        fun getFiltersFromResponse(response: FiltersCriteriaResponse): MutableMap<String, FilterOption> {
            // Initialize filters map
            val filters: MutableMap<String, FilterOption> = mutableMapOf()

            // A null listName yields an empty map.
            val menuNameList: List<List<Any?>>? = response.listName

            menuNameList?.let {
                for (menuName in it) {
                    // Extract details from menuName list
                    val key0 = menuName.firstOrNull() as? String
                    // Rows are read by position, so a row shorter than four entries throws
                    // IndexOutOfBoundsException. LIST and SORT rows also need a fifth entry for
                    // the options.
                    val key1 = menuName[1] as? String
                    val key2 = menuName[2] as? String
                    val key3 = menuName[3] as? String
                    val filterType = key3

                    // Process only if filterType is "LIST" or "SORT"
                    if (filterType == "LIST" || filterType == "SORT") {

                        val filtersCriteriaData = FiltersCriteriaData()

                        filtersCriteriaData.text0 = key0
                        filtersCriteriaData.key1 = key1
                        filtersCriteriaData.value2 = key2
                        filtersCriteriaData.type3 = filterType

                        // Extract the options list and append each option using forEach
                        val key4List = menuName[4] as? List<*>

                        filtersCriteriaData.listOptions = arrayListOf<FilterOption>()

                        key4List?.forEach { item ->
                            val itemList = item as? List<*>
                            // Option entries that are not lists, or that have fewer than two
                            // elements, are skipped. Elements 1 and 0 are passed as strings, and a
                            // null element 1 becomes "".
                            if ((itemList?.size ?: 0) > 1) {
                                filtersCriteriaData.listOptions?.add(
                                    FilterOption((itemList?.get(1)?.toString() ?: ""), itemList?.firstOrNull()?.toString())
                                )
                            }
                        }

                        if(filtersCriteriaData.listOptions?.isNotEmpty() == true) {
                            // For example, with key1 "sort" and value2 "price", the option whose
                            // key is "price" is stored under "sort". If no option matches, the row
                            // adds nothing.
                            val selectedDefaultSortOptionItem = filtersCriteriaData.listOptions?.find { it.key == filtersCriteriaData.value2 }
                            selectedDefaultSortOptionItem?.let {
                                // A null key1 is stored under "", and a later row with the same
                                // key replaces an earlier one.
                                filters[filtersCriteriaData.key1 ?: ""] = it
                            }
                        }

                    }
                }
            }
            return filters
        }
    }

    suspend operator fun invoke(request: GetFiltersCriteriaQueryRequest): Result<Map<String, FilterOption>?> {

        return when (val result = repo.getFiltersCriteriaList(request)) {
            is Result.Success ->  Result.Success(getFiltersFromResponse(result.data))
            is Result.Error -> result.failure()
        }
    }

}
