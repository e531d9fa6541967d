// Replacement server: accounts, log in, sign up, passwords, the session and the login/registration forms.
package stubserver

import java.time.LocalDateTime

fun Backend.accountRoutes(): Map<String, Route> = mapOf(
    "account/getVOWLoginCells" to this::loginCells,
    "account/authenticateExistingAccount" to this::authenticate,
    "account/validateEncryptedAccount" to this::validateEncrypted,
    "account/createNewAccount" to this::createAccount,
    "account/resendPassword" to this::resendPassword,
    "account/getPasswordChangeCells" to this::passwordCells,
    "account/updatePassword" to { c -> updatePassword(c, byToken = false) },
    "account/updatePasswordWithToken" to { c -> updatePassword(c, byToken = true) },
    "account/removeNotificationToken" to { c ->
        contactOf(c)?.notificationToken = ""
        mapOf("status" to "OK")
    },
    "account/addNotificationToken" to { c ->
        contactOf(c)?.let { it.notificationToken = c.header("x-app-notificationtoken") }
        mapOf("status" to "OK")
    },
    "account/selectPromoAgent" to { c -> selectAgent(c, promo = true) },
    "contact/selectPreferredAgent" to { c -> selectAgent(c, promo = false) },
    "account/setSearchNotificationViewed" to { c ->
        searchNotifications.filter { it.id == c.p("cd_SearchNotificationID") }.forEach { it.viewed = LocalDateTime.now() }
        mapOf("OK" to "YES")
    },
    "account/setFavoriteNotificationViewed" to { c ->
        favoriteNotifications.filter { it.id == c.p("cd_FavoriteNotificationID") }.forEach { it.viewed = LocalDateTime.now() }
        mapOf("OK" to "YES")
    }
)

/** What log in, validation and the saved session carry (LoginResponse). */
fun Backend.loginResponse(c: Call, a: Account): Map<String, Any?> = linkedMapOf(
    "cd_Contact" to a.id, "cd_Agent" to a.agent, "agentPhoto" to agentPhoto(c, a.agent), "email" to a.email,
    "hashedPass" to a.hash, "CC_FIRSTNAME" to a.first, "CC_LASTNAME" to a.last, "message" to "", "status" to "OK"
)

private fun failed(message: String) = mapOf("message" to message, "status" to "ERROR", "cd_Contact" to "0")

fun Backend.authenticate(c: Call): Map<String, Any?> {
    val email = c.p("CE_EMAIL", "email")
    val password = c.p("CC_PASSWORD")
    if (email.isEmpty() || password.isEmpty()) return failed("Please enter your e-mail address and password.")
    val a = accountByEmail(email) ?: return failed("There is no account for $email. Please create one.")
    if (!a.checks(password)) return failed("The password is not correct for $email.")
    c.p("cd_Agent").takeIf { it.isNotEmpty() && agent(it) != null && a.agent.isEmpty() }?.let { a.agent = it }
    return loginResponse(c, a)
}

/** The app's silent re-login with the stored hash; an unknown or stale login answers cd_Contact "0". */
fun Backend.validateEncrypted(c: Call): Map<String, Any?> {
    val a = accountByEmail(c.p("email", "CE_EMAIL"))
    return if (a != null && a.hash == c.p("hashedPass")) loginResponse(c, a)
    else mapOf("cd_Contact" to "0", "cd_Agent" to "0", "message" to "", "status" to "OK")
}

fun Backend.createAccount(c: Call): Map<String, Any?> {
    val email = c.p("CE_EMAIL", "C_EMAIL_PK")
    val password = c.p("CC_PASSWORD")
    val error = when {
        c.p("CC_FIRSTNAME").isEmpty() || c.p("CC_LASTNAME").isEmpty() -> "Please enter your first and last name."
        !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> "Please enter a valid e-mail address."
        password.length < 4 -> "Your password must have at least 4 characters."
        accountByEmail(email) != null -> "An account with this email already exists"
        else -> null
    }
    if (error != null) return mapOf("message" to error, "status" to "ERROR")
    val a = Account(newId(), email, c.p("CC_FIRSTNAME"), c.p("CC_LASTNAME"))
    a.setPassword(password)
    a.agent = c.p("cd_Agent", "_Agent", "this_agent").takeIf { agent(it) != null }.orEmpty()
    c.p("CPHONE_PHONENUM").takeIf { it.isNotEmpty() }?.let { a.phones += Phone(newId(), "1", "Mobile", it) }
    accounts[a.id] = a
    // Invitations to collections sent to this address before the account existed now belong to it.
    collections.values.flatMap { it.collaborators }.filter { it.contact.isEmpty() && it.email.equals(email, true) }
        .forEach { it.contact = a.id; it.status = "Active" }
    return linkedMapOf("cd_Contact" to a.id, "cd_Agent" to a.agent, "agentPhoto" to agentPhoto(c, a.agent), "email" to a.email,
        "hashedPass" to a.hash, "message" to "", "status" to "OK")
}

fun Backend.resendPassword(c: Call): Map<String, Any?> {
    val email = c.p("CE_EMAIL")
    if (email.isBlank()) return mapOf("msg" to "Please enter your e-mail address.", "status" to "ERROR")
    val a = accountByEmail(email) ?: return mapOf("msg" to "There is no account for $email.", "status" to "ERROR")
    val t = token()
    resetTokens[t] = a.id
    // Stands in for the e-mail with the reset link.
    println("password reset for ${a.email}: CMPRT_CD_TOKEN=$t&MODE=reset")
    return mapOf("msg" to "We have sent password reset instructions to ${a.email}.", "status" to "OK")
}

fun Backend.updatePassword(c: Call, byToken: Boolean): Map<String, Any?> {
    val a = if (byToken) resetTokens[c.p("CMPRT_CD_TOKEN")]?.let { accounts[it] } else contactOf(c)
    val p1 = c.p("CC_PASSWORD")
    val message = when {
        a == null -> if (byToken) "This password reset link has expired." else "Please log in again."
        p1.length < 4 -> "Your password must have at least 4 characters."
        p1 != c.p("CC_PASSWORD2") -> "The passwords do not match."
        else -> null
    }
    if (message != null || a == null) return mapOf("hashedPass" to "", "message" to message, "status" to "ERROR")
    a.setPassword(p1)
    if (byToken) resetTokens.remove(c.p("CMPRT_CD_TOKEN"))
    return mapOf("hashedPass" to a.hash, "message" to "", "status" to "OK")
}

private fun keys(vararg pairs: Pair<String, String>) = mapOf(*pairs)

fun Backend.loginCells(c: Call): Map<String, Any?> {
    val logo = mapOf("N" to "VPSingleImageCell", "I" to photoUrl(c, "logo.png"), "H" to "80", "CH" to "100")
    val tabs = mapOf("N" to "VPStatelessSegmentedControlCell", "SV" to listOf("New Account", "Existing Account"), "CH" to "50")
    val chosen = agent(c.p("cd_Agent", "this_agent"))
    val login = listOf(
        logo, tabs,
        mapOf("N" to "VPSingleValueEditTableViewCell", "PH1" to "E-mail*", "KEYS" to keys("CE_EMAIL" to "V"), "CH" to "50"),
        mapOf("N" to "VPSingleValueEditTableViewCell", "PH1" to "Password*", "KEYS" to keys("CC_PASSWORD" to "V"), "CH" to "50"),
        mapOf("N" to "VPSingleButtonTableViewCell", "BT" to "Log In", "BA" to "loginClicked:", "TC" to "YES", "FC" to "#FFFFFF", "CH" to "60"),
        mapOf("N" to "VPSingleButtonTableViewCell", "BT" to "Forgot your password?", "BA" to "passwordReminderClicked:", "CH" to "44"),
        mapOf("N" to "VPExpandableTextViewTableViewCell", "V" to "Log in to save favourites, searches and collections, and to hear about new listings.", "FN" to "", "FS" to "13")
    )
    val registration = listOf(
        logo, tabs,
        mapOf("N" to "VPTwoValueEditTableViewCell", "PH1" to "First Name*", "PH2" to "Last Name*",
            "KEYS" to keys("CC_FIRSTNAME" to "V1", "CC_LASTNAME" to "V2"), "CH" to "50"),
        mapOf("N" to "VPSingleValueEditTableViewCell", "PH1" to "E-mail*", "KEYS" to keys("CE_EMAIL" to "V"), "CH" to "50"),
        mapOf("N" to "VPSingleValueEditTableViewCell", "PH1" to "Password*", "KEYS" to keys("CC_PASSWORD" to "V"), "CH" to "50"),
        mapOf("N" to "VPSingleValueEditTableViewCell", "PH1" to "Phone", "KEYS" to keys("CPHONE_PHONENUM" to "V"), "CH" to "50"),
        mapOf("N" to "VPReadOnlyTextPickerCell", "PH1" to "Choose your agent (optional)", "V" to (chosen?.let { agentName(it["id"].str()) } ?: ""),
            "BA" to "pickAgent:", "KEYS" to keys("cd_Agent" to "V"), "CH" to "50"),
        mapOf("N" to "VPSingleButtonTableViewCell", "BT" to "Create Account", "BA" to "loginClicked:", "TC" to "YES", "FC" to "#FFFFFF", "CH" to "60"),
        mapOf("N" to "VPExpandableTextViewTableViewCell", "V" to "By creating an account you agree to be contacted by ${company["name"].str()} about properties.", "FN" to "", "FS" to "12")
    )
    return linkedMapOf(
        "LOGINCELLS" to mapOf("CELLS" to login, "S" to "LOGIN"),
        "REGISTRATIONCELLS" to mapOf("CELLS" to registration, "S" to "REGISTRATION"),
        "SITE" to site, "site" to site, "brokerName" to company["name"].str(), "cd_Agent" to c.p("cd_Agent"), "isPromo" to c.p("isPromo"),
        "UsesHashedPasswords" to emptyMap<String, Any>()
    )
}

fun Backend.passwordCells(c: Call): Map<String, Any?> = linkedMapOf(
    "PASSWORDCELLS" to mapOf("S" to "PASSWORD", "CELLS" to listOf(
        mapOf("N" to "VPSingleImageCell", "I" to photoUrl(c, "logo.png"), "H" to "80", "CH" to "100"),
        mapOf("N" to "VPExpandableTextViewTableViewCell", "V" to "Choose a new password of at least 4 characters.", "FN" to "", "FS" to "14"),
        mapOf("N" to "VPSingleValueEditTableViewCell", "PH1" to "New Password*", "KEYS" to keys("CC_PASSWORD" to "V"), "CH" to "50"),
        mapOf("N" to "VPSingleValueEditTableViewCell", "PH1" to "Confirm Password*", "KEYS" to keys("CC_PASSWORD2" to "V"), "CH" to "50"),
        mapOf("N" to "VPSingleButtonTableViewCell", "BT" to "Change Password", "BA" to "changePassword:", "TC" to "YES", "FC" to "#FFFFFF", "CH" to "60")
    )),
    "SITE" to site, "site" to site, "brokerName" to company["name"].str()
)

/** Sets the contact's preferred agent (contact/selectPreferredAgent) or promoting agent (account/selectPromoAgent). */
fun Backend.selectAgent(c: Call, promo: Boolean): Map<String, Any?> {
    val id = c.p("cd_Agent")
    if (agent(id) == null) return mapOf("cd_Agent" to "", "msg" to "That agent is no longer with ${company["name"].str()}.")
    contactOf(c)?.let { if (promo) it.promoAgent = id else it.agent = id }
    return mapOf("cd_Agent" to id, "agentPhoto" to agentPhoto(c, id), "A_FULLNAME" to agentName(id), "msg" to "")
}
