/*
 * Renders each state of the property-details API result in the bottom sheet. Progress shows the
 * spinner. A not-yet-consumed success fills the mortgage calculator and the detail list. An error
 * either moves to the login sheet or shows a dialog. Because the success event is consumed, a
 * model already handled is skipped. After a success, the code watches the add-favourite state once
 * and, when collections are enabled, offers a snackbar leading to the save-collection screen.
 */
package org.vp.android.apps.search.ui.main_search.details

import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.ui.base.ApiResultUIModel
import org.vp.android.apps.search.ui.base.observeOnce
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem

suspend fun PropertyDetailsBottomSheetFragment.callPropertyDetailsApiResult(resultModel: ApiResultUIModel<List<UIPropertyDetailsBaseItem<*>>>) {
            // Progress wins over everything else. When showProgress is false and the success is
            // null or already consumed, neither branch runs and the spinner keeps its current
            // visibility.
            if (resultModel.showProgress) {
                binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
            } else if (resultModel.showSuccess != null && !resultModel.showSuccess.consumed) {
                binding.fragmentProgressBar.progressBar.visibility = View.GONE
                // Whatever consume() returns decides what happens next: a null result skips every
                // branch below.
                val consume = resultModel.showSuccess.consume()
                consume?.let {
                    when (it) {
                        is Result.Success -> {
                            // Taxes and price come from the view model's cached response, not from
                            // it.data. A null response passes null to both setters.
                            mortgageCalculator.setPropertyTaxesString(
                                viewModel.propertyDetailsResponse?.TAXES)
                            mortgageCalculator.setPurchasePriceString(
                                viewModel.propertyDetailsResponse?.PRICE)
                            // A null data list is replaced by an empty mutable list, so
                            // populatePropertyDetails still runs.
                            this@callPropertyDetailsApiResult.populatePropertyDetails(
                                it.data ?: mutableListOf()
                            )
                            // A new one-shot observer on the view lifecycle is attached for every
                            // success handled here.
                            myAccountViewModel.addFavtState.observeOnce(viewLifecycleOwner) { model ->
                                if (model.showSuccess != null) {
                                    // The consume key is the MLS id of the pending favourite
                                    // request, or an empty string when there is no request or id.
                                    model.showSuccess.consume(
                                        myAccountViewModel.callAddFavt.favtRequest?.cd_MLS ?: ""
                                    )
                                        ?.let { addFavtResponse ->
                                            when (addFavtResponse) {
                                                is Result.Error -> {
                                                }
                                                is Result.Success -> {
                                                    // For example, collectionsCount 3 gives "(3)" and
                                                    // the text "Add To Collections (3)". A count of 0
                                                    // gives "", leaving a trailing space after
                                                    // "Collections".
                                                    val count =
                                                        if (addFavtResponse.data.collectionsCount > 0)
                                                            "(${addFavtResponse.data.collectionsCount})"
                                                        else ""
                                                    // The snackbar appears only when the app default is
                                                    // exactly "yes" and the dialog and its window decor
                                                    // view are non-null. Tapping it opens the
                                                    // save-collection screen.
                                                    if (appDefaults.getAppValueAsString("HASCOLLECTIONS") == "yes") {
                                                        dialog?.let { dialog ->
                                                            dialog.window?.decorView?.let { view ->
                                                                showSnackBar(
                                                                    view,
                                                                    "Add To Collections $count",
                                                                    ContextCompat.getColor(
                                                                        requireContext(),
                                                                        R.color.colorAccent
                                                                    )
                                                                ) {
                                                                    findNavController().navigate(
                                                                        R.id.saveCollectionFragment
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                }
                            }
                        }
                        is Result.Error -> {
                            // Error 123 on the PRUDHI site leads to the login sheet instead of an error dialog
                            if (it.throwable.errorCode == 123 && viewModel.serverData.site == "PRUDHI") {
                                // The bottom sheet is dismissed before the login sheet is
                                // navigated to.
                                dismiss()
                                findNavController().navigate(R.id.loginBottomSheetFragment)
                            } else {
                                // A null errorMessage yields a dialog with empty text. Its
                                // callback pops the back stack.
                                showErrorDialog(it.throwable.errorMessage ?: "") {
                                    popBackStack(findNavController())
                                }
                            }
                        }
                    }
                }

            }

        }
