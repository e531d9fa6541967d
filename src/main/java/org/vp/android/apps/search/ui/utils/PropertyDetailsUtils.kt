/*
 * Turns a property-details response into the flat list of UI items that a details screen shows.
 * extractPropertyDetailsItems walks each table of the response and copies the table ID onto each
 * of its cells. It then hands every cell to getListItem, which picks a UI item type from the
 * cell's N name and fills a CellItemData holder from the cell's fields, using fixed defaults for
 * absent values. A table whose first cell is an expandable title is folded into one expandable
 * item that holds its converted cells. The companion holds the name strings the dispatch compares
 * against, and resolves a cell's action string to an OnClickFunction object by reflection.
 */
package org.vp.android.apps.search.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.propertyDetails.PropertyDetailsResponse
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.listingsearch.helpers.MortgageCalculator
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsGalleryItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPDrivingDirectionsItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPEmptyItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPExpandableItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPImageLabelItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPInlineMortgageItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPLeftImageLabelTableViewItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPLineBreakItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPMapViewItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPPolyColumnItem
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.main_search.details.items.collection.UIVPMyCollectionToolsTableViewItem
import org.vp.android.apps.search.ui.main_search.details.items.poi.UIVPPOIMapItem
import org.vp.android.apps.search.ui.main_search.details.items.request_more_info.UIVPRequestInfoButtonItem
import org.vp.android.apps.search.ui.main_search.details.items.request_more_info.UIVPRequestInfoCheckboxItem
import org.vp.android.apps.search.ui.main_search.details.items.request_more_info.UIVPRequestInfoMLEditTextItem
import org.vp.android.apps.search.ui.main_search.details.items.request_more_info.UIVPRequestInfoSingleEditTextItem
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils.CellItemData.ExpandableTitle
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils.CellItemData.FiveColumn
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils.CellItemData.FourColumn
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils.CellItemData.Gallery
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils.CellItemData.LineBreak
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils.CellItemData.MapViewData
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils.CellItemData.MortgageData
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils.CellItemData.OneColumn
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils.CellItemData.POIMapData
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils.CellItemData.RightImageLabel
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils.CellItemData.SendMeInfoEditTextData
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils.CellItemData.ThreeColumn
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils.CellItemData.TwoColumn

/**
 * Keeps no state of its own; every collaborator the items need is passed in on each call and
 * handed on to the items unchanged.
 */
class PropertyDetailsUtils {

    /**
     * Builds the list in table order, then cell order, so the screen order follows the response.
     * Example: a first table that starts with a VPExpandableTitleCell and has three cells,
     * followed by a table with two plain cells, gives one expandable item, then two plain items,
     * then the trailing empty item, which is four top-level items.
     */
    fun extractPropertyDetailsItems(
        propertyDetailsResponse: PropertyDetailsResponse,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        viewModel: RSearchViewModel,
        onItemClick: (ClickedAction) -> Unit,
        collectionsInteractor: CollectionsInteractor,
        context: Context?,
        leadBoosterUtils: LeadBoosterUtils,
        mortgageCalculator: MortgageCalculator
    ):
            List<UIPropertyDetailsBaseItem<*>> {
        val listItems: MutableList<UIPropertyDetailsBaseItem<*>> = mutableListOf()
        // A null TABLE skips the loop, and null tables inside it are dropped, so such a response
        // yields only the trailing empty item.
        propertyDetailsResponse.TABLE?.filterNotNull()?.forEach { table ->
            if (table.CELLS?.firstOrNull()?.N == VPExpandableTitleCell) {

                // Children of the expandable section collect here rather than in listItems, so
                // they appear only inside the section and not at the top level.
                val listVPExpandableCell: MutableList<UIPropertyDetailsBaseItem<*>> =
                    mutableListOf()

                // Every cell, the title cell included, goes through getListItem. Since no branch
                // there matches VPExpandableTitleCell, the title cell becomes a UIVPEmptyItem at
                // the head of the children. cell.ID is overwritten with the table ID first, so
                // each item holding the cell can read which table it came from.
                table.CELLS?.forEach { cell ->
                    cell.ID = table.ID
                    listVPExpandableCell.add(
                        getListItem(
                            cell,
                            fragmentManager, propertyDetailsResponse,
                            lifecycleOwner,
                            viewModel,
                            onItemClick,
                            collectionsInteractor,
                            context,
                            leadBoosterUtils,
                            mortgageCalculator,
                        )
                    )
                }

                // Title text, alignment and tint come from the first cell only, defaulting to an
                // empty string, 0 and white. collapsed is true only when COLLAPSED is exactly
                // "YES", so "yes", null or any other value starts expanded. toList gives the
                // section a separate list from the one built here.
                val settingsMenuTitle = ExpandableTitle(
                    table.CELLS?.firstOrNull()?.V1 ?: "",
                    table.CELLS?.firstOrNull()?.A1 ?: 0,
                    table.COLLAPSED == "YES",
                    table.CELLS?.firstOrNull()?.IC ?: "#FFFFFF",
                    listVPExpandableCell.toList()
                )

                // The whole table becomes a single top-level item, which shares the same click
                // callback as its children.
                listItems.add(
                    UIVPExpandableItem(
                        settingsMenuTitle,
                        onItemClick
                    )
                )

            } else
                table.CELLS?.forEach { cell ->
                    cell.ID = table.ID
                    // Plain tables add each converted cell straight to the top level, again after
                    // copying the table ID into the cell.
                    listItems.add(
                        getListItem(
                            cell,
                            fragmentManager, propertyDetailsResponse,
                            lifecycleOwner,
                            viewModel,
                            onItemClick,
                            collectionsInteractor,
                            context,
                            leadBoosterUtils,
                            mortgageCalculator,
                        )
                    )
                }
        }
        // A UIVPEmptyItem is always appended last, so the returned list is never empty, even when
        // TABLE is null.
        listItems.add(UIVPEmptyItem())
        return listItems
    }

    /**
     * Maps one cell to one UI item by comparing cell.N with the companion's name strings. The
     * comparison is exact and case-sensitive, and any unmatched or null name gives a UIVPEmptyItem
     * instead of failing. Every branch but the last stores the cell itself in the holder's cell
     * field, so the item can read fields that are not copied into the holder.
     */
    @SuppressLint("ResourceType")
    fun getListItem(
        cell: CELLS,
        fragmentManager: FragmentManager,
        propertyDetailsResponse: PropertyDetailsResponse,
        lifecycleOwner: LifecycleOwner,
        viewModel: RSearchViewModel,
        onItemClick: (ClickedAction) -> Unit,
        collectionsInteractor: CollectionsInteractor,
        context: Context?,
        leadBoosterUtils: LeadBoosterUtils,
        mortgageCalculator: MortgageCalculator
    ): UIPropertyDetailsBaseItem<*> {
        return when (cell.N) {
            // Column cells take text from V1 to V5 and alignment from A1 to A5, defaulting to an
            // empty string and 0. The branch fixes the column count, not the V fields present, so
            // a VPTwoColumnTableViewCell with only V1 still yields an empty second column.
            VPOneColumnTableViewCell -> UIVPPolyColumnItem(
                OneColumn(
                    cell.V1 ?: "",
                    cell.A1 ?: 0
                ).apply {
                    // The action comes from the cell's A string through getOnClickFunction. An
                    // absent A becomes an empty string, which matches no object, so
                    // onClickFunction stays null.
                    this.onClickFunction = getOnClickFunction(cell.A ?: "")
                    this.bgColor = cell.BG ?: "#FFFFFF"
                    // When CH is absent this replaces BaseCellItemData's 40.0 default with null,
                    // so column items do not keep that default.
                    this.cellHeight = cell.CH?.toDouble()
                    this.cell = cell
                },
                propertyDetailsResponse
            )

            VPTwoColumnTableViewCell -> UIVPPolyColumnItem(
                TwoColumn(
                    cell.V1 ?: "",
                    cell.V2 ?: "",
                    cell.A1 ?: 0,
                    cell.A2 ?: 0
                ).apply {
                    this.onClickFunction = getOnClickFunction(cell.A ?: "")
                    this.bgColor = cell.BG ?: "#FFFFFF"
                    this.cellHeight = cell.CH?.toDouble()
                    this.cell = cell
                },
                propertyDetailsResponse
            )

            // Same steps as the one-column branch, with three text and alignment pairs.
            VPThreeColumnTableViewCell -> UIVPPolyColumnItem(
                ThreeColumn(
                    cell.V1 ?: "",
                    cell.V2 ?: "",
                    cell.V3 ?: "",
                    cell.A1 ?: 0,
                    cell.A2 ?: 0,
                    cell.A3 ?: 0
                ).apply {
                    this.onClickFunction = getOnClickFunction(cell.A ?: "")
                    this.bgColor = cell.BG ?: "#FFFFFF"
                    this.cellHeight = cell.CH?.toDouble()
                    this.cell = cell
                },
                propertyDetailsResponse
            )

            VPFourColumnTableViewCell -> UIVPPolyColumnItem(
                FourColumn(
                    cell.V1 ?: "",
                    cell.V2 ?: "",
                    cell.V3 ?: "",
                    cell.V4 ?: "",
                    cell.A1 ?: 0,
                    cell.A2 ?: 0,
                    cell.A3 ?: 0,
                    cell.A4 ?: 0
                ).apply {
                    this.onClickFunction = getOnClickFunction(cell.A ?: "")
                    this.bgColor = cell.BG ?: "#FFFFFF"
                    this.cellHeight = cell.CH?.toDouble()
                    this.cell = cell
                },
                propertyDetailsResponse
            )

            VPFiveColumnTableViewCell -> UIVPPolyColumnItem(
                FiveColumn(
                    cell.V1 ?: "",
                    cell.V2 ?: "",
                    cell.V3 ?: "",
                    cell.V4 ?: "",
                    cell.V5 ?: "",
                    cell.A1 ?: 0,
                    cell.A2 ?: 0,
                    cell.A3 ?: 0,
                    cell.A4 ?: 0,
                    cell.A5 ?: 0
                ).apply {
                    this.onClickFunction = getOnClickFunction(cell.A ?: "")
                    this.bgColor = cell.BG ?: "#FFFFFF"
                    this.cellHeight = cell.CH?.toDouble()
                    this.cell = cell
                },
                propertyDetailsResponse
            )

            // L is used as the image list only when it is a List; any other value, including null,
            // gives an empty gallery. The cast checks only that L is a List, not the type of its
            // elements.
            VPGalleryCell -> UIPropertyDetailsGalleryItem(
                propertyDetailsResponse,
                Gallery(cell.L as? List<String> ?: mutableListOf()).apply {
                    this.cellHeight = cell.CH?.toDouble()
                    this.cell = cell
                },
                fragmentManager,
                lifecycleOwner,
                onItemClick
            )

            // The marker position defaults to 0.0, 0.0 when LL_RES_LAT or LL_RES_LONG is absent.
            // Only the exact statuses "Active" and "Coming Soon" get the active sign; every other
            // status, null included, gets the sold sign.
            VPMapTableViewCell -> UIVPMapViewItem(
                MapViewData(
                    cell.LL_RES_LAT?.toDouble() ?: 0.0,
                    cell.LL_RES_LONG?.toDouble() ?: 0.0,
                    when (cell.L_LISTINGSTATUS) {
                        "Active",
                        "Coming Soon" -> R.drawable.sign_active
                        else -> R.drawable.sign_sold
                    }
                ).apply {
                    this.cellHeight = cell.CH?.toDouble()
                    this.cell = cell
                },
                fragmentManager
            )

            // The holder copies no values from the cell beyond the cell itself and its height; the
            // context, calculator and lead helper go straight to the item.
            VPInlineMortgageCell -> UIVPInlineMortgageItem(
                MortgageData().apply {
                    this.cellHeight = cell.CH?.toDouble()
                    this.cell = cell
                },
                context,
                mortgageCalculator,
                leadBoosterUtils,
                onItemClick
            )

            // The icon and action are fixed here: the favourite icon and didTapFavorite are used
            // whatever the cell's A field holds. The width comes from EQC and defaults to 200.0.
            VPFixedRightImageLabelTableViewCell -> UIVPImageLabelItem(
                RightImageLabel(
                    cell.V1 ?: "",
                    R.drawable.favorite_icon,
                    cell.EQC?.toDouble() ?: 200.0,
                    onClickFunction = OnClickFunction.didTapFavorite
                ).apply {
                    this.cellHeight = cell.CH?.toDouble()
                    this.cell = cell
                },
                onItemClick
            )

            // Unlike the plain map branch, the POI holder carries no marker icon, and the item
            // also receives the view model and lifecycle owner.
            VPPOIMapTableViewCell -> UIVPPOIMapItem(
                POIMapData(
                    cell.LL_RES_LAT?.toDouble() ?: 0.0,
                    cell.LL_RES_LONG?.toDouble() ?: 0.0,
                ).apply {
                    this.cellHeight = cell.CH?.toDouble()
                    this.cell = cell
                },
                context,
                lifecycleOwner,
                viewModel,
                onItemClick,
            )

            // CH is read twice. As the line height it defaults to 44.0, while as cellHeight it
            // stays null when absent. Colours default to a black line on a white background, and
            // alpha defaults to 1.0.
            VPLineBreakCell -> UIVPLineBreakItem(
                LineBreak(
                    cell.CH?.toDouble() ?: 44.0,
                    cell.C ?: "#000000",
                    cell.BG ?: "#FFFFFF",
                    cell.ALPHA ?: 1.0
                ).apply {
                    this.cellHeight = cell.CH?.toDouble()
                    this.cell = cell
                }
            )

            // This holder sets only cell, so cellHeight keeps the 40.0 default from
            // BaseCellItemData.
            VPLeftImageLabelTableViewCell -> UIVPLeftImageLabelTableViewItem(
                BaseCellItemData().apply {
                    this.cell = cell
                }
            )

            // A field is required when its placeholder PH1 ends in '*'. For example "Email*" gives
            // '*', whose string is "*", so required is true. A null or empty PH1 becomes the
            // string "null" and gives false. Each is flag is true when the matching KEYS entry is
            // non-empty, so more than one flag can be true for one cell.
            VPSingleValueEditTableViewCell -> UIVPRequestInfoSingleEditTextItem(
                SendMeInfoEditTextData(
                    required = (cell.PH1?.lastOrNull()).toString() == "*",
                    isFirstName = !cell.KEYS?.CC_FIRSTNAME.isNullOrEmpty(),
                    isLastName = !cell.KEYS?.CC_LASTNAME.isNullOrEmpty(),
                    isEmailAddress = !cell.KEYS?.CE_EMAIL.isNullOrEmpty(),
                    isPhoneNumber = !cell.KEYS?.CPHONE_PHONENUM.isNullOrEmpty()
                ).apply {
                    this.cell = cell
                    // The text-entry, checkbox and button holders default cellHeight to 0.0 rather
                    // than null when CH is absent.
                    this.cellHeight = cell.CH?.toDouble() ?: 0.0
                },
                onItemClick
            )

            "VPMyCollectionToolsTableViewCell" -> UIVPMyCollectionToolsTableViewItem(
                BaseCellItemData(
                ).apply {
                    // This branch is matched by a literal string rather than a companion constant.
                    // The holder sets only cell, so cellHeight keeps its 40.0 default.
                    this.cell = cell
                },
                onItemClick,
                collectionsInteractor
            )

            // The multi-line field records only whether it is required; none of the is flags are
            // set, so they stay false.
            VPSingeValueTextViewEditTableViewCell -> {
                UIVPRequestInfoMLEditTextItem(
                    SendMeInfoEditTextData(
                        required = (cell.PH1?.lastOrNull()).toString() == "*",
                    ).apply {
                        this.cell = cell
                        this.cellHeight = cell.CH?.toDouble() ?: 0.0
                    },
                    onItemClick
                )
            }

            // The checkbox always starts unchecked; no field of the cell sets its initial state.
            VPCheckBoxTableViewCell -> {
                UIVPRequestInfoCheckboxItem(
                    CellItemData.CheckBoxData(
                        false
                    ).apply {
                        this.cell = cell
                        this.cellHeight = cell.CH?.toDouble() ?: 0.0
                    },
                    onItemClick
                )
            }

            // The coordinates default to 0.0 and the address to an empty string when absent.
            VPDriveDirectionsTableViewCell -> UIVPDrivingDirectionsItem(
                CellItemData.DrivingDirectionsData(
                    cell.LL_RES_LAT?.toDouble() ?: 0.0,
                    cell.LL_RES_LONG?.toDouble() ?: 0.0,
                    cell.L_LISTINGADDR1 ?: ""
                ).apply {
                    this.cellHeight = cell.CH?.toDouble()
                    this.cell = cell
                }
            )

            // The button holder copies nothing from the cell beyond the cell itself and its
            // height.
            VPSingleButtonTableViewCell -> UIVPRequestInfoButtonItem(
                BaseCellItemData().apply {
                    this.cell = cell
                    this.cellHeight = cell.CH?.toDouble() ?: 0.0
                },
                onItemClick
            )


            else -> UIVPEmptyItem()
        }
    }

    /**
     * The common base for every holder. It is also used directly for the left-image,
     * collection-tools and button items.
     */
    open class BaseCellItemData {
        /**
         * The raw response cell, whose ID was already replaced with its table's ID by
         * extractPropertyDetailsItems.
         */
        var cell: CELLS? = null
        /**
         * Starts at 40.0 and keeps that value only in the branches of getListItem that never
         * assign it.
         */
        var cellHeight: Double? = 40.0
    }

    /**
     * Sealed, so the set of holder kinds is closed to this file. Each subclass carries values that
     * getListItem has already defaulted from one cell.
     */
    sealed class CellItemData : BaseCellItemData() {
        /**
         * onClickFunction and bgColor are vars with null defaults because getListItem sets them in
         * an apply block after the column constructor has run.
         */
        abstract class BaseColumn(
            var onClickFunction: OnClickFunction? = null,
            var bgColor: String? = null
        ) : CellItemData()

        class OneColumn(
            val htmlText: String,
            val align1: Int
        ) : BaseColumn()

        class TwoColumn(
            val htmlText1: String,
            val htmlText2: String,
            val align1: Int,
            val align2: Int
        ) : BaseColumn()

        class ThreeColumn(
            val htmlText1: String,
            val htmlText2: String,
            val htmlText3: String,
            val align1: Int,
            val align2: Int,
            val align3: Int
        ) : BaseColumn()

        class FourColumn(
            val htmlText1: String,
            val htmlText2: String,
            val htmlText3: String,
            val htmlText4: String,
            val align1: Int,
            val align2: Int,
            val align3: Int,
            val align4: Int
        ) : BaseColumn()

        class FiveColumn(
            val htmlText1: String,
            val htmlText2: String,
            val htmlText3: String,
            val htmlText4: String,
            val htmlText5: String,
            val align1: Int,
            val align2: Int,
            val align3: Int,
            val align4: Int,
            val align5: Int,
        ) : BaseColumn()

        /**
         * Has its own onClickFunction, separate from BaseColumn's, because it is not a column
         * holder.
         */
        class RightImageLabel(
            val htmlText: String,
            val imageIconResId: Int,
            val width: Double,
            val onClickFunction: OnClickFunction? = null
        ) : CellItemData()

        class Gallery(val listImages: List<String>) : CellItemData()
        /**
         * Every field is nullable and has a default, although getListItem always passes non-null
         * values.
         */
        class LineBreak(
            val height: Double? = 44.0,
            val lineColor: String? = null,
            val bgColor: String? = null,
            val alpha: Double? = 1.0
        ) : CellItemData()

        /**
         * isSatellite is the only mutable field and starts false; getListItem never sets it.
         */
        class MapViewData(
            val markerLat: Double,
            val markerLng: Double,
            val markerIconRes: Int,
            var isSatellite: Boolean = false
        ) : CellItemData()

        class POIMapData(
            val markerLat: Double,
            val markerLng: Double
        ) : CellItemData()

        /**
         * Holds child items that are already converted, so the expandable item needs no further
         * call to getListItem. collapsed is a var whose first value comes from the table's
         * COLLAPSED flag.
         */
        class ExpandableTitle(
            val htmlText1: String,
            val align1: Int,
            var collapsed: Boolean,
            val tintColor: String,
            val listItems: List<UIPropertyDetailsBaseItem<*>>
        ) : CellItemData()

        /**
         * required is a var, while the field-kind flags are fixed at construction.
         */
        class SendMeInfoEditTextData(
            var required: Boolean,
            val isFirstName: Boolean = false,
            val isLastName: Boolean = false,
            val isEmailAddress: Boolean = false,
            val isPhoneNumber: Boolean = false
        ) : CellItemData()

        class CheckBoxData(
            var isChecked: Boolean = false
        ) : CellItemData()

        class DrivingDirectionsData(
            val markerLat: Double,
            val markerLng: Double,
            val locationName: String
        ) : CellItemData()

        class MortgageData : CellItemData()
    }

    /**
     * The constant values equal the N strings compared in getListItem and
     * extractPropertyDetailsItems. Each must match the response text exactly, spelling included.
     */
    companion object {
        const val VPOneColumnTableViewCell = "VPOneColumnTableViewCell"
        const val VPTwoColumnTableViewCell = "VPTwoColumnTableViewCell"
        const val VPThreeColumnTableViewCell = "VPThreeColumnTableViewCell"
        const val VPFourColumnTableViewCell = "VPFourColumnTableViewCell"
        const val VPFiveColumnTableViewCell = "VPFiveColumnTableViewCell"
        const val VPGalleryCell = "VPGalleryCell"
        const val VPMapTableViewCell = "VPMapTableViewCell"
        const val VPInlineMortgageCell = "VPInlineMortgageCell"
        const val VPFixedRightImageLabelTableViewCell =
            "VPFixedRightImageLabelTableViewCell"
        const val VPPOIMapTableViewCell = "VPPOIMapTableViewCell"
        const val VPLineBreakCell = "VPLineBreakCell"
        const val VPLeftImageLabelTableViewCell =
            "VPLeftImageLabelTableViewCell"
        const val VPSingleValueEditTableViewCell =
            "VPSingleValueEditTableViewCell"
        const val VPExpandableTitleCell = "VPExpandableTitleCell"
        const val VPCheckBoxTableViewCell = "VPCheckBoxTableViewCell"
        const val VPDriveDirectionsTableViewCell =
            "VPDriveDirectionsTableViewCell"
        const val VPSingeValueTextViewEditTableViewCell =
            "VPSingeValueTextViewEditTableViewCell"
        const val VPSingleButtonTableViewCell = "VPSingleButtonTableViewCell"

        // Finds the OnClickFunction object whose class name matches the given string.
        fun getOnClickFunction(functionString: String): OnClickFunction? {
            var onClickAction: OnClickFunction? = null
            // Scans every nested class of OnClickFunction without stopping at a match, so a later
            // match would overwrite an earlier one. Because the simple names are distinct, at most
            // one matches. Example: "toggleShowing" returns the toggleShowing object, while
            // "ToggleShowing" or "" returns null.
            OnClickFunction::class.nestedClasses.forEach {
                if (it.simpleName == functionString) {
                    // objectInstance is non-null here because every nested member of
                    // OnClickFunction is declared as an object; a nested plain class would make
                    // this cast fail at runtime.
                    onClickAction = it.objectInstance as OnClickFunction
                }
            }
            return onClickAction
        }
    }

    /**
     * Each object's simple name is the exact string a response puts in a cell's A field, because
     * getOnClickFunction matches by name. Renaming an object changes which string selects it.
     */
    sealed class OnClickFunction {
        object didTapFavorite : OnClickFunction()
        object jumpToFinanceForm : OnClickFunction()
        object phoneClicked : OnClickFunction()
        object showTextWithViewController : OnClickFunction()
        object setPriceTracker : OnClickFunction()
        object toggleShowing : OnClickFunction()
        object driveDirectionsTap : OnClickFunction()
        object toggleSectionCollapse : OnClickFunction()
    }
}
