// Replacement server: property details, built as the cell tables the details sheet renders.
package stubserver

import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

fun Backend.detailRoutes(): Map<String, Route> = mapOf("search/getDetail" to this::detail)

private fun one(v1: String, vararg extra: Pair<String, Any?>) =
    linkedMapOf<String, Any?>("N" to "VPOneColumnTableViewCell", "V1" to v1, "A1" to 0, "BG" to "#FFFFFF").apply { putAll(extra) }
private fun two(label: String, value: String) =
    mapOf("N" to "VPTwoColumnTableViewCell", "V1" to "**$label**", "V2" to value, "A1" to 0, "A2" to 0, "BG" to "#FFFFFF", "CH" to "32")
private fun title(text: String, tint: String) = mapOf("N" to "VPExpandableTitleCell", "V1" to "**$text**", "A1" to 0, "IC" to tint, "CH" to "44")
private fun section(id: String, cells: List<Map<String, Any?>>, collapsed: Boolean = false, r: Map<String, String>? = null) =
    linkedMapOf("ID" to id, "S" to id, "COLLAPSED" to if (collapsed) "YES" else "NO", "CELLS" to cells).apply { if (r != null) put("R", r) }

fun Backend.detail(c: Call): Map<String, Any?> {
    val l = listings[c.p("cd_MLS", "CD_MLS")] ?: return mapOf("cd_MLS" to c.p("cd_MLS"), "HEADER" to "This listing is no longer available.", "TABLE" to emptyList<Any>())
    val who = contactOf(c)
    val tint = bootstrap["DEFAULT_ICON_TINT"].str()
    val images = listingPhotos(c, l)
    val agentId = l.agent
    val agentRec = agent(agentId)
    val officeRec = office(l.office)
    val fav = who != null && favoritesOf(who.id).containsKey(l.id)
    val tracker = who?.let { trackersOf(it.id)[l.id] }

    val header = mutableListOf<Map<String, Any?>>(
        mapOf("N" to "VPGalleryCell", "L" to images, "CH" to "260"),
        one("{font:Roboto-Bold,22|${money(if (l.isSold) l.salePrice ?: l.price else l.price)}}", "CH" to "50"),
        one("${l.address}<br>${l.city}, ${l.state} ${l.zip}"),
        if (l.type == "Land") one("${l.acres} acres of land")
        else mapOf("N" to "VPThreeColumnTableViewCell", "V1" to "**${l.beds}** Beds", "V2" to "**${l.bathsText}** Baths",
            "V3" to "**${intFmt(l.sqft)}** Sq Ft", "A1" to 1, "A2" to 1, "A3" to 1, "BG" to "#FFFFFF", "CH" to "40"),
        mapOf("N" to "VPFixedRightImageLabelTableViewCell", "V1" to if (fav) "Saved to your favourites" else "Save to favourites",
            "IS_FAVORITE" to if (fav) "YES" else "NO", "A" to "didTapFavorite", "EQC" to "200", "CH" to "44"),
        one("Price Watch: " + (tracker?.let { money(it.target) } ?: "not set"), "A" to "setPriceTracker:")
    )
    l.openHouseStart?.let { start ->
        val iso = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        header += one("Open House: ${openHouseText(l)}", "A" to "didRequestAddToCalendar:", "START" to start.format(iso),
            "FINISH" to l.openHouseEnd?.format(iso), "TITLE" to "Open house at ${l.address}", "NOTES" to "Hosted by ${agentName(agentId)}",
            "LOCATION" to l.fullAddress)
    }
    if (who != null && bootstrap["HASCOLLECTIONS"] == "yes") {
        collectionsOf(who.id).filter { l.id in it.listings }.forEach { col ->
            header += mapOf("N" to "VPMyCollectionToolsTableViewCell", "CN" to "In your collection **${col.name}**", "cd_Collection" to col.id,
                "collaborators" to collaboratorsOf(col))
        }
    }
    header += mapOf("N" to "VPLineBreakCell", "CH" to "1", "C" to "#DDDDDD", "BG" to "#FFFFFF", "ALPHA" to 1.0)

    val facts = mutableListOf(title("Property Facts", tint), two("Status", l.status), two("Type", l.type), two("MLS #", l.mlsNumber))
    if (l.yearBuilt > 0) facts += two("Year Built", l.yearBuilt.toString())
    facts += two("Lot", "${l.acres} acres")
    if (l.type != "Land") facts += listOf(two("Garage", if (l.garage > 0) "${l.garage} car" else "None"),
        two("Basement", if (l.basement) "Yes" else "No"), two("Laundry", l.laundry))
    facts += listOf(two("Subdivision", l.subdivision), two("Taxes", money(l.taxes) + " / yr"),
        two("Listed", l.listDate.format(dayFmt) + " (${ChronoUnit.DAYS.between(l.listDate, today)} days)"))
    l.previousPrice?.takeIf { !l.isSold }?.let { facts += two("Previous Price", money(it)) }
    if (l.isSold) facts += two("Sold", "${l.soldDate?.format(dayFmt)} for ${money(l.salePrice)}")
    l.schools.forEach { (k, v) -> facts += two(k.replaceFirstChar { it.uppercase() } + " School", v.str()) }

    val location = listOf(
        title("Location", tint),
        mapOf("N" to "VPMapTableViewCell", "LL_RES_LAT" to l.lat.toString(), "LL_RES_LONG" to l.lng.toString(), "L_LISTINGSTATUS" to l.status,
            "cd_MLS" to l.id, "sign" to if (l.isSold) "sold" else "active", "MAP_TITLE" to money(l.price), "MAP_SUBTITLE" to l.address,
            "L_LISTING_PRICE_UNFORMATTED" to l.price.toString(), "LSALE_AMT_SALE_PRICE_UNFORMATTED" to (l.salePrice?.toString() ?: ""), "CH" to "200"),
        mapOf("N" to "VPDriveDirectionsTableViewCell", "V1" to "Driving directions", "LL_RES_LAT" to l.lat.toString(),
            "LL_RES_LONG" to l.lng.toString(), "L_LISTINGADDR1" to l.fullAddress, "A" to "driveDirectionsTap", "CH" to "44"),
        mapOf("N" to "VPPOIMapTableViewCell", "LL_RES_LAT" to l.lat.toString(), "LL_RES_LONG" to l.lng.toString(), "CH" to "300",
            "POIS" to places.map { it["category"].str() }.distinct().map { mapOf("I" to "poi_" + it.lowercase().replace(' ', '_'), "T" to it + "s") })
    )

    val agentCells = if (agentRec == null) emptyList() else listOf(
        one("**Listing Agent**", "CH" to "40"),
        mapOf("N" to "VPLeftImageLabelTableViewCell", "V1" to "**${agentName(agentId)}**<br>${officeRec?.get("name").str()}<br>${agentRec["phone"].str()}",
            "I" to agentPhoto(c, agentId), "A1" to 0, "EQC" to "3", "CH" to "70", "A" to "contactAgent:", "AMT" to "Contact ${agentName(agentId)}",
            "AM" to listOf(mapOf("A" to "callAgent:", "AL" to "Call"), mapOf("A" to "emailAgent:", "AL" to "Email")),
            "EMAIL" to agentRec["email"].str(), "PHONE" to agentRec["phone"].str(), "cd_Agent" to agentId)
    )

    fun edit(ph: String, key: String, value: String) = mapOf("N" to "VPSingleValueEditTableViewCell", "PH1" to ph, "V" to value,
        "KEYS" to mapOf(key to "V"), "CH" to "50")
    val contact = listOf(
        one("**Request more information**", "CH" to "40"),
        edit("First Name*", "CC_FIRSTNAME", who?.first ?: ""), edit("Last Name*", "CC_LASTNAME", who?.last ?: ""),
        edit("E-mail*", "CE_EMAIL", who?.email ?: ""), edit("Phone", "CPHONE_PHONENUM", who?.phones?.firstOrNull()?.number ?: ""),
        mapOf("N" to "VPSingeValueTextViewEditTableViewCell", "PH1" to "Message*", "V1" to "I would like more information about ${l.address}.",
            "L1" to "Message", "KEYS" to mapOf("CI_DS_NOTES" to "V1"), "CH" to "100"),
        mapOf("N" to "VPCheckBoxTableViewCell", "V1" to "I would like to schedule a showing", "A" to "toggleShowing", "A1" to 0, "BG" to "#FFFFFF",
            "KEYS" to mapOf("IS_SHOWING" to "CHECKED"), "CH" to "44"),
        mapOf("N" to "VPSingleButtonTableViewCell", "BT" to "Send", "BA" to "submitWebleadForm:", "TC" to "YES", "FC" to "#FFFFFF",
            "KEYS" to mapOf("RETURNCELL" to "YES"), "CH" to "60")
    )

    val share = (bootstrap["AD_SHARE_ROOT_DOMAIN"].str()) + "/pa6/?s=$encSite&lid=${l.id}"
    return linkedMapOf(
        "cd_MLS" to l.id, "enc_site" to encSite, "HEADER" to l.fullAddress, "PRICE" to money(l.price), "TAXES" to money(l.taxes),
        "CONTACT" to agentName(agentId), "PRESENTED_BY" to "Presented by ${agentName(agentId)}, ${officeRec?.get("name").str()}",
        "IMAGES" to images, "HEADER_PHOTO" to images.first(), "INITIAL_HEADER_HEIGHT" to "260",
        "SHARE_TXT" to "${l.address}, ${l.city}: ${money(l.price)}, ${l.beds} beds, ${l.bathsText} baths. $share",
        "UNIVERSAL_DETAIL_LINK" to share,
        "HEADER_CONTAINER_STYLE" to mapOf("BG" to "#FFFFFF", "ICT" to tint),
        "LEADBOOSTER_DATA" to mapOf("listing" to mapOf(
            "address" to mapOf("streetAddress" to l.address, "city" to l.city, "stateProvince" to l.state, "postalCode" to l.zip),
            "bedrooms" to l.beds.toString(), "fullBaths" to l.baths.toString(), "halfBaths" to l.halfBaths.toString(), "price" to l.price.toString(),
            "mlsId" to l.mlsNumber, "listingURL" to share, "squareFeet" to l.sqft.toString(), "subdivision" to l.subdivision,
            "isCondo" to (l.type == "Condo").toString(), "isLot" to (l.type == "Land").toString(), "isMultiFamily" to (l.type == "Multi-Family").toString(),
            "schoolElementary" to l.schools["elementary"].str(), "schoolMiddle" to l.schools["middle"].str(), "schoolHigh" to l.schools["high"].str())),
        "TABLE" to listOfNotNull(
            section("HEADER", header),
            section("DESCRIPTION", listOf(title("Description", tint), one(l.description))),
            section("FACTS", facts),
            section("LOCATION", location),
            section("MORTGAGE", listOf(title("Mortgage Calculator", tint), mapOf("N" to "VPInlineMortgageCell", "CH" to "320")), collapsed = true),
            if (agentCells.isEmpty()) null else section("AGENT", agentCells),
            if (l.isSold) null else section("CONTACT", contact, r = mapOf("CC_FIRSTNAME" to "Please enter your first name.",
                "CC_LASTNAME" to "Please enter your last name.", "CE_EMAIL" to "Please enter your e-mail address.", "CI_DS_NOTES" to "Please enter a message."))
        )
    )
}

fun Backend.collaboratorsOf(col: Collection): List<Map<String, String>> {
    val creator = accounts[col.creator]
    val people = listOfNotNull(creator?.let { Collaborator(it.id, it.email, it.first, it.last, "Owner") }) + col.collaborators
    return people.map {
        mapOf("CC_FIRSTNAME" to it.first, "CC_LASTNAME" to it.last, "CE_EMAIL" to it.email,
            "INITIALS" to ((it.first.take(1) + it.last.take(1)).uppercase(Locale.US).ifEmpty { it.email.take(1).uppercase(Locale.US) }),
            "MSCC_CD_COLLECTION" to col.id, "MSCC_CD_CONTACT" to it.contact, "MSCC_DS_STATUS" to it.status)
    }
}
