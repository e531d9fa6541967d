// Replacement server: Connect (company, offices, agents, agent details and listings) and web leads.
package stubserver

import java.time.LocalDateTime

fun Backend.connectRoutes(): Map<String, Route> = mapOf(
    "connect/loadActiveAgents" to this::loadAgents,
    "connect/loadAgents" to this::loadAgents,
    "connect/fetchPreferredAgentDetail" to { c -> agentDetail(c, preferred = true) },
    "connect/fetchNonPreferredAgentDetail" to { c -> agentDetail(c, preferred = false) },
    "connect/agentListingsCells" to { c ->
        val sold = c.p("SoldListings", "isSoldList") == "true"
        val ids = sorted(listings.values.filter { it.agent == c.p("cd_Agent") && it.isSold == sold }, "date").map { it.id }
        listingsResponse(c, contactOf(c), ids)
    },
    "connect/fetchAgentAboutMeCells" to { c ->
        val a = agent(c.p("cd_Agent"))
        htmlTable("ABOUT", listOfNotNull(a?.get("about").str().ifEmpty { null } ?: "<p>${agentName(c.p("cd_Agent"))} has not written an introduction yet.</p>"))
    },
    "connect/fetchAgentTestimonialsCells" to { c ->
        val t = agent(c.p("cd_Agent"))?.get("testimonials").list().map { it.str() }
        htmlTable("TESTIMONIALS", t.ifEmpty { listOf("<p>No testimonials yet.</p>") })
    },
    "connect/loadOffices" to { c ->
        val lat = c.p("contactLat", "latitude").toDoubleOrNull(); val lng = c.p("contactLon", "longitude").toDoubleOrNull()
        val sorted = if (lat == null || lng == null) offices else offices.sortedBy { distanceMeters(lat, lng, it["lat"].num(), it["lng"].num()) }
        mapOf("status" to "OK", "offices" to sorted.map { officeJson(c, it) })
    },
    "connect/fetchCompanyCells" to this::companyCells,
    "connect/agentInformation" to { c ->
        val a = agent(c.p("cd_Agent"))
        if (a == null) mapOf("message" to "Unknown agent") else agentJson(c, a)
    },
    "connect/isAgentActive" to { c ->
        val a = agent(c.p("cd_Agent"))
        mapOf("isActive" to (a != null), "message" to if (a == null) "This agent is no longer with ${company["name"].str()}." else "")
    },
    "connect/notLoggedInWebLead" to { c -> webLead(c, "notLoggedInWebLead") },
    "connect/loggedInWebLead" to { c -> webLead(c, "loggedInWebLead") },
    "connect/loggedInWebLeadShoreWAndHostAgent" to { c -> webLead(c, "loggedInWebLeadShoreWAndHostAgent") }
)

private fun htmlTable(id: String, html: List<String>) = mapOf("TABLE" to mapOf("ID" to id, "S" to id, "COLLAPSED" to "NO",
    "CELLS" to html.map { mapOf("N" to "VPHTMLViewTableViewCell", "L" to it, "V1" to it) }))

fun Backend.officeJson(c: Call, o: Map<String, Any?>): Map<String, Any?> = linkedMapOf(
    "O_CD_OFFICE" to o["id"].str(), "O_CD_COMPANY" to "1", "O_NM_OFFICE" to o["name"].str(), "O_ADDRESS_01" to o["address"].str(),
    "O_ADDRESS_02" to "", "O_ADDRESS_03" to "", "O_CITY" to o["city"].str(), "O_CD_STATE" to o["state"].str(), "O_ZIPCODE" to o["zip"].str(),
    "O_TELEPHONE1" to o["phone"].str(), "O_TELEPHONE2" to "", "O_FAX" to o["fax"].str(), "O_EMAIL" to o["email"].str(),
    "O_URL" to o["web"].str(), "O_WWWSITE" to o["web"].str(), "O_RES_LAT" to o["lat"].num().toString(), "O_RES_LONG" to o["lng"].num().toString(),
    "O_PHOTO_URL" to photoUrl(c, "office-${o["id"].str()}.jpg"), "O_DFLT_PHOTO_URL" to photoUrl(c, "office.jpg"),
    "PHOTO" to photoUrl(c, "office-${o["id"].str()}.jpg"), "O_MISC_TEXT" to o["notes"].str(), "O_FG_ACTIVE" to "Y"
)

private fun Backend.agentData(c: Call, a: Map<String, Any?>): Map<String, Any?> {
    val id = a["id"].str()
    return linkedMapOf("cd_Agent" to id, "A_FULLNAME" to agentName(id), "A_PRIMARYPHONE" to a["phone"].str(), "A_EMAIL" to a["email"].str(),
        "PHOTO" to agentPhoto(c, id), "BRANDING_LOGO" to photoUrl(c, "logo.png"), "A_FACEBOOKURL" to a["facebook"].str(),
        "A_TWITTERURL" to a["twitter"].str(), "A_LINKEDINURL" to a["linkedin"].str(), "A_PINTERESTURL" to a["pinterest"].str(),
        "AA_INSTAGRAM" to a["instagram"].str(), "AA_V31C" to a["web"].str(), "C_TELEPHONE1" to office(a["office"].str())?.get("phone").str())
}

fun Backend.agentJson(c: Call, a: Map<String, Any?>): MutableMap<String, Any?> {
    val id = a["id"].str()
    val o = office(a["office"].str())
    return linkedMapOf(
        "cd_Agent" to id, "A_CD_AGENT" to id, "A_FIRSTNAME" to a["first"].str(), "A_LASTNAME" to a["last"].str(), "A_FULLNAME" to agentName(id),
        "A_PRIMARYPHONE" to a["phone"].str(), "A_EMAIL" to a["email"].str(), "PHOTO" to agentPhoto(c, id), "BRANDING_LOGO" to photoUrl(c, "logo.png"),
        "O_NM_OFFICE" to o?.get("name").str(), "O_ADDRESS_01" to o?.get("address").str(), "O_CITY" to o?.get("city").str(),
        "O_CD_STATE" to o?.get("state").str(), "O_ZIPCODE" to o?.get("zip").str(),
        "A_FACEBOOKURL" to a["facebook"].str(), "A_TWITTERURL" to a["twitter"].str(), "A_LINKEDINURL" to a["linkedin"].str(),
        "A_PINTERESTURL" to a["pinterest"].str(), "A_MISC_TEXT" to a["about"].str().replace(Regex("<[^>]+>"), " ").trim(),
        "A_DISABLE_DETAILPAGE" to "", "R" to mapOf("CI_DS_NOTES" to "I would like to talk to ${a["first"].str()} about buying or selling a home."),
        "DATA" to agentData(c, a)
    )
}

fun Backend.loadAgents(c: Call): Map<String, Any?> {
    val office = c.p("cd_Office", "cdOffice")
    val text = c.p("searchString", "searchTerm").lowercase()
    val lat = c.p("contactLat", "latitude").toDoubleOrNull(); val lng = c.p("contactLon", "longitude").toDoubleOrNull()
    var found = agents.filter { (office.isEmpty() || it["office"].str() == office) && (text.isEmpty() || agentName(it["id"].str()).lowercase().contains(text)) }
    found = if (lat != null && lng != null) found.sortedBy { a -> office(a["office"].str())?.let { distanceMeters(lat, lng, it["lat"].num(), it["lng"].num()) } ?: 0.0 }
    else found.sortedBy { it["last"].str() }
    return mapOf("agents" to found.map { agentJson(c, it) })
}

fun Backend.agentDetail(c: Call, preferred: Boolean): Map<String, Any?> {
    val who = contactOf(c)
    val id = c.p("cd_Agent").ifEmpty { if (preferred) who?.agent.orEmpty().ifEmpty { c.p("pref_cd_Agent") } else "" }
    val a = agent(id) ?: return mapOf("AGENT" to null)
    val json = agentJson(c, a)
    val cells = mutableListOf<Map<String, Any?>>(mapOf("N" to "AgentDetailHeaderCell", "CH" to "160"))
    if (listOf("facebook", "twitter", "linkedin", "pinterest", "instagram").any { a[it].str().isNotEmpty() }) cells += mapOf("N" to "AgentDetailSocialCell", "CH" to "50")
    cells += mapOf("N" to "AgentDetailContactCell", "V" to a["phone"].str(), "VA" to "callOrText:", "I" to "phone")
    cells += mapOf("N" to "AgentDetailContactCell", "V" to a["email"].str(), "VA" to "emailProc:", "I" to "email")
    if (a["web"].str().isNotEmpty()) cells += mapOf("N" to "AgentDetailContactCell", "V" to a["web"].str(), "VA" to "visitWebsite:", "I" to "web")
    cells += mapOf("N" to "AgentDetailContactCell", "V" to bootstrap["AD_SHARE_ROOT_DOMAIN"].str() + "/app/$id", "VA" to "shareAgentPromoLink:", "I" to "share")
    val active = listings.values.count { it.agent == id && !it.isSold }
    val sold = listings.values.count { it.agent == id && it.isSold }
    fun row(text: String, action: String) = mapOf("N" to "VPOneColumnTableViewCell", "V1" to text, "VA" to action, "A1" to 0, "BG" to "#FFFFFF", "CH" to "44")
    cells += row("My Listings ($active)", "myListings:")
    cells += row("My Sold Listings ($sold)", "mySoldListings:")
    cells += row("About Me", "myAboutMe:")
    if (a["testimonials"].list().isNotEmpty()) cells += row("Testimonials (${a["testimonials"].list().size})", "myTestimonials:")
    cells += contactForm("Contact ${a["first"].str()}", who)
    json["CELLS"] = cells
    return mapOf("AGENT" to json)
}

private fun contactForm(title: String, who: Account?): List<Map<String, Any?>> = listOf(
    mapOf("N" to "VPOneColumnTableViewCell", "V1" to "**$title**", "A1" to 0, "BG" to "#FFFFFF", "CH" to "40"),
    mapOf("N" to "VPTwoValueEditTableViewCell", "PH1" to "First Name*", "PH2" to "Last Name*", "V1" to (who?.first ?: ""), "V2" to (who?.last ?: ""),
        "KEYS" to mapOf("CC_FIRSTNAME" to "V1", "CC_LASTNAME" to "V2"), "CH" to "50"),
    mapOf("N" to "VPSingleValueEditTableViewCell", "PH1" to "E-mail*", "V" to (who?.email ?: ""), "KEYS" to mapOf("CE_EMAIL" to "V"), "CH" to "50"),
    mapOf("N" to "VPSingleValueEditTableViewCell", "PH1" to "Phone", "V" to (who?.phones?.firstOrNull()?.number ?: ""), "KEYS" to mapOf("CPHONE_PHONENUM" to "V"), "CH" to "50"),
    mapOf("N" to "VPAdjustableTextViewCell", "V" to "", "PH1" to "Message*", "KEYS" to mapOf("CI_DS_NOTES" to "V"), "BC" to "#FFFFFF", "CH" to "100"),
    mapOf("N" to "VPSingleButtonTableViewCell", "BT" to "Send", "BA" to "submitWebleadForm:", "TC" to "YES", "FC" to "#FFFFFF", "CH" to "60")
)

fun Backend.companyCells(c: Call): Map<String, Any?> {
    val who = contactOf(c)
    val cells = mutableListOf<Map<String, Any?>>(
        mapOf("N" to "VPOneColumnTableViewCell", "V1" to "{font:Roboto-Bold,20|${company["name"].str()}}<br>${company["tagline"].str()}", "A1" to 0, "BG" to "#FFFFFF", "CH" to "80"),
        mapOf("N" to "VPMultilineLabelViewCell", "L" to company["about"].str(), "A1" to 0, "FN" to "", "FS" to "14"),
        mapOf("N" to "VPOneColumnTableViewCell", "V1" to "${company["address"].str()}<br>${company["city"].str()}, ${company["state"].str()} ${company["zip"].str()}", "A1" to 0, "CH" to "56"),
        mapOf("N" to "VPOneColumnTableViewCell", "V1" to "Call ${company["phone"].str()}", "A" to "phoneClicked", "A1" to 0, "CH" to "40"),
        mapOf("N" to "VPOneColumnTableViewCell", "V1" to company["email"].str(), "A1" to 0, "CH" to "40"),
        mapOf("N" to "VPOneColumnTableViewCell", "V1" to company["web"].str(), "A1" to 0, "CH" to "40")
    )
    cells += contactForm("Send us a message", who)
    return mapOf("COMPANY" to mapOf(
        "CELLS" to cells,
        "R" to mapOf("CI_DS_NOTES" to "I would like to talk to an agent about buying or selling a home."),
        "DATA" to mapOf("cd_Agent" to "", "A_FULLNAME" to company["name"].str(), "A_PRIMARYPHONE" to company["phone"].str(),
            "A_EMAIL" to company["email"].str(), "PHOTO" to photoUrl(c, "logo.png"), "BRANDING_LOGO" to photoUrl(c, "logo.png"),
            "A_FACEBOOKURL" to company["facebook"].str(), "A_TWITTERURL" to company["twitter"].str(), "A_LINKEDINURL" to company["linkedin"].str(),
            "A_PINTERESTURL" to company["pinterest"].str(), "AA_INSTAGRAM" to company["instagram"].str(), "AA_V31C" to company["web"].str(),
            "C_TELEPHONE1" to company["phone"].str())
    ))
}

/** The three web-lead ("send me info") calls: the lead is kept, and the thank-you cell names who will answer. */
fun Backend.webLead(c: Call, endpoint: String): Map<String, Any?> {
    val who = if (endpoint == "notLoggedInWebLead") null else contactOf(c)
    val first = c.p("CC_FIRSTNAME").ifEmpty { who?.first ?: "" }
    val last = c.p("CC_LASTNAME").ifEmpty { who?.last ?: "" }
    val email = c.p("CE_EMAIL", "C_EMAIL_PK").ifEmpty { who?.email ?: "" }
    val missing = when {
        c.p("CI_DS_NOTES").isEmpty() -> "Please enter a message."
        who == null && (first.isEmpty() || last.isEmpty()) -> "Please enter your first and last name."
        who == null && !email.contains("@") -> "Please enter a valid e-mail address."
        endpoint != "notLoggedInWebLead" && who == null -> "Please log in again."
        else -> null
    }
    if (missing != null) return mapOf("msg" to missing)
    val listing = listings[c.p("cd_MLS")] ?: listings.values.firstOrNull { it.mlsNumber == c.p("CI_MLS_NUMBER") && it.mlsNumber.isNotEmpty() }
    val agentId = c.p("cd_Agent").takeIf { agent(it) != null } ?: who?.agent?.takeIf { agent(it) != null } ?: listing?.agent ?: ""
    val lead = WebLead(c.params + mapOf("CC_FIRSTNAME" to first, "CC_LASTNAME" to last, "CE_EMAIL" to email, "cd_Agent" to agentId),
        who?.id ?: "", endpoint, LocalDateTime.now())
    webLeads += lead
    val whoAnswers = if (agentId.isEmpty()) company["name"].str() else agentName(agentId)
    val thanks = if (c.p("IS_SHOWING", "WL_ACTION") == "YES" || c.p("WL_ACTION") == "3") "Thank you! $whoAnswers will contact you to arrange a showing."
    else "Thank you! $whoAnswers will contact you shortly."
    return linkedMapOf("msg" to "", "ID" to "WL${webLeads.size}",
        "CELLS" to listOf(mapOf("N" to "VPSingleButtonTableViewCell", "BT" to thanks, "BC" to "#FFFFFF", "FC" to "#2E7D32", "TC" to "", "BG" to "#FFFFFF", "CH" to "60")),
        "cd_Agent" to agentId, "agentPhoto" to agentPhoto(c, agentId), "cd_Contact" to (who?.id ?: ""), "email" to email,
        "hashedPass" to (who?.hash ?: ""))
}
