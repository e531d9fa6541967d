// Replacement server: My Account (menu, contact details with phones and addresses, label lists),
// favourites and price-watch lists.
package stubserver

import java.time.LocalDate

fun Backend.contactRoutes(): Map<String, Route> = mapOf(
    "contact/refreshContactSimpleRiver" to this::myAccountCells,
    "contact/contactDetailWithCellDefinition" to this::contactDetails,
    "contact/addPhoneCell" to { _ -> phoneCell(Phone(newId(), "1", "Mobile", "")) },
    "contact/addAddressCell" to { _ -> addressCell(PostalAddress(newId(), "1", "Home", "", "", "MI", "")).apply { put("CADDR_CD_ADDRESS", "") } },
    "contact/deleteAddress" to { c ->
        contactOf(c)?.addresses?.removeAll { it.id == c.p("cd_Address", "CADDR_CD_ADDRESS") }
        mapOf("OK" to "YES")
    },
    "contact/saveContactV2" to this::saveContact,
    "contact/contactLists" to { _ -> lists["contactLists"].obj() + mapOf("SESS_SC_TIMEZONEFACTOR" to "-5", "SESS_U_USERID" to "") },
    "contact/favoritesCells" to { c ->
        val who = contactOf(c)
        listingsResponse(c, who, who?.let { favoritesOf(it.id).keys.toList() }.orEmpty())
    },
    "contact/priceTrackerCells" to { c ->
        val who = contactOf(c)
        listingsResponse(c, who, who?.let { trackersOf(it.id).keys.toList() }.orEmpty())
    },
    "favorites/addFavorite" to { c -> favorite(c, add = true) },
    "favorites/removeFavorite" to { c -> favorite(c, add = false) },
    "favorites/addFavoritesBulk" to { c ->
        val who = contactOf(c)
        c.p("cd_MLS_List").split(",").map { it.trim() }.filter { who != null && it in listings }.forEach { favoritesOf(who!!.id).putIfAbsent(it, today) }
        mapOf("message" to if (who == null) "Please log in first." else "")
    }
)

/** {LISTINGS:{CELLS, FOUNDPROPERTY}} over the listing ids given, in that order. */
fun Backend.listingsResponse(c: Call, who: Account?, ids: List<String>, extra: Map<String, Any?> = emptyMap()): Map<String, Any?> {
    val cells = ids.mapNotNull { listings[it] }.map { listingCell(c, it, who) }
    return mapOf("LISTINGS" to mapOf("CELLS" to cells, "FOUNDPROPERTY" to if (cells.isEmpty()) "NO" else "YES")) + extra
}

fun Backend.favorite(c: Call, add: Boolean): Map<String, Any?> {
    val who = contactOf(c)
    val id = c.p("cd_MLS")
    val action = when {
        who == null -> "LOGIN_REQUIRED"
        listings[id] == null -> "NOT_FOUND"
        add -> { favoritesOf(who.id).putIfAbsent(id, today); "ADD" }
        else -> { favoritesOf(who.id).remove(id); "REMOVE" }
    }
    return linkedMapOf("ACTION" to action, "cd_MLS" to id, "cd_Contact" to (who?.id ?: ""), "SITE" to site, "SESS_SITE" to site,
        "EL_ORIGIN" to "APP", "EL_SUBSYSTEM" to "FAVORITES", "VOW_SHOPPING_CART_ACTION_EMAIL" to emptyList<Any>())
}

fun Backend.myAccountCells(c: Call): Map<String, Any?> {
    val who = contactOf(c)
    val stale = c.header("x-app-userid").isNotEmpty() && sessionOf(c) == null
    if (who == null || stale) return mapOf("E" to "Session expired", "M" to "Please log in again.", "C" to 512)
    val newSearchNotes = searchNotifications.count { it.contact == who.id && it.viewed == null }
    val newFavNotes = favoriteNotifications.count { it.contact == who.id && it.viewed == null }
    fun row(title: String, count: String, action: String, icon: String) =
        mapOf("N" to "PAConnectionTableViewCell", "L1" to "**$title**" + (if (count.isEmpty()) "" else "  ($count)"), "VA" to action, "I" to icon)
    val rows = mutableListOf(
        row(who.fullName, "", "", "contact_off2"),
        row("Favorites", favoritesOf(who.id).size.toString(), "favoritesClicked:", "favorite_icon"),
        row("Favorite Updates", if (newFavNotes > 0) "$newFavNotes new" else "", "favoriteNotificationsClicked:", "favorite_icon"),
        row("Price Watch", trackersOf(who.id).size.toString(), "priceTrackersClicked:", "favorite_icon"),
        row("Saved Searches", savedSearches.values.count { it.contact == who.id }.toString(), "searchesClicked:", "homefinder_off"),
        row("Search Notifications", if (newSearchNotes > 0) "$newSearchNotes new" else "", "notificationsClicked:", "homefinder_off")
    )
    if (bootstrap["HASCOLLECTIONS"] == "yes") rows += row("Collections", collectionsOf(who.id).size.toString(), "collectionsClicked:", "comment_icon")
    rows += row("Settings", "", "settingsClicked:", "contact_off2")
    return mapOf("CONNECTIONCELLS" to mapOf("CELLS" to rows), "badgeCount" to newSearchNotes + newFavNotes, "E" to "", "M" to "", "C" to 0)
}

fun phoneCell(p: Phone) = linkedMapOf<String, Any?>("EC" to "VPCMLabelValueEditCell", "N" to "VPCMLabelValueEditCell", "ID" to p.id,
    "L" to p.label, "V" to p.number, "P" to "Phone number", "KTA" to 3, "SE" to "false", "EA" to "chooseLabel:", "EDA" to "deletePhone:",
    "RF" to "true", "CPHONE_CD_TYPE" to p.type, "CPHONE_DS_TYPE" to p.label)

fun addressCell(a: PostalAddress) = linkedMapOf<String, Any?>("EC" to "VPCMAddressEditCell", "N" to "VPCMAddressEditCell", "ID" to a.id,
    "CADDR_CD_ADDRESS" to a.id, "L" to a.label, "ADDRESS" to a.line1, "CITY" to a.city, "STATE" to a.state, "ZIP" to a.zip,
    "EA" to "chooseLabel:", "EDA" to "deleteAddress:", "RF" to "true", "CADDR_CD_TYPE" to a.type, "CADDR_DS_TYPE" to a.label)

fun Backend.contactDetails(c: Call): Map<String, Any?> {
    val who = contactOf(c) ?: return mapOf("contactInfo" to emptyList<Any>(), "activities" to emptyList<Any>(), "numTotalActivities" to 0)
    val cells = mutableListOf<Map<String, Any?>>(
        mapOf("EC" to "VPCMSingleValueEditCell", "L" to "First Name", "V" to who.first, "KEYS" to mapOf("CC_FIRSTNAME" to "V"), "BC" to "#FFFFFF"),
        mapOf("EC" to "VPCMSingleValueEditCell", "L" to "Last Name", "V" to who.last, "KEYS" to mapOf("CC_LASTNAME" to "V"), "BC" to "#FFFFFF")
    )
    who.phones.forEach { cells += phoneCell(it) }
    cells += mapOf("EC" to "VPCMAddRowCell", "L" to "Add Phone", "EA" to "add phone")
    who.addresses.forEach { cells += addressCell(it) }
    cells += mapOf("EC" to "VPCMAddRowCell", "L" to "Add Address", "EA" to "add address")
    cells += mapOf("EC" to "VPSingleButtonTableViewCell", "N" to "VPSingleButtonTableViewCell", "BT" to "Change Password", "BA" to "changePassword:", "CH" to "50")
    cells += mapOf("EC" to "VPSingleButtonTableViewCell", "N" to "VPSingleButtonTableViewCell", "BT" to "Log Out", "BA" to "logout:", "CH" to "50")

    val events = mutableListOf<Pair<LocalDate, String>>()
    favoritesOf(who.id).forEach { (id, day) -> listings[id]?.let { events += day to "Saved ${it.address} to favourites" } }
    savedSearches.values.filter { it.contact == who.id }.forEach { events += it.created.toLocalDate() to "Saved the search \"${it.name}\"" }
    webLeads.filter { it.contact == who.id }.forEach { events += it.created.toLocalDate() to "Asked about " + (listings[it.params["cd_MLS"]]?.address ?: "a listing") }
    val activity = events.sortedByDescending { it.first }.map {
        mapOf("N" to "VPTwoColumnTableViewCell", "V1" to it.first.format(dayFmt), "V2" to it.second, "A1" to 0, "A2" to 0, "CH" to "32")
    }
    return linkedMapOf(
        "contactInfo" to listOf(mapOf("CELLS" to cells)),
        "activities" to listOf(mapOf("CELLS" to activity, "EXPANDABLE" to "YES", "EXPANDED" to "NO", "SH" to "Recent Activity", "VT" to "${activity.size} items")),
        "extras" to mapOf("FullName" to who.fullName, "cd_Contact" to who.id),
        "numTotalActivities" to activity.size
    )
}

/** contact/saveContactV2: the `context` JSON carries the names and the whole lists of phones and addresses. */
fun Backend.saveContact(c: Call): Map<String, Any?> {
    val ctx = runCatching { anyAdapter.fromJson(c.p("context")).obj() }.getOrDefault(emptyMap())
    val who = sessionOf(c) ?: accounts[ctx["cd_Contact"].str()] ?: contactOf(c) ?: return mapOf("M" to "Please log in again.", "E" to 512)
    val first = ctx["CC_FIRSTNAME"].str().trim(); val last = ctx["CC_LASTNAME"].str().trim()
    if (ctx.containsKey("CC_FIRSTNAME") && first.isEmpty() || ctx.containsKey("CC_LASTNAME") && last.isEmpty()) {
        return mapOf("M" to "Please enter your first and last name.", "E" to 1)
    }
    if (ctx.containsKey("CC_FIRSTNAME")) who.first = first
    if (ctx.containsKey("CC_LASTNAME")) who.last = last
    if (ctx.containsKey("CM_PHONE_MAP")) {
        val phones = ctx["CM_PHONE_MAP"].list().map { it.obj() }.filter { it["CPHONE_PHONENUM"].str().isNotBlank() }
        who.phones.clear()
        phones.forEach { who.phones += Phone(newId(), it["CPHONE_CD_TYPE"].str().ifEmpty { "1" }, it["CPHONE_DS_TYPE"].str().ifEmpty { "Mobile" }, it["CPHONE_PHONENUM"].str()) }
    }
    if (ctx.containsKey("CM_ADDRESS_VIEW")) {
        val given = ctx["CM_ADDRESS_VIEW"].list().map { it.obj() }.filter { it["CADDR_ADDRESS1"].str().isNotBlank() }
        who.addresses.clear()
        given.forEach {
            who.addresses += PostalAddress(it["CADDR_CD_ADDRESS"].str().ifEmpty { newId() }, it["CADDR_CD_TYPE"].str().ifEmpty { "1" },
                it["CADDR_DS_TYPE"].str().ifEmpty { "Home" }, it["CADDR_ADDRESS1"].str(), it["CADDR_CITY"].str(), it["CADDR_STATE"].str(), it["CADDR_ZIP"].str())
        }
    }
    return loginResponse(c, who) + mapOf("M" to "", "FullName" to who.fullName)
}
