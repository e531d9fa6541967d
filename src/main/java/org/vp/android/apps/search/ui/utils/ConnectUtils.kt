/*
 * Converts server response models (agent lists, offices, company and agent-detail cell tables,
 * about-me tables and property listings) into list rows and map points. Each method walks a
 * nullable collection in the response and quietly returns fewer items when a level is null. Cell
 * tables are dispatched on the cell's N string to a concrete item class, with an empty item for
 * unknown names. Property listings become either list or gallery rows, or map points built by
 * getPropertiesMapPoints, which also draws marker bitmaps through ImageUtils. The
 * saved-search-note methods merge five listing groups in a fixed order and keep only the first
 * entry for each MLS code.
 */
package org.vp.android.apps.search.ui.utils

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.google.android.gms.maps.model.LatLng
import com.xwray.groupie.viewbinding.BindableItem

import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.response.agent_about_me.AgentAboutMeResponse
import org.vp.android.apps.search.data.model.response.agent_properties_listing.PropertyListingsResponse
import org.vp.android.apps.search.data.model.response.connect.agent_detail.AgentDetailResponse
import org.vp.android.apps.search.data.model.response.connect.company_cells.CompanyCellsResponse
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.AgentData
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.LoadAgentsResponse
import org.vp.android.apps.search.data.model.response.connect.load_offices.LoadOfficesResponse
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell
import org.vp.android.apps.search.data.model.ui.UIMapPoint
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.data.model.ui.UIVPMarker
import org.vp.android.apps.search.data.utils.VPUtil
import org.vp.android.apps.search.ui.base.BaseItem
import org.vp.android.apps.search.ui.connect.agent_about_me.UIVPHTMLViewTableViewItem
import org.vp.android.apps.search.ui.connect.agent_details.UIAgentDetailContactItem
import org.vp.android.apps.search.ui.connect.agent_details.UIAgentDetailHeaderItem
import org.vp.android.apps.search.ui.connect.agent_details.UIAgentDetailSocialItem
import org.vp.android.apps.search.ui.connect.agents.UIAgentItem
import org.vp.android.apps.search.ui.connect.company.UIVPAdjustableTextViewItem
import org.vp.android.apps.search.ui.connect.company.UIVPCompanyLogoSingleImageItem
import org.vp.android.apps.search.ui.connect.company.UIVPMultilineLabelViewItem
import org.vp.android.apps.search.ui.connect.company.UIVPPolyColumnConnectItem
import org.vp.android.apps.search.ui.connect.office.UIOfficeItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.LoginSignUpEnum
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleButtonTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleValueEditTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPTwoValueEditTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.pick_agent.items.UIAgentSingleLineItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPEmptyItem
import org.vp.android.apps.search.ui.main_search.tabs.gallery.UIPropertyGalleryItem
import org.vp.android.apps.search.ui.main_search.tabs.list.UIBasePropertyItem
import org.vp.android.apps.search.ui.main_search.tabs.list.UIPropertyListItem
import org.vp.android.apps.search.ui.main_search.tabs.list.UIVPExpandableTextViewTableViewItemForProperty

/**
 * The Context held here goes to agent rows and single-button rows. The office and agent-detail
 * methods take their own Context parameter instead, so the caller chooses which Context those rows
 * receive.
 */
class ConnectUtils(
    private val imageUtils: ImageUtils,
    private val context: Context
) {

    /**
     * Builds one single-line row per agent, in response order. A null agents list gives an empty
     * list rather than an error.
     */
    fun convertLoadActiveAgentsResponseToItems(response: LoadAgentsResponse): MutableList<UIAgentSingleLineItem> {
        val list = mutableListOf<UIAgentSingleLineItem>()
        response.agents?.let { agents ->
            for(agent in agents) {
                list.add(UIAgentSingleLineItem(agent))
            }
        }
        return list
    }

    /**
     * Same walk as the single-line variant, but builds full agent rows that use the class's
     * Context.
     */
    fun convertLoadAgentsResponseToItems(response: LoadAgentsResponse): MutableList<UIAgentItem> {
        val list = mutableListOf<UIAgentItem>()
        response.agents?.let { agents ->
            for(agent in agents) {
                list.add(UIAgentItem(agent, context))
            }
        }
        return list
    }

    /**
     * The company logo row is always added first, so the result has at least one item even when
     * COMPANY or its CELLS is null. After it comes one row per cell, in response order, chosen by
     * getCompanyItem.
     */
    fun convertCompanyResponseToItems(response: CompanyCellsResponse): List<BaseItem<*>> {
        val list = mutableListOf<BaseItem<*>>()
        list.add(UIVPCompanyLogoSingleImageItem())
        response.COMPANY?.let { company ->
            company.CELLS?.let { cells ->
                for (cell in cells) {
                    list.add(getCompanyItem(cell))
                }
            }
        }
        return list
    }

    /**
     * Uses the context argument, not the class field, for each office row.
     */
    fun convertOfficeResponseToItems(response: LoadOfficesResponse, context: Context): List<BindableItem<*>> {
        val list = mutableListOf<BindableItem<*>>()
        response.offices?.let { offices ->
            for (office in offices) {
                list.add(UIOfficeItem(office, context))
            }
        }
        return list
    }

    /**
     * Each cell is mapped with the response's AGENT as its parent, so header and social rows read
     * that agent's DATA. An empty Agent is supplied if AGENT reads as null.
     */
    fun convertAgentDetailsResponseToItems(response: AgentDetailResponse, context: Context): List<BindableItem<*>> {
        val list = mutableListOf<BindableItem<*>>()
        response.AGENT?.let { agent ->
            agent.CELLS?.let { cells ->
                for (cell in cells) {
                    list.add(getAgentDetailItem(cell, response.AGENT?: Agent(), context))
                }
            }
        }
        return list
    }

    /**
     * Builds one HTML row per cell of TABLE. Unlike the company and agent-detail tables, there is
     * no dispatch on the cell name.
     */
    fun convertAgentAboutMeResponseToItems(response: AgentAboutMeResponse): List<BindableItem<*>> {
        val list = mutableListOf<BindableItem<*>>()
        response.TABLE?.let { table ->
            table.CELLS?.let { cells ->
                for (cell in cells) {
                    list.add(UIVPHTMLViewTableViewItem(cell))
                }
            }
        }
        return list
    }

    /**
     * Dispatch on cell.N; an unknown or null N yields an empty item, so the output has exactly one
     * item per input cell. Header and social rows ignore the cell and use parent.DATA, or an empty
     * AgentData when DATA is null.
     */
    private fun getAgentDetailItem(
        cell: CELLS,
        parent: Agent,
        context: Context
    ): BindableItem<*> {
        return when (cell.N) {
            "AgentDetailHeaderCell" -> UIAgentDetailHeaderItem(
                parent.DATA?: AgentData(),
                context
            )
            "VPSingleValueEditTableViewCell" -> UIVPSingleValueEditTableViewItem(
                cell,
                LoginSignUpEnum.isConnect
            )
            "AgentDetailSocialCell" -> UIAgentDetailSocialItem(
                parent.DATA?: AgentData(),
                context
            )
            "VPOneColumnTableViewCell" -> {
                // The column text comes from V1 (empty string when null) and A1 (0 when null).
                val item = PropertyDetailsUtils.CellItemData.OneColumn(
                    cell.V1 ?: "",
                    cell.A1 ?: 0
                )
                // Agent-detail one-column rows get no click action, unlike the company variant
                // below, which resolves one from cell.A.
                item.onClickFunction = null
                // A missing BG gives a white background. A missing CH leaves cellHeight null, and
                // the original cell is kept on the item for its other fields.
                item.bgColor = cell.BG ?: "#FFFFFF"
                item.cellHeight = cell.CH?.toDouble()
                item.cell = cell
                UIVPPolyColumnConnectItem(item)
            }
            "VPTwoValueEditTableViewCell" -> UIVPTwoValueEditTableViewItem(
                cell,
                LoginSignUpEnum.isConnect
            )
            "VPAdjustableTextViewCell" -> UIVPAdjustableTextViewItem(
                cell,
                LoginSignUpEnum.isConnect
            )
            "AgentDetailContactCell" -> UIAgentDetailContactItem(cell, context)
            "VPSingleButtonTableViewCell" -> UIVPSingleButtonTableViewItem(cell, context)
            else -> UIVPEmptyItem()
        }
    }

    /**
     * Same dispatch pattern as getAgentDetailItem, but it adds VPMultilineLabelViewCell and has no
     * header, social or contact cases. Any other name becomes an empty item.
     */
    private fun getCompanyItem(
        cell: CELLS
    ): BaseItem<*> {
        return when (cell.N) {
            "VPSingleValueEditTableViewCell" -> UIVPSingleValueEditTableViewItem(
                cell,
                LoginSignUpEnum.isConnect
            )
            "VPOneColumnTableViewCell" -> {
                // Every occurrence of "#0088ee" in V1 is replaced with "#c4122f"; for example,
                // "color:#0088ee" becomes "color:#c4122f". The match is case-sensitive, so
                // "#0088EE" is left as it is.
                val item = PropertyDetailsUtils.CellItemData.OneColumn(
                    cell.V1?.replace("#0088ee", "#c4122f") ?: "",
                    cell.A1 ?: 0
                )
                // The click action is looked up from cell.A, and an empty string is passed when A
                // is null.
                item.onClickFunction =
                    PropertyDetailsUtils.getOnClickFunction(cell.A ?: "")
                item.bgColor = cell.BG ?: "#FFFFFF"
                item.cellHeight = cell.CH?.toDouble()
                item.cell = cell
                UIVPPolyColumnConnectItem(item)
            }
            "VPMultilineLabelViewCell" -> UIVPMultilineLabelViewItem(cell)
            "VPTwoValueEditTableViewCell" -> UIVPTwoValueEditTableViewItem(
                cell,
                LoginSignUpEnum.isConnect
            )
            "VPAdjustableTextViewCell" -> UIVPAdjustableTextViewItem(
                cell,
                LoginSignUpEnum.isConnect
            )
            "VPSingleButtonTableViewCell" -> UIVPSingleButtonTableViewItem(cell, context)
            else -> UIVPEmptyItem()
        }
    }

    /**
     * Builds one row per cell of LISTINGS.CELLS. A cell whose C equals the expandable-text cell
     * name becomes a text row; any other cell is converted to a UIProperty list row. Duplicates
     * are not removed here, unlike in the saved-search-note variant.
     */
    fun extractUIPropertiesListItems(response: PropertyListingsResponse, appDefaults: AppDefaults): MutableList<UIBasePropertyItem<*>> {
        val uiPropertiesItems = mutableListOf<UIBasePropertyItem<*>>()
        response.LISTINGS?.let { listings ->
            listings.CELLS?.let { cells ->
                for (cell in cells) {
                    if (cell.C == "VPExpandableTextViewTableViewCell") {
                        uiPropertiesItems.add(UIVPExpandableTextViewTableViewItemForProperty(cell))
                    } else {
                        uiPropertiesItems.add(UIPropertyListItem(UIProperty.convert(cell), appDefaults))
                    }
                }
            }
        }
        return uiPropertiesItems
    }

    /**
     * Same walk as the list variant, but property cells become gallery rows that need the
     * fragmentManager.
     */
    fun extractUIPropertiesGalleryItems(response: PropertyListingsResponse, fragmentManager: FragmentManager): MutableList<UIBasePropertyItem<*>> {
        val uiPropertiesItems = mutableListOf<UIBasePropertyItem<*>>()
        response.LISTINGS?.let { listings ->
            listings.CELLS?.let { cells ->
                for (cell in cells) {
                    if (cell.C == "VPExpandableTextViewTableViewCell") {
                        uiPropertiesItems.add(UIVPExpandableTextViewTableViewItemForProperty(cell))
                    } else {
                        uiPropertiesItems.add(UIPropertyGalleryItem(UIProperty.convert(cell), fragmentManager))
                    }
                }
            }
        }
        return uiPropertiesItems
    }

    /**
     * Builds a point for every listing cell, then sets isBubble to false on each one. A null
     * LISTINGS or CELLS gives an empty list, and duplicate MLS codes are kept.
     */
    fun extractMapPoints(response: PropertyListingsResponse): List<UIMapPoint> {
        return this.getPropertiesMapPoints(
            response.LISTINGS?.CELLS ?: mutableListOf()
        ).onEach { it.isBubble = false }
    }

    //Saved Search Notes
    fun extractSavedSearchNoteUIPropertiesListItems(
        response: PropertyListingsResponse, appDefaults: AppDefaults): List<UIBasePropertyItem<*>> {
        // Merges NEW, OPEN, PRICE, STATUS and SOLD in that order. A cell is dropped when an
        // already-added item's cell has the same cd_MLS, and cells with null cd_MLS are always
        // kept. For example, a listing with cd_MLS "A1" in both NEW and SOLD appears once, at its
        // NEW position. Each check scans the whole result so far, so the cost grows with the
        // square of the total count.
        val uiPropertiesItems = mutableListOf<UIBasePropertyItem<*>>()
        response.NEW_LISTINGS?.let { listings ->
            for (cell in listings) {
                val item = if (cell.cd_MLS == null) null else uiPropertiesItems.find { it.cell?.cd_MLS == cell.cd_MLS }
                if (item == null) {
                    if (cell.C == "VPExpandableTextViewTableViewCell") {
                        uiPropertiesItems.add(UIVPExpandableTextViewTableViewItemForProperty(cell))
                    } else {
                        uiPropertiesItems.add(UIPropertyListItem(UIProperty.convert(cell), appDefaults))
                    }
                }
            }
        }
        // OPEN entries are kept only if no NEW entry already has the same cd_MLS.
        response.OPEN_LISTINGS?.let { listings ->
            for (cell in listings) {
                val item = if (cell.cd_MLS == null) null else uiPropertiesItems.find { it.cell?.cd_MLS == cell.cd_MLS }
                if (item == null) {
                    if (cell.C == "VPExpandableTextViewTableViewCell") {
                        uiPropertiesItems.add(UIVPExpandableTextViewTableViewItemForProperty(cell))
                    } else {
                        uiPropertiesItems.add(UIPropertyListItem(UIProperty.convert(cell), appDefaults))
                    }
                }
            }
        }
        // PRICE entries are checked against everything kept from NEW and OPEN.
        response.PRICE_LISTINGS?.let { listings ->
            for (cell in listings) {
                val item = if (cell.cd_MLS == null) null else uiPropertiesItems.find { it.cell?.cd_MLS == cell.cd_MLS }
                if (item == null) {
                    if (cell.C == "VPExpandableTextViewTableViewCell") {
                        uiPropertiesItems.add(UIVPExpandableTextViewTableViewItemForProperty(cell))
                    } else {
                        uiPropertiesItems.add(UIPropertyListItem(UIProperty.convert(cell), appDefaults))
                    }
                }
            }
        }
        // STATUS entries are checked against the three earlier groups.
        response.STATUS_LISTINGS?.let { listings ->
            for (cell in listings) {
                val item = if (cell.cd_MLS == null) null else uiPropertiesItems.find { it.cell?.cd_MLS == cell.cd_MLS }
                if (item == null) {
                    if (cell.C == "VPExpandableTextViewTableViewCell") {
                        uiPropertiesItems.add(UIVPExpandableTextViewTableViewItemForProperty(cell))
                    } else {
                        uiPropertiesItems.add(UIPropertyListItem(UIProperty.convert(cell), appDefaults))
                    }
                }
            }
        }
        // SOLD is merged last, so a sold listing already seen in any earlier group keeps that
        // earlier row.
        response.SOLD_LISTINGS?.let { listings ->
            for (cell in listings) {
                val item = if (cell.cd_MLS == null) null else uiPropertiesItems.find { it.cell?.cd_MLS == cell.cd_MLS }
                if (item == null) {
                    if (cell.C == "VPExpandableTextViewTableViewCell") {
                        uiPropertiesItems.add(UIVPExpandableTextViewTableViewItemForProperty(cell))
                    } else {
                        uiPropertiesItems.add(UIPropertyListItem(UIProperty.convert(cell), appDefaults))
                    }
                }
            }
        }
        // Row order follows group order first and then the order within each group.
        return uiPropertiesItems
    }

    fun extractSavedSearchNoteUIPropertiesGalleryItems(
        response: PropertyListingsResponse,
        fragmentManager: FragmentManager
    ): List<UIBasePropertyItem<*>> {
        // Gallery counterpart of the saved-search-note list merge, with the same group order and
        // the same cd_MLS rule for keeping or dropping cells.
        val uiPropertiesItems = mutableListOf<UIBasePropertyItem<*>>()
        response.NEW_LISTINGS?.let { listings ->
            for (cell in listings) {
                val item = if (cell.cd_MLS == null) null else uiPropertiesItems.find { it.cell?.cd_MLS == cell.cd_MLS }
                if (item == null) {
                    if (cell.C == "VPExpandableTextViewTableViewCell") {
                        uiPropertiesItems.add(UIVPExpandableTextViewTableViewItemForProperty(cell))
                    } else {
                        uiPropertiesItems.add(UIPropertyGalleryItem(UIProperty.convert(cell), fragmentManager))
                    }
                }
            }
        }
        // OPEN entries are kept only when no NEW entry already has the same cd_MLS.
        response.OPEN_LISTINGS?.let { listings ->
            for (cell in listings) {
                val item = if (cell.cd_MLS == null) null else uiPropertiesItems.find { it.cell?.cd_MLS == cell.cd_MLS }
                if (item == null) {
                    if (cell.C == "VPExpandableTextViewTableViewCell") {
                        uiPropertiesItems.add(UIVPExpandableTextViewTableViewItemForProperty(cell))
                    } else {
                        uiPropertiesItems.add(UIPropertyGalleryItem(UIProperty.convert(cell), fragmentManager))
                    }
                }
            }
        }
        // PRICE entries are checked against everything kept so far.
        response.PRICE_LISTINGS?.let { listings ->
            for (cell in listings) {
                val item = if (cell.cd_MLS == null) null else uiPropertiesItems.find { it.cell?.cd_MLS == cell.cd_MLS }
                if (item == null) {
                    if (cell.C == "VPExpandableTextViewTableViewCell") {
                        uiPropertiesItems.add(UIVPExpandableTextViewTableViewItemForProperty(cell))
                    } else {
                        uiPropertiesItems.add(UIPropertyGalleryItem(UIProperty.convert(cell), fragmentManager))
                    }
                }
            }
        }
        // STATUS entries are checked against the three earlier groups.
        response.STATUS_LISTINGS?.let { listings ->
            for (cell in listings) {
                val item = if (cell.cd_MLS == null) null else uiPropertiesItems.find { it.cell?.cd_MLS == cell.cd_MLS }
                if (item == null) {
                    if (cell.C == "VPExpandableTextViewTableViewCell") {
                        uiPropertiesItems.add(UIVPExpandableTextViewTableViewItemForProperty(cell))
                    } else {
                        uiPropertiesItems.add(UIPropertyGalleryItem(UIProperty.convert(cell), fragmentManager))
                    }
                }
            }
        }
        // SOLD comes last, so a duplicate there never replaces an earlier row.
        response.SOLD_LISTINGS?.let { listings ->
            for (cell in listings) {
                val item = if (cell.cd_MLS == null) null else uiPropertiesItems.find { it.cell?.cd_MLS == cell.cd_MLS }
                if (item == null) {
                    if (cell.C == "VPExpandableTextViewTableViewCell") {
                        uiPropertiesItems.add(UIVPExpandableTextViewTableViewItemForProperty(cell))
                    } else {
                        uiPropertiesItems.add(UIPropertyGalleryItem(UIProperty.convert(cell), fragmentManager))
                    }
                }
            }
        }
        return uiPropertiesItems

    }

    /**
     * Map-point version of the five-group merge. The key here is the point's CD_MLS, which
     * getPropertiesMapPoints copies from L_CD_MLS, not the cd_MLS used by the row builders.
     * Because null equals null in the find, only the first point with a null CD_MLS is kept.
     * Bitmaps are drawn for every listing in each group, including points that are later dropped.
     */
    fun extractSavedSearchNoteMapPoints(response: PropertyListingsResponse): List<UIMapPoint> {
        val mapPoints = mutableListOf<UIMapPoint>()
        // isBubble is cleared before the duplicate check, so every point built for the group is
        // changed, whether or not it is added.
        for (mapPoint in this.getPropertiesMapPoints(response.NEW_LISTINGS ?: mutableListOf())) {
            mapPoint.isBubble = false
            val item = mapPoints.find { it.CD_MLS == mapPoint.CD_MLS }
            if (item == null) {
                mapPoints.add(mapPoint)
            }
        }
        // OPEN points are added only when no NEW point shares their CD_MLS.
        for (mapPoint in this.getPropertiesMapPoints(response.OPEN_LISTINGS ?: mutableListOf())) {
            mapPoint.isBubble = false
            val item = mapPoints.find { it.CD_MLS == mapPoint.CD_MLS }
            if (item == null) {
                mapPoints.add(mapPoint)
            }
        }
        // PRICE points are checked against the points kept from NEW and OPEN.
        for (mapPoint in this.getPropertiesMapPoints(response.PRICE_LISTINGS ?: mutableListOf())) {
            mapPoint.isBubble = false
            val item = mapPoints.find { it.CD_MLS == mapPoint.CD_MLS }
            if (item == null) {
                mapPoints.add(mapPoint)
            }
        }
        // STATUS points are checked against the three earlier groups.
        for (mapPoint in this.getPropertiesMapPoints(response.STATUS_LISTINGS ?: mutableListOf())) {
            mapPoint.isBubble = false
            val item = mapPoints.find { it.CD_MLS == mapPoint.CD_MLS }
            if (item == null) {
                mapPoints.add(mapPoint)
            }
        }
        // SOLD points come last, so a sold listing already present keeps its earlier point,
        // including that point's active flag and price label.
        for (mapPoint in this.getPropertiesMapPoints(response.SOLD_LISTINGS ?: mutableListOf())) {
            mapPoint.isBubble = false
            val item = mapPoints.find { it.CD_MLS == mapPoint.CD_MLS }
            if (item == null) {
                mapPoints.add(mapPoint)
            }
        }
        return mapPoints
    }


    /**
     * Builds one point per listing, in input order, with no filtering. A missing latitude or
     * longitude becomes 0.0, so such listings are placed at 0,0 instead of being skipped.
     */
    fun getPropertiesMapPoints(listings: List<PropertyListingCell>): List<UIMapPoint> {
        val mapPoints = mutableListOf<UIMapPoint>()
        for(i in 0 until listings.size) {
            val propertyListingItem = listings[i]

            val uiMapPoint = UIMapPoint(LatLng(
                propertyListingItem.LL_RES_LAT?.toDouble() ?: 0.0,
                propertyListingItem.LL_RES_LONG?.toDouble()?: 0.0
            ))
            uiMapPoint.CD_MLS = propertyListingItem.L_CD_MLS
            // The list price is formatted by VPUtil.SIFormat as the default label.
            uiMapPoint.displayPrice = VPUtil.SIFormat(propertyListingItem.L_LISTING_PRICE_UNFORMATTED)
            uiMapPoint.sign = propertyListingItem.SIGN
            uiMapPoint.isViewed = false
            uiMapPoint.title = propertyListingItem.MAP_TITLE
            uiMapPoint.subtitle = propertyListingItem.MAP_SUBTITLE
            // Points start active. A listing whose L_LISTINGSTATUS is exactly "Sold" is made
            // inactive, and its label switches to the formatted sale price; any other status keeps
            // the list price.
            uiMapPoint.isActive = true
            if(propertyListingItem.L_LISTINGSTATUS == "Sold") {
                uiMapPoint.isActive = false
                uiMapPoint.displayPrice = VPUtil.SIFormat(propertyListingItem.LSALE_AMT_SALE_PRICE_UNFORMATTED)
            }
            // The source cell is kept on the point so later code can reach the full listing.
            uiMapPoint.listObject = propertyListingItem
            // The image name is "sign_" plus SIGN; for example, SIGN "3" gives "sign_3", and a
            // null SIGN gives "sign_null" through string concatenation. The point is passed in
            // after its price and status are set, so the drawing can read them.
            uiMapPoint.bitmap = imageUtils.drawTextOnImage("sign_" + propertyListingItem.SIGN, uiMapPoint)
            // The marker is created after the bitmap because it takes uiMapPoint.bitmap, along
            // with the point's coordinate, title and subtitle.
            uiMapPoint.marker = UIVPMarker(
                uiMapPoint.bitmap,
                uiMapPoint.coordinate,
                null,
                uiMapPoint.title,
                uiMapPoint.subtitle,
                true
            )
            mapPoints.add(uiMapPoint)
        }
        return mapPoints
    }

}
