/*
 * Renders one emission of the property-details load state: a spinner while loading, or, for an
 * unconsumed success event, either the detail list or an error dialog. On success it also sets up
 * the mortgage calculator and watches the add-favourite state, which can offer a snackbar link to
 * collections.
 */
package org.vp.android.apps.search.ui.main_search.details

import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.ui.base.ApiResultUIModel
import org.vp.android.apps.search.ui.base.observeOnce
import org.vp.android.apps.search.ui.base.bottomsheet.BaseBottomSheetFragment
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem

internal fun PropertyDetailsBottomSheetNoteFragment.showPropertyDetailsResult(
    resultModel: ApiResultUIModel<List<UIPropertyDetailsBaseItem<*>>>
) {
    // Progress comes first; a state that shows progress is not checked for a success event.
    if (resultModel.showProgress == true) {
        binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
    } else if (resultModel.showSuccess?.consumed?.not() == true) {
        binding.fragmentProgressBar.progressBar.visibility = View.GONE
        resultModel.showSuccess?.consume()?.let { result ->
            when (result) {
                is Result.Success -> {
                    // The calculator takes taxes and price from the view model's response, not
                    // from the result items.
                    mortgageCalculator.setPropertyTaxesString(viewModel.propertyDetailsResponse?.TAXES)
                    mortgageCalculator.setPurchasePriceString(viewModel.propertyDetailsResponse?.PRICE)
                    // A null data list is shown as an empty list.
                    populatePropertyDetails(result.data ?: arrayListOf())
                    myAccountViewModel.addFavtState.observeOnce(viewLifecycleOwner) { model ->
                        model.showSuccess?.let { event ->
                            val cd_MLS = myAccountViewModel.callAddFavt.favtRequest?.cd_MLS ?: ""
                            // The event is consumed with the request's cd_MLS, or with an empty
                            // string when the request has none.
                            event.consume(cd_MLS)?.let { consumed ->
                                when (consumed) {
                                    is Result.Success -> {
                                        var collectionsCount = ""
                                        // A count of 3 gives "(3)"; a count of 0 leaves it empty,
                                        // so the text ends in a bare space.
                                        if (consumed.data.collectionsCount > 0) {
                                            collectionsCount =
                                                "(" + consumed.data.collectionsCount + ")"
                                        }
                                        // The snackbar appears only when the HASCOLLECTIONS app
                                        // value is exactly "yes" and the dialog has a window.
                                        if (appDefaults.getAppValueAsString("HASCOLLECTIONS") == "yes") {
                                            dialog?.window?.decorView?.let { decorView -> showSnackBar(decorView,
                                                "Add To Collections " + collectionsCount,
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.colorAccent
                                                )
                                            ) {
                                                findNavController().navigate(R.id.saveCollectionFragment)
                                            } }
                                        }

                                    }
                                    is Result.Error -> {
                                    }
                                }
                            }
                        }
                    }
                }
                is Result.Error -> {
                    // A null message shows as empty text; the dialog's callback pops this fragment
                    // off the back stack.
                    showErrorDialog(result.throwable.errorMessage.orEmpty()) {
                        popBackStack(findNavController())
                    }
                }
            }
        }
    }
}
