// Replacement server: saved searches, their counts and changes, and the saved-search and favourite
// notifications, which come from listing changes recorded through the stub's own call (listingChange).
package stubserver

import java.time.LocalDateTime

fun Backend.savedSearchRoutes(): Map<String, Route> = mapOf(
    "savedSearch/saveSearchCellDefinitions" to this::saveSearchCells,
    "savedSearch/save" to this::saveSearch,
    "savedSearch/loadSearch" to this::loadSearch,
    "savedSearch/deleteSearch" to { c ->
        val s = savedSearchOf(c)
        if (s != null) {
            savedSearches.remove(s.id)
            searchNotifications.removeAll { it.search == s.id }
        }
        mapOf("OK" to if (s != null) "YES" else "NO", "cd_SearchID" to (s?.id ?: ""))
    },
    "savedSearch/getCountsForSavedSearch" to this::countsForSearch,
    "savedSearch/changesSinceDaysBack" to this::changesSince,
    "savedSearch/addPreviousReleaseSearches" to { c ->
        val who = contactOf(c)
        if (who != null) runCatching { anyAdapter.fromJson(c.p("searches")).list() }.getOrDefault(emptyList()).forEach { s ->
            val p = s.obj().mapValues { it.value.str() }
            createSearch(who, p["MARKET_NAME"].orEmpty().ifEmpty { "Imported search" }, p - "MARKET_NAME")
        }
        mapOf("message" to if (who == null) "Please log in first." else "")
    },
    "contact/savedSearchCells" to this::savedSearchCells,
    "contact/fetchActiveNotifications" to this::activeNotifications,
    "contact/fetchFavoriteNotifications" to this::favoriteNotificationsOf,
    "contact/fetchNotification" to this::notificationListings,
    "contact/removeActiveNotification" to { c ->
        val who = contactOf(c)
        searchNotifications.removeAll { it.id == c.p("cd_SearchNotificationID") && it.contact == who?.id }
        mapOf("OK" to "YES")
    },
    "contact/removeFavoriteNotification" to { c ->
        val who = contactOf(c)
        favoriteNotifications.removeAll { it.id == c.p("cd_FavoriteNotificationID") && it.contact == who?.id }
        mapOf("OK" to "YES")
    }
)

private val notSearchKeys = setOf("MS_NM_SEARCH", "cd_SearchID", "MS_DS_SEARCHDISPLAY", "cd_Contact", "cD_Contact")

fun Backend.savedSearchOf(c: Call): SavedSearch? {
    val s = savedSearches[c.p("cd_SearchID", "cdSearchID", "searchId", "MS_CD_SEARCHID")] ?: return null
    val who = contactOf(c)
    return s.takeIf { who == null || who.id == s.contact }
}

fun Backend.createSearch(who: Account, name: String, params: Map<String, String>): SavedSearch {
    val s = SavedSearch(newId(), who.id, name, params - notSearchKeys)
    s.display = criteriaText(s.params)
    savedSearches[s.id] = s
    return s
}

fun Backend.saveSearchCells(c: Call): Map<String, Any?> {
    val existing = savedSearchOf(c)
    val results = c.p("results", "searchResultCount").toIntOrNull()
    val max = c.p("maxResults", "resultsPerPage").toIntOrNull() ?: 250
    val cells = mutableListOf<Map<String, Any?>>(
        mapOf("C" to "VPCMSingleValueEditCell", "L" to "Search name", "V" to (existing?.name ?: c.p("suggestedName", "searchName")), "BC" to "#FFFFFF"),
        mapOf("C" to "VPToggleCell", "CN" to "MS_FG_EMAIL", "L" to "E-mail me new matches", "V" to (existing?.email ?: "YES"), "FS" to "15"),
        mapOf("C" to "VPToggleCell", "CN" to "MS_FG_USERNOTIFICATION", "L" to "Notify me on this device", "V" to (existing?.notify ?: "YES"), "FS" to "15")
    )
    if (results != null && results > max) {
        cells += mapOf("C" to "VPCMSingleValueEditCell", "L" to "Note", "V" to "This search finds $results listings; narrow it to $max or fewer for useful alerts.")
    }
    cells += mapOf("C" to "VPSingleButtonTableViewCell", "BT" to if (existing != null) "Update Search" else "Save Search", "BA" to "saveSearch:",
        "TC" to "YES", "FC" to "#FFFFFF", "CH" to "60")
    return mapOf("sections" to listOf(mapOf("CELLS" to cells)))
}

fun Backend.saveSearch(c: Call): Map<String, Any?> {
    val who = contactOf(c) ?: return mapOf("OK" to "NO", "cd_SearchID" to "")
    val name = c.p("MS_NM_SEARCH").ifEmpty { "My search" }
    val existing = savedSearchOf(c)?.takeIf { it.contact == who.id }
    val s = existing?.apply {
        this.name = name
        params = c.params - notSearchKeys
        display = criteriaText(params)
        updated = LocalDateTime.now()
    } ?: createSearch(who, name, c.params)
    s.email = if (c.p("MS_FG_EMAIL") == "NO") "NO" else "YES"
    s.notify = if (c.p("MS_FG_USERNOTIFICATION") == "NO") "NO" else "YES"
    return mapOf("OK" to "YES", "cd_SearchID" to s.id)
}

fun Backend.loadSearch(c: Call): Map<String, Any?> {
    val s = savedSearchOf(c) ?: return mapOf("cd_SearchID" to "", "MS_DS_PARAMETERPAIRS" to emptyMap<String, String>())
    return linkedMapOf(
        "cd_SearchID" to s.id, "MS_CD_SEARCHID" to s.id, "MS_CD_CONTACT" to s.contact, "cd_Contact" to s.contact,
        "MS_NM_SEARCH" to s.name, "MS_DS_SEARCHNAME" to s.name, "MS_DS_SEARCHDISPLAY" to s.display,
        "MS_FG_EMAIL" to s.email, "MS_FG_USERNOTIFICATION" to s.notify, "MS_TP_SEARCH" to "MAP", "SITE" to site, "site" to site,
        "MS_DT_CREATED" to s.created.format(stampFmt), "MS_DT_LASTUPDATED" to s.updated.format(stampFmt),
        "MS_DS_PARAMETERPAIRS" to s.params + mapOf("MS_FG_EMAIL" to s.email, "MS_FG_USERNOTIFICATION" to s.notify),
        "ds_ParameterPairs" to s.params.entries.joinToString("&") { "${it.key}=${it.value}" }
    )
}

fun Backend.savedSearchCells(c: Call): Map<String, Any?> {
    val who = contactOf(c)
    val mine = savedSearches.values.filter { it.contact == who?.id }.sortedByDescending { it.updated }
    val cells: List<Map<String, Any?>> = if (mine.isEmpty()) listOf(mapOf("C" to "VPExpandableTextViewTableViewCell",
        "V" to "You have no saved searches yet. Search the map, then tap Save.", "FN" to "", "FS" to "14"))
    else mine.map { s ->
        linkedMapOf("C" to "VPSavedSearchesCell", "N" to s.name, "S" to s.display,
            "D" to "Saved ${s.created.format(dayFmt)}  //E-mail: ${if (s.email == "YES") "on" else "off"}, notifications: ${if (s.notify == "YES") "on" else "off"}//",
            "DT" to "Delete", "DA" to "deleteSearch:", "CC" to "", "VA" to "runSearch:", "BG" to "#FFFFFF",
            "cd_SearchID" to s.id, "enc_cd_SearchID" to s.encId, "enc_site" to encSite)
    }
    return mapOf("SAVEDSEARCHES" to mapOf("FOUNDSEARCH" to if (mine.isEmpty()) "NO" else "YES", "CELLS" to cells))
}

fun Backend.countsForSearch(c: Call): Map<String, Any?> {
    val s = savedSearchOf(c) ?: return mapOf("active" to "0", "contract" to "0", "offmarket" to "0", "sold" to "0", "criteria" to "")
    val area = listings.values.filter { matches(it, s.params, ignoreStatus = true) }
    return mapOf(
        "active" to area.count { it.status == "Active" || it.status == "Coming Soon" }.toString(),
        "contract" to area.count { it.status == "Pending" }.toString(),
        "offmarket" to area.count { it.status == "Withdrawn" || it.status == "Expired" }.toString(),
        "sold" to area.count { it.isSold }.toString(),
        "criteria" to s.display
    )
}

/** New listings, price and status changes, sales and open houses of a saved search's area in the last days. */
fun Backend.changesSince(c: Call): Map<String, Any?> {
    val s = savedSearchOf(c) ?: return mapOf("title" to "This search no longer exists.", "listingUpdates" to emptyList<Any>())
    val who = accounts[s.contact]
    val days = c.p("daysBack").toLongOrNull()?.coerceAtLeast(1) ?: 1
    val since = today.minusDays(days)
    val area = listings.values.filter { matches(it, s.params, ignoreStatus = true) }
    fun recent(d: java.time.LocalDate?) = d != null && !d.isBefore(since)
    val groups = listOf(
        "New Listings" to area.filter { recent(it.listDate) && it.status != "Coming Soon" },
        "Price Changes" to area.filter { recent(it.priceChangeDate) && !it.isSold },
        "Status Changes" to area.filter { recent(it.statusChangeDate) && !it.isSold },
        "Sold" to area.filter { it.isSold && recent(it.soldDate) },
        "Open Houses" to area.filter { it.openHouseStart != null }
    ).filter { it.second.isNotEmpty() }
    return mapOf(
        "title" to "${s.name}: changes in the last $days day${if (days == 1L) "" else "s"}",
        "listingUpdates" to groups.map { (t, ls) -> mapOf("title" to "$t (${ls.size})", "listings" to ls.map { listingCell(c, it, who) }) }
    )
}

private val kindKeys = mapOf("NEW" to "NEWLISTINGS", "OPEN" to "OPENHOUSE", "PRICE" to "PRICECHANGE", "STATUS" to "STATUSCHANGE", "SOLD" to "SOLD")

fun Backend.activeNotifications(c: Call): Map<String, Any?> {
    val who = contactOf(c)
    val mine = searchNotifications.filter { it.contact == who?.id }.sortedByDescending { it.run }
    return mapOf("badgeCount" to mine.count { it.viewed == null }, "searchNotifications" to mine.map { n ->
        val s = savedSearches[n.search]
        val all = n.lists.values.flatten().distinct()
        linkedMapOf<String, Any?>(
            "MSSN_CD_SEARCHNOTIFICATIONID" to n.id, "MSSN_CD_SEARCHID" to n.search, "MSSN_CD_CONTACT" to n.contact,
            "MSS_NM_SEARCH" to (s?.name ?: ""), "MSSN_DT_RUN" to n.run.format(stampFmt), "MSSN_DT_LASTVIEWED" to (n.viewed?.format(stampFmt) ?: ""),
            "MSSN_DT_DISABLED" to "", "MSSN_NOTIFICATIONTOKEN" to (accounts[n.contact]?.notificationToken ?: ""),
            "MSSN_TOTALCOUNT" to all.size.toString(), "MSSN_SINGLE_CD_MLS" to if (all.size == 1) all.first() else "",
            "DA" to "removeNotification:"
        ).apply {
            n.lists.forEach { (kind, ids) ->
                put("MSSN_JSON${kindKeys[kind]}LIST", anyAdapter.toJson(ids))
                put("MSSN_JSON${kindKeys[kind]}LIST_COUNT", ids.size.toString())
            }
        }
    })
}

fun Backend.notificationListings(c: Call): Map<String, Any?> {
    val who = contactOf(c)
    val n = searchNotifications.firstOrNull { it.id == c.p("cd_SearchNotificationID") && (who == null || it.contact == who.id) }
    val owner = n?.contact?.let { accounts[it] } ?: who
    fun cells(kind: String) = n?.lists?.get(kind).orEmpty().mapNotNull { listings[it] }.map { listingCell(c, it, owner) }
    return mapOf("NEW_LISTINGS" to cells("NEW"), "OPEN_LISTINGS" to cells("OPEN"), "PRICE_LISTINGS" to cells("PRICE"),
        "STATUS_LISTINGS" to cells("STATUS"), "SOLD_LISTINGS" to cells("SOLD"))
}

fun Backend.favoriteNotificationsOf(c: Call): Map<String, Any?> {
    val who = contactOf(c)
    val mine = favoriteNotifications.filter { it.contact == who?.id }.sortedByDescending { it.created }
    return mapOf("badgeCount" to mine.count { it.viewed == null }, "favoriteNotifications" to mine.mapNotNull { n ->
        val l = listings[n.listing] ?: return@mapNotNull null
        val cell = listingCell(c, l, who)
        linkedMapOf("MSFN_CD_FAVORITENOTIFICATIONID" to n.id, "MSFN_DS_MESSAGE" to n.message,
            "MSFN_DT_LASTVIEWED" to (n.viewed?.format(stampFmt) ?: "")) +
            listOf("cd_MLS", "sign", "priceTracker", "INFORMATION_LINE", "HEADER", "L_LISTING_PRICE", "L_LISTINGSTATUS", "LINE1", "LINE2",
                "LINE3", "LINE4", "PHOTO", "LP_PHOTO_URL", "L_MLS_NUMBER").associateWith { cell[it].str() }
    })
}

/** Sends a push to the contact's device, when the app has registered its notification token. */
private fun Backend.push(contact: String, vararg data: Pair<String, String>) {
    accounts[contact]?.notificationToken?.takeIf { it.isNotEmpty() }?.let { pushes += Push(it, mapOf(*data)) }
}

/**
 * The stub's stand-in for the back end's scheduled jobs: records a change to a listing ("new", "price",
 * "status", "sold" or "openhouse") and files the saved-search notifications (for every saved search the
 * listing matches) and favourite notifications (for every contact who favours or price-watches it), and pushes
 * each to its contact's device (pushes).
 * Parameters: cd_MLS, change, and as the change needs price, status, salePrice, openHouseInDays,
 * openHouseHours ("13:00-15:00"); a "new" listing with an unknown cd_MLS is made from address, city, zip,
 * lat, lng, price, type, beds, baths, sqft.
 */
fun Backend.listingChange(p: Map<String, String>): Map<String, Any?> {
    val change = p["change"].orEmpty().lowercase()
    var l = listings[p["cd_MLS"].orEmpty()]
    val kind: String
    val message: String
    when (change) {
        "new" -> {
            if (l == null) {
                val m = mutableMapOf<String, Any?>("listedDaysAgo" to 0, "status" to "Active", "state" to "MI", "photos" to 6,
                    "agent" to agents.first()["id"], "office" to agents.first()["office"], "type" to "Single Family", "source" to "MILANSING")
                m.putAll(p)
                m["cd_MLS"] = p["cd_MLS"].orEmpty().ifEmpty { newId() }
                m.putIfAbsent("L_MLS_NUMBER", "2409" + m["cd_MLS"].str())
                m.putIfAbsent("description", "New to the market: ${p["address"].orEmpty()}, ${p["city"].orEmpty()}.")
                l = Listing(m, today)
                listings[l.id] = l
            } else {
                l.previousStatus = l.status
                l.status = "Active"
                l.listDate = today
                l.statusChangeDate = today
            }
            kind = "NEW"; message = "New listing: ${l.address} at ${money(l.price)}"
        }
        "price" -> {
            l ?: return mapOf("OK" to "NO", "message" to "Unknown listing")
            val newPrice = p["price"].orEmpty().filter { it.isDigit() }.toLongOrNull() ?: return mapOf("OK" to "NO", "message" to "price is required")
            l.previousPrice = l.price
            l.price = newPrice
            l.priceChangeDate = today
            kind = "PRICE"; message = "Price ${if (newPrice < l.previousPrice!!) "reduced" else "changed"} from ${money(l.previousPrice)} to ${money(newPrice)}"
        }
        "status", "sold" -> {
            l ?: return mapOf("OK" to "NO", "message" to "Unknown listing")
            val status = if (change == "sold") "Sold" else p["status"].orEmpty().ifEmpty { return mapOf("OK" to "NO", "message" to "status is required") }
            l.previousStatus = l.status
            l.status = status
            l.statusChangeDate = today
            if (status == "Sold") {
                l.soldDate = today
                l.salePrice = p["salePrice"]?.filter { it.isDigit() }?.toLongOrNull() ?: l.price
                l.openHouseStart = null; l.openHouseEnd = null
            }
            kind = if (status == "Sold") "SOLD" else "STATUS"
            message = if (status == "Sold") "Sold for ${money(l.salePrice)}" else "Status changed from ${l.previousStatus} to $status"
        }
        "openhouse" -> {
            l ?: return mapOf("OK" to "NO", "message" to "Unknown listing")
            val (from, to) = p["openHouseHours"].orEmpty().ifEmpty { "13:00-15:00" }.split("-")
            val day = today.plusDays(p["openHouseInDays"]?.toLongOrNull() ?: 2)
            l.openHouseStart = day.atTime(java.time.LocalTime.parse(from))
            l.openHouseEnd = day.atTime(java.time.LocalTime.parse(to))
            kind = "OPEN"; message = "Open house " + openHouseText(l)
        }
        else -> return mapOf("OK" to "NO", "message" to "change must be new, price, status, sold or openhouse")
    }
    val listing = l!!
    val now = LocalDateTime.now()
    val searchIds = mutableListOf<String>()
    for (s in savedSearches.values) {
        if (!matches(listing, s.params, ignoreStatus = kind == "STATUS" || kind == "SOLD")) continue
        val n = searchNotifications.lastOrNull { it.search == s.id && it.viewed == null && it.run.toLocalDate() == today }
            ?: SearchNotification(newId(), s.contact, s.id, now).also { searchNotifications += it }
        n.lists[kind]?.let { if (listing.id !in it) it += listing.id }
        searchIds += n.id
        push(n.contact, "t" to "ls", "i" to n.id, "title" to s.name, "message" to "${listing.address}: $message")
    }
    val favIds = mutableListOf<String>()
    for (a in accounts.values) {
        val tracker = trackersOf(a.id)[listing.id]
        if (kind == "PRICE" && tracker != null) tracker.history += "${today.format(dayFmt)}: price now ${money(listing.price)}"
        val text = when {
            kind == "PRICE" && tracker != null && listing.price <= tracker.target -> "$message - at or below your Price Watch of ${money(tracker.target)}"
            favoritesOf(a.id).containsKey(listing.id) -> message
            else -> continue
        }
        val n = FavoriteNotification(newId(), a.id, listing.id, text, now).also { favIds += it.id; favoriteNotifications += it }
        push(a.id, "t" to "ld", "i" to listing.id, "fid" to n.id, "title" to listing.address, "message" to text)
    }
    return mapOf("OK" to "YES", "cd_MLS" to listing.id, "change" to kind, "searchNotifications" to searchIds, "favoriteNotifications" to favIds)
}
