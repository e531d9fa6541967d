// Replacement server: the map/list search, the filter lists, keywords, area statistics, price watch and
// the POI cells for the details map.
package stubserver

import java.time.temporal.ChronoUnit

fun Backend.searchRoutes(): Map<String, Route> = mapOf(
    "search/search" to this::search,
    "list/list" to { c -> mapOf("listName" to lists[c.p("listName").ifEmpty { "MapSearch" }].list()) },
    "list/keywords" to { c ->
        val typed = c.p("text", "q").lowercase()
        mapOf("keywords" to lists["keywords"].list().map { it.str() }.filter { typed.isEmpty() || it.contains(typed) })
    },
    "search/headerDrawerStats90d180d365d" to this::stats,
    "search/setPriceTracker" to this::setPriceTracker,
    "search/getPOICellsFromMapItems" to this::poiCells
)

fun Backend.sorted(found: List<Listing>, sort: String): List<Listing> = when (sort) {
    "price_desc" -> found.sortedByDescending { it.price }
    "price_asc" -> found.sortedBy { it.price }
    "beds_desc" -> found.sortedByDescending { it.beds }
    "sqft_desc" -> found.sortedByDescending { it.sqft }
    else -> found.sortedByDescending { it.listDate }
}

private val sortNames = mapOf("price_desc" to "Price (High-Low)", "price_asc" to "Price (Low-High)", "beds_desc" to "Bedrooms",
    "sqft_desc" to "Square Feet")

fun Backend.search(c: Call): Map<String, Any?> {
    val who = contactOf(c)
    val found = sorted(listings.values.filter { matches(it, c.params) }, c.p("Sort"))
    val max = c.p("MAX_RESULTS").toIntOrNull()?.takeIf { it > 0 } ?: bootstrap["MAX_RESULTS"].num().toInt().coerceAtLeast(1)
    val active = found.filter { !it.isSold }.map { it.price }
    val sold = found.filter { it.isSold }.map { it.salePrice ?: it.price }
    val out = linkedMapOf<String, Any?>(
        "count" to found.size.toString(),
        "criteria" to (c.p("MS_DS_SEARCHDISPLAY").takeIf { it.isNotEmpty() && it != "null" } ?: criteriaText(c.params)),
        "sortCriteria" to (sortNames[c.p("Sort")] ?: "Newest"),
        "SITE" to site,
        "listings" to found.take(max).map { listingCell(c, it, who) },
        "bubbles" to if (found.size > max) bubbles(found) else emptyList(),
        "SPHINX_INDEX_DESC" to emptyList<Any>(),
        "LEADBOOSTER_SEARCH_DATA" to mapOf("resultsCount" to found.size.toString(), "geoJSON" to geoJson(found))
    )
    for ((key, values) in listOf("LIST" to active, "SOLD" to sold)) {
        val stats = mapOf("AVG" to (if (values.isEmpty()) null else values.average().toLong()), "MIN" to values.minOrNull(), "MAX" to values.maxOrNull())
        stats.forEach { (k, v) ->
            out["${k}_${key}_PRICE"] = money(v)
            out["${k}_${key}_PRICE_SI"] = v?.let { moneySI(it) } ?: ""
        }
    }
    return out
}

/** Count bubbles: the matches grouped on a 4 x 4 grid over the area they cover. */
private fun bubbles(found: List<Listing>): List<Map<String, String>> {
    val latLo = found.minOf { it.lat }; val latHi = found.maxOf { it.lat }
    val lngLo = found.minOf { it.lng }; val lngHi = found.maxOf { it.lng }
    fun cell(v: Double, lo: Double, hi: Double) = if (hi <= lo) 0 else ((v - lo) / (hi - lo) * 4).toInt().coerceAtMost(3)
    return found.groupBy { cell(it.lat, latLo, latHi) * 4 + cell(it.lng, lngLo, lngHi) }.values.map { g ->
        mapOf("count" to g.size.toString(), "latitude" to g.map { it.lat }.average().toString(), "longitude" to g.map { it.lng }.average().toString())
    }
}

private fun geoJson(found: List<Listing>): Map<String, Any?> {
    if (found.isEmpty()) return mapOf("type" to "Feature", "geometry" to mapOf("type" to "Polygon", "coordinates" to emptyList<Any>()))
    val s = found.minOf { it.lat }; val n = found.maxOf { it.lat }; val w = found.minOf { it.lng }; val e = found.maxOf { it.lng }
    val ring = listOf(w to s, e to s, e to n, w to n, w to s).map { listOf(it.first.toString(), it.second.toString()) }
    return mapOf("type" to "Feature", "geometry" to mapOf("type" to "Polygon", "coordinates" to listOf(ring)))
}

/** Market statistics of the searched area over the last 90, 180 and 365 days (legacy stats screen). */
fun Backend.stats(c: Call): Map<String, Any?> {
    val area = listings.values.filter { matches(it, c.params, ignoreStatus = true) }
    val windows = listOf(90L, 180L, 365L).map { today.minusDays(it) }
    fun row(label: String, f: (java.time.LocalDate) -> String) = linkedMapOf("label" to label, "first" to f(windows[0]),
        "second" to f(windows[1]), "third" to f(windows[2]), "secondImage" to "", "thirdImage" to "")
    fun soldSince(d: java.time.LocalDate) = area.filter { it.isSold && it.soldDate?.isBefore(d) == false }
    return linkedMapOf(
        "Header1" to "90 Days", "Header2" to "180 Days", "Header3" to "365 Days", "criteria" to criteriaText(c.params),
        "statistics" to listOf(
            row("New Listings") { d -> area.count { !it.listDate.isBefore(d) }.toString() },
            row("Sold") { d -> soldSince(d).size.toString() },
            row("Avg. Sold Price") { d -> soldSince(d).map { it.salePrice ?: it.price }.takeIf { it.isNotEmpty() }?.let { moneySI(it.average().toLong()) } ?: "-" },
            row("Avg. Days on Market") { d ->
                soldSince(d).map { ChronoUnit.DAYS.between(it.listDate, it.soldDate) }.takeIf { it.isNotEmpty() }?.average()?.toLong()?.toString() ?: "-"
            },
            row("Active Now") { _ -> area.count { it.status == "Active" }.toString() }
        )
    )
}

/** Sets (or with price 0 clears) the contact's price watch on a listing. */
fun Backend.setPriceTracker(c: Call): Map<String, Any?> {
    val who = contactOf(c) ?: return mapOf("LT_CD_KEY" to "", "PT" to "", "V1" to "Please log in to set a price watch.")
    val l = listings[c.p("cd_MLS")] ?: return mapOf("LT_CD_KEY" to "", "PT" to "", "V1" to "That listing is no longer available.")
    val target = c.p("price").filter { it.isDigit() }.toLongOrNull() ?: 0L
    if (target <= 0) {
        trackersOf(who.id).remove(l.id)
        return mapOf("LT_CD_KEY" to "", "PT" to "", "V1" to "Price Watch: not set")
    }
    val t = trackersOf(who.id).getOrPut(l.id) { Tracker(l.id, target, l.price, today) }
    t.target = target
    t.history += "${today.format(dayFmt)}: watching for ${money(target)} (listed at ${money(l.price)})"
    return mapOf("LT_CD_KEY" to "${who.id}-${l.id}", "PT" to money(target), "V1" to "Price Watch: ${money(target)}")
}

/** Turns the HERE results the app posts back (jsonParms) into POI rows, nearest first. */
fun Backend.poiCells(c: Call): Map<String, Any?> {
    val items = runCatching { anyAdapter.fromJson(c.p("jsonParms")).obj()["mapItems"].list().map { it.obj() } }.getOrDefault(emptyList())
    val cells = items.sortedBy { it["distance"].num() }.map { item ->
        val lat = item["lat"].num(); val lng = item["long"].num()
        val place = places.firstOrNull { it["title"].str() == item["name"].str() && distanceMeters(lat, lng, it["lat"].num(), it["lng"].num()) < 100 }
        val miles = String.format(java.util.Locale.US, "%.1f", item["distance"].num())
        val menu = mutableListOf(mapOf("A" to "directions:", "AL" to "Directions"))
        if (place?.get("phone").str().isNotEmpty()) menu += mapOf("A" to "call:", "AL" to "Call")
        if (place?.get("web").str().isNotEmpty()) menu += mapOf("A" to "web:", "AL" to "Website")
        linkedMapOf(
            "N" to "VPOneColumnTableViewCell", "V1" to "**${item["name"].str()}** ($miles mi)<br>${item["address"].str()}",
            "A1" to "0", "A" to "poiClicked:", "AM" to menu, "AMT" to item["name"].str(), "BG" to "#FFFFFF", "CH" to "60",
            "lat" to lat.toString(), "long" to lng.toString(), "phone" to place?.get("phone").str(), "url" to place?.get("web").str(),
            "place_id" to (place?.get("id").str())
        )
    }
    return mapOf("CELLS" to cells)
}
