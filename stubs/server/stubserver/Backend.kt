// Replacement server (stand-in for the app's REST back end, which does not exist here): the data it holds.
// Listings, company, offices, agents, lists and places come from the JSON files in stubs/server/data;
// accounts, favourites, trackers, saved searches, notifications, collections and leads are made at run time
// and kept in memory only.
package stubserver

import com.squareup.moshi.Moshi
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.NumberFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

val moshi: Moshi = Moshi.Builder().build()
val anyAdapter = moshi.adapter(Any::class.java)

@Suppress("UNCHECKED_CAST")
fun readJson(file: File): Map<String, Any?> = anyAdapter.fromJson(file.readText()) as Map<String, Any?>

@Suppress("UNCHECKED_CAST")
fun Any?.obj(): Map<String, Any?> = this as? Map<String, Any?> ?: emptyMap()
fun Any?.list(): List<Any?> = this as? List<Any?> ?: emptyList()
fun Any?.str(): String = when (this) {
    null -> ""
    is Double -> if (this == Math.floor(this) && !isInfinite()) toLong().toString() else toString()
    else -> toString()
}
fun Any?.num(): Double = when (this) {
    is Number -> toDouble()
    else -> str().replace(",", "").replace("$", "").trim().toDoubleOrNull() ?: 0.0
}

fun money(v: Number?): String = if (v == null) "" else "$" + NumberFormat.getIntegerInstance(Locale.US).format(v.toLong())
fun moneySI(v: Long): String = when {
    v >= 1_000_000 -> "$" + String.format(Locale.US, "%.1fM", v / 1_000_000.0)
    v >= 1_000 -> "$" + (v / 1000) + "K"
    else -> "$$v"
}
fun intFmt(v: Number): String = NumberFormat.getIntegerInstance(Locale.US).format(v.toLong())
val dayFmt: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)
val stampFmt: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US)

fun sha256(s: String): String = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
private val random = SecureRandom()
fun token(bytes: Int = 12): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

class Listing(m: Map<String, Any?>, today: LocalDate) {
    val id = m["cd_MLS"].str()
    val mlsNumber = m["L_MLS_NUMBER"].str()
    val address = m["address"].str()
    val city = m["city"].str()
    val state = m["state"].str()
    val zip = m["zip"].str()
    val lat = m["lat"].num()
    val lng = m["lng"].num()
    var price = m["price"].num().toLong()
    var previousPrice: Long? = m["previousPrice"]?.num()?.toLong()
    var salePrice: Long? = m["salePrice"]?.num()?.toLong()
    var status = m["status"].str()
    var previousStatus: String? = null
    val type = m["type"].str()
    val beds = m["beds"].num().toInt()
    val baths = m["baths"].num().toInt()
    val halfBaths = m["halfBaths"].num().toInt()
    val sqft = m["sqft"].num().toInt()
    val yearBuilt = m["yearBuilt"].num().toInt()
    val acres = m["acres"].num()
    val garage = m["garage"].num().toInt()
    val basement = m["basement"] == true
    val waterfront = m["waterfront"] == true
    val masterFirstFloor = m["masterFirstFloor"] == true
    val laundry = m["laundry"].str()
    val photos = m["photos"].num().toInt()
    val agent = m["agent"].str()
    val office = m["office"].str()
    val subdivision = m["subdivision"].str()
    val taxes = m["taxes"].num().toLong()
    val features = m["features"].list().map { it.str() }
    val source = m["source"].str()
    val description = m["description"].str()
    val schools = m["schools"].obj()
    var listDate: LocalDate = today.minusDays(m["listedDaysAgo"].num().toLong())
    var soldDate: LocalDate? = m["soldDaysAgo"]?.let { today.minusDays(it.num().toLong()) }
    var priceChangeDate: LocalDate? = m["priceChangedDaysAgo"]?.let { today.minusDays(it.num().toLong()) }
    var statusChangeDate: LocalDate? = m["statusChangedDaysAgo"]?.let { today.minusDays(it.num().toLong()) } ?: soldDate
    var openHouseStart: LocalDateTime? = null
    var openHouseEnd: LocalDateTime? = null

    init {
        m["openHouseInDays"]?.let { days ->
            val (from, to) = m["openHouseHours"].str().split("-")
            val day = today.plusDays(days.num().toLong())
            openHouseStart = day.atTime(java.time.LocalTime.parse(from))
            openHouseEnd = day.atTime(java.time.LocalTime.parse(to))
        }
    }

    val isSold get() = status == "Sold"
    val bathsText get() = if (halfBaths > 0) "$baths.$halfBaths" else "$baths"
    val fullAddress get() = "$address, $city, $state $zip"
    val searchText get() = (listOf(address, city, zip, subdivision, type, description) + features).joinToString(" ").lowercase()
}

class Phone(val id: String, var type: String, var label: String, var number: String)
class PostalAddress(val id: String, var type: String, var label: String, var line1: String, var city: String, var state: String, var zip: String)

class Account(val id: String, var email: String, var first: String, var last: String) {
    var salt = token(8)
    var hash = ""
    var agent = ""
    var promoAgent = ""
    var notificationToken = ""
    val phones = mutableListOf<Phone>()
    val addresses = mutableListOf<PostalAddress>()
    val created: LocalDateTime = LocalDateTime.now()

    fun setPassword(password: String) {
        salt = token(8)
        hash = sha256(salt + password)
    }

    fun checks(password: String) = hash == sha256(salt + password)
    val fullName get() = "$first $last".trim()
}

class Tracker(val listing: String, var target: Long, val startPrice: Long, val created: LocalDate) {
    val history = mutableListOf<String>()
}

class SavedSearch(val id: String, val contact: String, var name: String, var params: Map<String, String>) {
    var display = ""
    var email = "YES"
    var notify = "YES"
    val created: LocalDateTime = LocalDateTime.now()
    var updated: LocalDateTime = created
    val encId = token(6)
}

class SearchNotification(val id: String, val contact: String, val search: String, val run: LocalDateTime) {
    val lists = linkedMapOf("NEW" to mutableListOf<String>(), "OPEN" to mutableListOf(), "PRICE" to mutableListOf(),
        "STATUS" to mutableListOf(), "SOLD" to mutableListOf())
    var viewed: LocalDateTime? = null
}

class FavoriteNotification(val id: String, val contact: String, val listing: String, val message: String, val created: LocalDateTime) {
    var viewed: LocalDateTime? = null
}

class Collaborator(var contact: String, var email: String, var first: String, var last: String, var status: String)
class Comment(val contact: String, val text: String, val created: LocalDateTime)

class Collection(val id: String, var name: String, val creator: String) {
    var description = ""
    val listings = mutableListOf<String>()
    val collaborators = mutableListOf<Collaborator>()
    val comments = mutableListOf<Comment>()
    val created: LocalDateTime = LocalDateTime.now()
    var updated: LocalDateTime = created
}

/** A push message the back end sends through Firebase to a device's notification token. */
class Push(val token: String, val data: Map<String, String>)

class WebLead(val params: Map<String, String>, val contact: String, val endpoint: String, val created: LocalDateTime)

/** All the data the server holds; every route and the stub's own calls run under its lock. */
class Backend(dataDir: File) {
    val today: LocalDate = LocalDate.now()
    val bootstrap = readJson(File(dataDir, "bootstrap.json"))
    val mortgage = readJson(File(dataDir, "mortgage.json"))
    val lists = readJson(File(dataDir, "lists.json"))
    val connect = readJson(File(dataDir, "connect.json"))
    val places = readJson(File(dataDir, "places.json"))["places"].list().map { it.obj() }
    val placeholderPng: ByteArray = File(dataDir, "placeholder.png").readBytes()
    val listings = LinkedHashMap<String, Listing>().apply {
        readJson(File(dataDir, "listings.json"))["listings"].list().forEach { Listing(it.obj(), today).let { l -> put(l.id, l) } }
    }
    val company = connect["company"].obj()
    val offices = connect["offices"].list().map { it.obj() }
    val agents = connect["agents"].list().map { it.obj() }
    val site get() = bootstrap["SITE"].str()
    val encSite = sha256("site:" + bootstrap["SITE"].str()).take(10)

    val accounts = LinkedHashMap<String, Account>()
    val favorites = HashMap<String, LinkedHashMap<String, LocalDate>>()
    val trackers = HashMap<String, LinkedHashMap<String, Tracker>>()
    val savedSearches = LinkedHashMap<String, SavedSearch>()
    val searchNotifications = mutableListOf<SearchNotification>()
    val favoriteNotifications = mutableListOf<FavoriteNotification>()
    val collections = LinkedHashMap<String, Collection>()
    val webLeads = mutableListOf<WebLead>()
    val pushes = mutableListOf<Push>()
    val resetTokens = LinkedHashMap<String, String>()
    private var nextId = 5000

    fun newId(): String = (++nextId).toString()
    fun agent(id: String?) = agents.firstOrNull { it["id"].str() == id }
    fun office(id: String?) = offices.firstOrNull { it["id"].str() == id }
    fun accountByEmail(email: String) = accounts.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
    fun favoritesOf(contact: String) = favorites.getOrPut(contact) { LinkedHashMap() }
    fun trackersOf(contact: String) = trackers.getOrPut(contact) { LinkedHashMap() }
    fun collectionsOf(contact: String) = collections.values.filter { c ->
        c.creator == contact || c.collaborators.any { it.contact == contact }
    }

    /** The contact a request acts for: the session headers when they hold, else the cd_Contact parameter. */
    fun contactOf(c: Call): Account? = sessionOf(c) ?: accounts[c.p("cd_Contact", "cD_Contact")]

    fun sessionOf(c: Call): Account? {
        val acc = accounts[c.header("x-app-userid")] ?: return null
        return acc.takeIf { it.hash.isNotEmpty() && it.hash == c.header("x-app-secret") }
    }

    fun photoUrl(c: Call, name: String) = c.base + "photos/" + name
    fun listingPhotos(c: Call, l: Listing) = (0 until maxOf(1, l.photos)).map { photoUrl(c, l.mlsNumber + letter(it) + "x.jpg") }
    fun agentPhoto(c: Call, id: String) = if (agent(id) == null) "" else photoUrl(c, "agent-$id.jpg")
    fun agentName(id: String) = agent(id)?.let { it["first"].str() + " " + it["last"].str() } ?: ""

    private fun letter(i: Int) = if (i < 26) ('a' + i).toString() else "-${i + 1}"

    /** A listing as the search, favourites, collections and notification lists carry it (PropertyListingCell). */
    fun listingCell(c: Call, l: Listing, who: Account?): MutableMap<String, Any?> {
        val sign = if (l.isSold) "sold" else "active"
        val shownPrice = if (l.isSold) l.salePrice ?: l.price else l.price
        val tracker = who?.let { trackersOf(it.id)[l.id] }
        val info = if (l.type == "Land") "${l.acres} Acres | Land"
        else "${l.beds} Beds | ${l.bathsText} Baths | ${intFmt(l.sqft)} Sq Ft"
        val line2 = when {
            l.isSold -> "Sold " + (l.soldDate?.format(dayFmt) ?: "") + " for " + money(l.salePrice)
            l.status == "Coming Soon" -> "Coming soon"
            else -> "Listed " + l.listDate.format(dayFmt)
        }
        val overlay = when {
            l.openHouseStart != null -> "Open House" to "#2E7D32"
            l.previousPrice != null && l.previousPrice!! > l.price && !l.isSold -> "Price Reduced" to "#C62828"
            l.status == "Coming Soon" -> "Coming Soon" to "#F9A825"
            l.isSold -> "Sold" to "#616161"
            !l.listDate.isBefore(today.minusDays(7)) -> "New" to "#1565C0"
            else -> null
        }
        return linkedMapOf(
            "C" to "ListingTableViewCell",
            "L_CD_MLS" to l.id, "CD_MLS" to l.id, "cd_MLS" to l.id, "L_MLS_NUMBER" to l.mlsNumber,
            "LL_RES_LAT" to l.lat.toString(), "LL_RES_LONG" to l.lng.toString(),
            "L_LISTING_PRICE" to money(l.price), "L_LISTING_PRICE_UNFORMATTED" to l.price.toString(),
            "LSALE_AMT_SALE_PRICE" to money(l.salePrice), "LSALE_AMT_SALE_PRICE_UNFORMATTED" to (l.salePrice?.toString() ?: ""),
            "SIGN" to sign, "sign" to sign,
            "MAP_TITLE" to money(shownPrice), "MAP_SUBTITLE" to l.address,
            "HEADER" to "${l.address}, ${l.city}", "INFORMATION_LINE" to info,
            "L_LISTINGSTATUS" to l.status, "L_LISTINGADDR1" to l.address, "L_LISTINGCITY" to l.city, "L_LISTINGSTATE" to l.state,
            "LINE1" to "${l.type} in ${l.subdivision}", "LINE2" to line2,
            "LINE3" to (office(l.office)?.get("name").str()),
            "LINE4" to (l.openHouseStart?.let { "Open house " + openHouseText(l) } ?: ""),
            "PHOTO" to listingPhotos(c, l).first(),
            "LP_PHOTO_URL" to c.base.removePrefix("http://").removePrefix("https://") + "photos/",
            "LSEARCH_NO_PHOTOS" to l.photos.toString(),
            "ISFAVORITE" to if (who != null && favoritesOf(who.id).containsKey(l.id)) "YES" else "NO",
            "priceTracker" to (tracker?.let { "Price Watch: " + money(it.target) } ?: ""),
            "TRACKERHISTORY" to (tracker?.history?.joinToString("<br>") ?: ""),
            "L_IND_OPENHOUSE" to if (l.openHouseStart != null) "Y" else "N",
            "LS_NO_BEDROOMS" to l.beds.toString(), "LS_NO_BATHROOMS" to l.bathsText,
            "L_LISTING_DATE" to l.listDate.toString(),
            "OVERLAY1LABEL" to (overlay?.first ?: ""), "OVERLAY1VALUE" to (overlay?.first ?: ""), "OVERLAY1COLOR" to (overlay?.second ?: ""),
            "GALLERYOVERLAYLABEL" to (overlay?.first ?: ""), "GALLERYOVERLAYCOLOR" to (overlay?.second ?: "")
        )
    }

    fun openHouseText(l: Listing): String {
        val s = l.openHouseStart ?: return ""
        return s.format(DateTimeFormatter.ofPattern("EEE MMM d, h:mm a", Locale.US)) + " - " +
            (l.openHouseEnd?.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)) ?: "")
    }

    /** Whether a listing passes a search's parameters (the map search's form fields or a saved search's pairs). */
    fun matches(l: Listing, p: Map<String, String>, ignoreStatus: Boolean = false): Boolean {
        fun v(k: String) = p[k]?.trim().orEmpty()
        fun min(k: String) = v(k).replace(",", "").toDoubleOrNull() ?: 0.0
        val latLo = v("LL_RES_LAT_LOW").toDoubleOrNull(); val latHi = v("LL_RES_LAT_HIGH").toDoubleOrNull()
        val lngLo = v("LL_RES_LONG_LOW").toDoubleOrNull(); val lngHi = v("LL_RES_LONG_HIGH").toDoubleOrNull()
        // A box of no size (a map not laid out yet reports 0,0 to 0,0) sets no bound.
        if (latLo != null && latHi != null && lngLo != null && lngHi != null && latHi > latLo && lngHi > lngLo) {
            if (l.lat < latLo || l.lat > latHi || l.lng < lngLo || l.lng > lngHi) return false
        }
        val poly = v("POLYGON").split(",").mapNotNull { it.trim().toDoubleOrNull() }
        if (poly.size >= 6 && !insidePolygon(l.lat, l.lng, poly)) return false
        if (!ignoreStatus) {
            val statuses = v("L_LISTINGSTATUS").split(",").map { it.trim() }.filter { it.isNotEmpty() && it != "All" }
            if (statuses.isNotEmpty() && statuses.none { it.equals(l.status, true) }) return false
        }
        if (v("L_CD_SOURCE_NOT").isNotEmpty() && l.source == v("L_CD_SOURCE_NOT")) return false
        val lo = min("LSEARCH_AMT_SEARCH_PRICE_LOW"); val hi = min("LSEARCH_AMT_SEARCH_PRICE_HIGH")
        if (lo > 0 && l.price < lo) return false
        if (hi > 0 && l.price > hi) return false
        if (l.beds < min("LS_NO_BEDROOMS") || l.baths < min("LS_NO_BATHROOMS")) return false
        if (l.garage < min("LS_IND_GARAGE_LOW") || l.sqft < min("LS_AMT_STRUCT_SQFT_ACT_LOW")) return false
        if (l.yearBuilt < min("LS_YR_STRUCT_BUILT_LOW") || l.acres < min("LL_NO_ACRES_TOTAL_LOW")) return false
        if (v("LC4_V43C").isNotEmpty() && !l.type.equals(v("LC4_V43C"), true)) return false
        if (v("LC4_V49C") == "Y" && !l.basement) return false
        if (v("LL_FG_WATERACCESS") == "Y" && !l.waterfront) return false
        if (v("LRD_MASTER_FIRSTFLOOR") == "Y" && !l.masterFirstFloor) return false
        if (v("LRD_LAUNDRY_LOCATION").isNotEmpty() && !l.laundry.equals(v("LRD_LAUNDRY_LOCATION"), true)) return false
        if (v("L_IND_OPENHOUSE") == "Y" && l.openHouseStart == null) return false
        val days = min("L_LISTING_DATE_CALC_DAYS_HIGH").toLong()
        if (days > 0 && l.listDate.isBefore(today.minusDays(days))) return false
        if (v("L_MLS_NUMBER").isNotEmpty() && v("L_MLS_NUMBER") != l.mlsNumber && v("L_MLS_NUMBER") != l.id) return false
        val words = v("SPHINX_TEXT_SEARCH").lowercase().split(Regex("[,\\s]+")).filter { it.isNotEmpty() }
        if (words.isNotEmpty() && !words.all { l.searchText.contains(it) }) return false
        return true
    }

    private fun insidePolygon(lat: Double, lng: Double, flat: List<Double>): Boolean {
        val n = flat.size / 2
        var inside = false
        var j = n - 1
        for (i in 0 until n) {
            val yi = flat[2 * i]; val xi = flat[2 * i + 1]; val yj = flat[2 * j]; val xj = flat[2 * j + 1]
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) inside = !inside
            j = i
        }
        return inside
    }

    /** A short human description of a search's parameters, as the app shows it under the results. */
    fun criteriaText(p: Map<String, String>): String {
        val parts = mutableListOf<String>()
        p["L_LISTINGSTATUS"]?.takeIf { it.isNotBlank() }?.let { parts += it.replace(",", ", ") }
        p["LC4_V43C"]?.takeIf { it.isNotBlank() }?.let { parts += it }
        val lo = p["LSEARCH_AMT_SEARCH_PRICE_LOW"].num().toLong(); val hi = p["LSEARCH_AMT_SEARCH_PRICE_HIGH"].num().toLong()
        if (lo > 0 || hi > 0) parts += (if (lo > 0) moneySI(lo) else "Any") + " - " + (if (hi > 0) moneySI(hi) else "Any")
        p["LS_NO_BEDROOMS"].num().toInt().takeIf { it > 0 }?.let { parts += "$it+ Beds" }
        p["LS_NO_BATHROOMS"].num().toInt().takeIf { it > 0 }?.let { parts += "$it+ Baths" }
        if (p["L_IND_OPENHOUSE"] == "Y") parts += "Open houses"
        p["SPHINX_TEXT_SEARCH"]?.takeIf { it.isNotBlank() }?.let { parts += "\"$it\"" }
        if (p["POLYGON"].orEmpty().isNotBlank()) parts += "Drawn area"
        return if (parts.isEmpty()) "All listings" else parts.joinToString(", ")
    }
}
