/*
 * Robolectric tests drive the app's Connect screens against a local stub server and check what the
 * screens show, and what they send, against the server's own data. The server is started once for
 * the class, and `backend` exposes its data. Each test starts on the search screen and opens
 * Connect from the bottom navigation. It then picks a tab and waits with `await` until the wanted
 * fragment has a view and rows. Rows are tapped through `clickAt`, and the resulting rows, dialog
 * texts or recorded leads are compared with the backend's records. Private helpers at the end
 * build promo links, read dialogs, fill contact forms and find rows by the server's cell actions.
 */
package org.vp.android.apps.search.connect

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.style.BackgroundColorSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.vp.android.apps.search.AppRun
import org.vp.android.apps.search.R
import org.vp.android.apps.search.Screen
import org.vp.android.apps.search.await
import org.vp.android.apps.search.rowView
import org.vp.android.apps.search.textViews
import org.vp.android.apps.search.texts
import org.vp.android.apps.search.common.application.VPBaseApplication
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent
import org.vp.android.apps.search.listingsearch.helpers.MushParser
import org.vp.android.apps.search.ui.connect.AgentsFragment
import org.vp.android.apps.search.ui.connect.CompanyFragment
import org.vp.android.apps.search.ui.connect.ConnectFragment
import org.vp.android.apps.search.ui.connect.MyAgentFragment
import org.vp.android.apps.search.ui.connect.OfficeFragment
import org.vp.android.apps.search.ui.connect.agent_about_me.AgentAboutMeFragment
import org.vp.android.apps.search.ui.connect.office.UIOfficeItem
import org.vp.android.apps.search.ui.connect.agent_details.AgentDetailFragment
import org.vp.android.apps.search.ui.connect.agent_listing.AgentListingMapFragment
import org.vp.android.apps.search.ui.connect.agent_listing.AgentListingTabFragment
import org.vp.android.apps.search.ui.connect.agent_testimonials.AgentTestimonialsFragment
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import stubserver.agentDetail
import stubserver.companyCells
import stubserver.list
import stubserver.str

/** The Connect jobs: company, offices and their agents, agent details, my agent, the agent-promo link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConnectJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppRun.startServer()
    }

    /**
     * This is a getter, so every use reads `AppRun.server.backend` afresh rather than holding a
     * reference taken at construction.
     */
    private val backend get() = AppRun.server.backend

    /**
     * The expected row count comes from the server's own company cells, so the test follows
     * whatever cells the stub returns.
     */
    @Test
    fun connectTabShowsTheCompanyCellsFromTheServer() {
        val search = AppRun.startToSearch()
        val connect = openConnect(search)
        connect.binding.tabLayout.getTabAt(0)!!.select()
        val company = await<CompanyFragment>(search) { it.view != null && it.group.itemCount > 0 }
        AppRun.see(search, "connect-company", "rows: ${company.group.itemCount}")

        // The company cells come from the stub's `companyCells` with the call `AppRun.call()`
        // returns, then from the `COMPANY` entry's `CELLS` list via `cells()`.
        val serverCells = backend.companyCells(AppRun.call())["COMPANY"].cells()
        // the logo row, then one row per cell of the server's company
        assertEquals(serverCells.size + 1, company.group.itemCount)
        // Row 0 is the logo row, so index 1 holds the first server cell. `orEmpty()` turns a
        // missing V1 into an assertion failure instead of a null dereference.
        assertTrue(company.group.differ.currentList[1].cell?.V1.orEmpty().contains(backend.company["name"].str()))
    }

    /** The company rows' markup: a background colour tag colours the text's background, and leaves no tag. */
    @Test
    fun aBackgroundColourTagInTheRowsMarkupColoursTheTextsBackground() {
        // The `{bgFFEB3B|open}` tag is replaced by its text, giving "Now open daily". The span
        // therefore starts after "Now ", at offset 4.
        val text = MushParser.attributedStringFromMush("Now {bgFFEB3B|open} daily")
        assertEquals("Now open daily", text.toString())
        val spans = text.getSpans(0, text.length, BackgroundColorSpan::class.java)
        // There must be exactly one background span, and its colour must be the hex the tag named,
        // parsed the same way.
        assertEquals(listOf(Color.parseColor("#FFEB3B")), spans.map { it.backgroundColor })
        assertEquals(4, text.getSpanStart(spans.single()))
    }

    /**
     * No client agent is set here, so the Connect tab is expected to open on Offices without a tab
     * being selected.
     */
    @Test
    fun officesTabListsTheOfficesAndViewAgentsShowsThatOfficesAgents() {
        val search = AppRun.startToSearch()
        val connect = openConnect(search)
        // with no client agent the Connect tab opens on Offices
        val offices = await<OfficeFragment>(search) { it.view != null && it.group.itemCount > 0 }
        AppRun.see(search, "connect-offices", "rows: ${offices.group.itemCount}")
        assertEquals(backend.offices.size, offices.group.itemCount)

        // The office whose name ends in "South" is picked, and its id is used to match the row's
        // `O_CD_OFFICE`.
        val south = backend.offices.first { it["name"].str().endsWith("South") }["id"].str()
        // Rows are scanned by adapter position. `first` throws if no row holds that office, which
        // fails the test.
        val row = (0 until offices.group.itemCount).first {
            (offices.group.getItem(it) as UIOfficeItem).office.O_CD_OFFICE == south
        }
        // The tap goes to the row's `viewAgents` child, not to the row itself.
        offices.binding.cellList.clickAt(row, R.id.viewAgents)

        val agents = await<AgentsFragment>(search) { it.view != null && it.group.itemCount > 0 }
        AppRun.see(search, "connect-office-agents", "rows: ${agents.group.itemCount}")
        // After "view agents", the Connect tabs must have switched to position 2, the agents tab.
        assertEquals(2, connect.binding.tabLayout.selectedTabPosition)
        // Both lists are sorted, so only the set of agent ids matters and not the order the screen
        // shows them in.
        val expected = backend.agents.filter { it["office"].str() == south }.map { it["id"].str() }.sorted()
        val shown = agents.group.differ.currentList.map { it.agent.A_CD_AGENT.orEmpty() }.sorted()
        assertEquals(expected, shown)
    }

    @Test
    fun anAgentsProfileShowsTheDetailsAboutMeAndTestimonials() {
        val search = AppRun.startToSearch()
        val connect = openConnect(search)
        connect.binding.tabLayout.getTabAt(2)!!.select()
        // The wait lasts until every backend agent is listed, so a partly loaded list is never
        // searched.
        val agents = await<AgentsFragment>(search) { it.view != null && it.group.itemCount == backend.agents.size }
        // The agent chosen is the first one with exactly two testimonials, so the testimonials
        // screen has two rows to compare.
        val dana = backend.agents.first { it["testimonials"].list().size == 2 }
        val row = agents.group.differ.currentList.indexOfFirst { it.agent.A_CD_AGENT == dana["id"].str() }
        agents.binding.cellList.clickAt(row, R.id.profileLabel)

        val detail = await<AgentDetailFragment>(search) { it.view != null && it.group.itemCount > 0 }
        AppRun.see(search, "connect-agent-detail", "rows: ${detail.group.itemCount}")
        // `preferred = false` asks the stub for the detail cells an agent gets when not the
        // client's agent, matching this path through the agents list.
        val serverCells = backend.agentDetail(AppRun.call("cd_Agent" to dana["id"].str()), preferred = false)["AGENT"].cells()
        // The detail rows map one to one onto the server cells, which is why `rowWithAction`'s
        // cell index can serve as the row index.
        assertEquals(serverCells.size, detail.group.itemCount)

        detail.binding.cellList.clickAt(rowWithAction(serverCells, "myAboutMe:"))
        val about = await<AgentAboutMeFragment>(search) { it.view != null && it.group.itemCount > 0 }
        AppRun.see(search, "connect-agent-about", "rows: ${about.group.itemCount}")
        // `htmlAt` reads what the row's WebView was last given through `loadDataWithBaseURL`, so
        // this compares raw HTML and not the rendered page.
        assertEquals(dana["about"].str(), about.binding.recyclerView.htmlAt(0))

        about.binding.closeButton.performClick()
        // After About Me closes, the detail fragment is awaited again before the next tap.
        val back = await<AgentDetailFragment>(search) { it.view != null && it.group.itemCount > 0 }
        back.binding.cellList.clickAt(rowWithAction(serverCells, "myTestimonials:"))
        val testimonials = await<AgentTestimonialsFragment>(search) { it.view != null && it.group.itemCount > 0 }
        AppRun.see(search, "connect-agent-testimonials", "rows: ${testimonials.group.itemCount}")
        assertEquals(dana["testimonials"].list().map { it.str() },
            (0 until testimonials.group.itemCount).map { testimonials.binding.recyclerView.htmlAt(it) })
    }

    @Test
    fun myAgentTabShowsTheClientsAgentAndSendsAGuestsMessageToThatAgent() {
        val search = AppRun.startToSearch()
        val agentId = backend.agents[2]["id"].str()
        // Opening the promo link is what makes this agent the client's agent. The test polls the
        // data manager until it holds the id.
        AppRun.openLink(search, promoLink(agentId))
        AppRun.idleUntil { app().getDataManagerInstance().clientAgent == agentId }
        // The promo confirmation dialog is dismissed so that `dialogTexts` later reads the
        // thank-you dialog and not this one.
        dismissAlerts()

        val connect = openConnect(search)
        // a client agent adds the My Agent tab, which the Connect tab opens on
        assertEquals("My Agent", connect.binding.tabLayout.getTabAt(connect.binding.tabLayout.selectedTabPosition)!!.text)
        val myAgent = await<MyAgentFragment>(search) { it.view != null && it.group.itemCount > 0 }
        AppRun.see(search, "connect-my-agent", "rows: ${myAgent.group.itemCount}")
        // `preferred = true` gives the cells for the client's own agent, which My Agent shows.
        val serverCells = backend.agentDetail(AppRun.call("cd_Agent" to agentId), preferred = true)["AGENT"].cells()
        assertEquals(serverCells.size, myAgent.group.itemCount)
        // The create-account button must be visible because the user is still a guest.
        assertEquals(View.VISIBLE, myAgent.binding.createAccountButton.visibility)

        // The lead count is taken before sending, so the wait can detect a new lead regardless of
        // earlier tests.
        val leads = backend.webLeads.size
        // Offset 0 is used because My Agent has no extra leading row: row i is server cell i.
        fillContactForm(myAgent.binding.cellList, serverCells, 0, "Jo", "Guest", "jo.guest@example.com", "Please call me about selling.")
        myAgent.binding.cellList.clickAt(serverCells.indexOfFirst { it["N"] == "VPSingleButtonTableViewCell" }, R.id.button)
        // The wait needs both conditions: a new lead on the server and a shown dialog whose text
        // starts "Thank you!".
        AppRun.idleUntil { backend.webLeads.size > leads && dialogTexts().any { it.startsWith("Thank you!") } }

        val lead = backend.webLeads.last()
        assertEquals("notLoggedInWebLead", lead.endpoint)
        assertEquals("jo.guest@example.com", lead.params["CE_EMAIL"])
        assertEquals("Please call me about selling.", lead.params["CI_DS_NOTES"])
        // the message goes to the client's agent, not to the company
        assertEquals(agentId, lead.params["cd_Agent"])
        // The dialog texts are passed as the failure message, so a mismatch prints what was
        // actually shown.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Thank you! ${backend.agentName(agentId)} will contact you shortly."))
    }

    @Test
    fun anAgentsPromoLinkOpensTheAppAndMakesThatAgentTheClientsAgent() {
        val search = AppRun.startToSearch()
        val agentId = backend.agents[4]["id"].str()
        val link = promoLink(agentId)
        // the link the app shares for an agent is one Android opens in this app
        val opens = app().packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .addCategory(Intent.CATEGORY_BROWSABLE), 0).map { it.activityInfo.name }
        assertTrue("link $link opens $opens", RSearchActivity::class.java.name in opens)

        AppRun.openLink(search, link)
        // The wait also requires a latest alert dialog, because the confirmation is read right
        // after.
        AppRun.idleUntil { app().getDataManagerInstance().clientAgent == agentId && ShadowAlertDialog.getLatestAlertDialog() != null }
        AppRun.see(search, "connect-promo", "client agent: ${app().getDataManagerInstance().clientAgent}")

        assertEquals(agentId, app().getDataManagerInstance().clientAgent)
        // The contact image state must equal the backend's photo for this agent, the one the promo
        // link named.
        assertEquals(backend.agentPhoto(AppRun.call(), agentId), search.connectViewModel.contactImageState.value)
        assertEquals("${backend.agentName(agentId)} is now your preferred agent.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    // ---- the rules and error paths the jobs rest on

    // the company's "send us a message" form, as a guest
    @Test
    fun theCompanyFormRefusesAnEmptyMessageThenSendsTheGuestsLeadAndThanks() {
        // This test covers the company form sent by a guest: first an empty send, then a filled
        // one.
        val search = AppRun.startToSearch()
        val connect = openConnect(search)
        connect.binding.tabLayout.getTabAt(0)!!.select()
        val company = await<CompanyFragment>(search) { it.view != null && it.group.itemCount > 0 }
        val cells = backend.companyCells(AppRun.call())["COMPANY"].cells()
        // The `+ 1` skips the logo row, which comes before the server cells in the company list.
        val send = cells.indexOfFirst { it["N"] == "VPSingleButtonTableViewCell" } + 1
        val leads = backend.webLeads.size

        // Nothing has been typed yet, so the app is expected to refuse before calling the server.
        company.binding.cellList.clickAt(send, R.id.button)
        // The wait for any shown dialog has a 5 000 limit, since this error comes from the app and
        // not from the server.
        AppRun.idleUntil(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("First name should not be empty"))
        // The unchanged lead count proves the refused form never reached the server.
        assertEquals(leads, backend.webLeads.size)
        dismissAlerts()

        // Offset 1 again accounts for the logo row, so cell i is typed into row i + 1.
        fillContactForm(company.binding.cellList, cells, 1, "Ann", "Lee", "ann.lee@example.com", "Do you manage rentals?")
        company.binding.cellList.clickAt(send, R.id.button)
        AppRun.idleUntil { backend.webLeads.size > leads && dialogTexts().any { it.startsWith("Thank you!") } }
        AppRun.see(search, "connect-company-sent", dialogTexts().toString())
        val lead = backend.webLeads.last()
        assertEquals("notLoggedInWebLead", lead.endpoint)
        assertEquals("Ann", lead.params["CC_FIRSTNAME"])
        assertEquals("Lee", lead.params["CC_LASTNAME"])
        assertEquals("Do you manage rentals?", lead.params["CI_DS_NOTES"])
        // The `WL_ACTION` value is checked as the exact string the server recorded.
        assertEquals("4", lead.params["WL_ACTION"])
        assertTrue(dialogTexts().contains("Thank you! ${backend.company["name"].str()} will contact you shortly."))
    }

    // the agents list searches by name as the user types
    @Test
    fun typingInTheAgentsSearchShowsOnlyTheAgentsWhoseNameMatches() {
        // Search is by name as the user types. With the stub's agents, "pri" must leave exactly
        // one row.
        val search = AppRun.startToSearch()
        val connect = openConnect(search)
        connect.binding.tabLayout.getTabAt(2)!!.select()
        val agents = await<AgentsFragment>(search) { it.view != null && it.group.itemCount == backend.agents.size }

        agents.binding.txtSearch.setText("pri")
        // The wait is for the filtered count rather than a fixed time, because filtering may
        // settle after `setText` returns.
        AppRun.idleUntil { agents.group.itemCount == 1 }
        assertEquals(listOf("Priya Raman"), agents.group.differ.currentList.map { it.agent.A_FULLNAME })
    }

    // My Listings puts the agent's active listings on the map and in the list; back on the agent, My Sold Listings the sold ones
    @Test
    fun anAgentsListingsAndSoldListingsOpenTheAgentListingTabs() {
        // My Listings shows an agent's active listings and My Sold Listings the sold ones. Each
        // list is counted from the backend's listings for that agent.
        val search = AppRun.startToSearch()
        val connect = openConnect(search)
        connect.binding.tabLayout.getTabAt(2)!!.select()
        val agents = await<AgentsFragment>(search) { it.view != null && it.group.itemCount == backend.agents.size }
        val agentId = backend.agents[0]["id"].str()
        agents.binding.cellList.clickAt(agents.group.differ.currentList.indexOfFirst { it.agent.A_CD_AGENT == agentId }, R.id.profileLabel)
        val cells = backend.agentDetail(AppRun.call("cd_Agent" to agentId), preferred = false)["AGENT"].cells()
        // Active listings are kept as objects so their addresses can be matched. Sold ones are
        // only counted, since only their marker count is checked.
        val active = backend.listings.values.filter { it.agent == agentId && !it.isSold }
        val sold = backend.listings.values.count { it.agent == agentId && it.isSold }

        await<AgentDetailFragment>(search) { it.view != null && it.group.itemCount > 0 }.binding.cellList
            .clickAt(rowWithAction(cells, "myListings:"))
        // The map fragment is awaited until its map has at least one marker, so the marker count
        // is read after loading.
        val map = await<AgentListingMapFragment>(search) { it.mMap?.markers.orEmpty().isNotEmpty() }
        val tabs = await<AgentListingTabFragment>(search) { it.view != null }
        assertEquals(active.size, map.mMap!!.markers.size)
        assertEquals("${active.size} Listings", tabs.binding.header.text.toString())
        tabs.binding.tabBar.btnList.performClick()
        val drawer = tabs.binding.drawerFragmentContainer
        // `btnList` opens the drawer. Drawing frames continues until the start drawer is open and
        // its container shows rows.
        Screen.idleDrawing(search) { tabs.binding.drawerLayout.isDrawerOpen(GravityCompat.START) && Screen.rows(drawer).isNotEmpty() }
        AppRun.see(search, "connect-agent-listings", "markers: ${map.mMap!!.markers.size}")
        val rows = Screen.allRows(drawer)
        assertEquals(rows.toString(), active.size, rows.size)
        // Each active listing's address must appear in the first text of some drawer row.
        active.forEach { l -> assertTrue("${l.address} is not listed", rows.any { it[0].contains(l.address) }) }

        tabs.binding.closeButton.performClick()
        await<AgentDetailFragment>(search) { it.view != null && it.group.itemCount > 0 }.binding.cellList
            .clickAt(rowWithAction(cells, "mySoldListings:"))
        // The `!==` check excludes the earlier map fragment, which already has markers and would
        // otherwise satisfy the wait at once.
        val soldMap = await<AgentListingMapFragment>(search) { it !== map && it.mMap?.markers.orEmpty().isNotEmpty() }
        assertEquals(sold, soldMap.mMap!!.markers.size)
    }

    // a guest who picks an agent is asked to log in or sign up with that agent
    @Test
    fun aGuestTappingAnAgentsHeartGetsTheLoginSheetForThatAgent() {
        // As a guest, the heart must not set a client agent. It only navigates to the login sheet
        // and carries the agent along.
        val search = AppRun.startToSearch()
        val connect = openConnect(search)
        connect.binding.tabLayout.getTabAt(2)!!.select()
        val agents = await<AgentsFragment>(search) { it.view != null && it.group.itemCount == backend.agents.size }
        val agentId = backend.agents[3]["id"].str()

        agents.binding.cellList.clickAt(agents.group.differ.currentList.indexOfFirst { it.agent.A_CD_AGENT == agentId }, R.id.heart)
        val nav = search.getNavController()!!
        AppRun.idleUntil { nav.currentDestination?.id == R.id.loginBottomSheetFragment }
        assertEquals(R.id.loginBottomSheetFragment, nav.currentDestination?.id)
        // The agent is read from the back stack entry's arguments under the key "agent" and must
        // be the tapped one.
        val agent = nav.currentBackStackEntry!!.arguments!!.getParcelable<Agent>("agent")
        assertEquals(agentId, agent?.cd_Agent)
        assertEquals(null, app().getDataManagerInstance().clientAgent)
    }

    // a link naming an agent the server does not know shows the server's message and brands nothing
    @Test
    fun aPromoLinkForAnUnknownAgentShowsTheServersMessageAndSetsNoAgent() {
        // "999" is used as an agent id the test expects the server not to know. The server's
        // message must be shown and the client agent left null.
        val search = AppRun.startToSearch()
        AppRun.openLink(search, promoLink("999"))
        AppRun.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

        assertEquals("That agent is no longer with ${backend.company["name"].str()}.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals(null, app().getDataManagerInstance().clientAgent)
    }

    // ---- the app's screens

    private fun app() = InstrumentationRegistry.getInstrumentation().targetContext.applicationContext as VPBaseApplication

    /**
     * Selecting the bottom navigation item opens Connect. The wait also needs a selected tab,
     * because `TabLayout` reports -1 while none is selected.
     */
    private fun openConnect(search: RSearchActivity): ConnectFragment {
        search.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.connect
        return await(search) { it.view != null && it.binding.tabLayout.tabCount > 0 && it.binding.tabLayout.selectedTabPosition >= 0 }
    }

    /**
     * The promo link is the bootstrap's `AD_SHARE_ROOT_DOMAIN` followed by "/app/" and the agent
     * id.
     */
    private fun promoLink(agentId: String) = backend.bootstrap["AD_SHARE_ROOT_DOMAIN"].str() + "/app/$agentId"

    /**
     * Only dialogs still showing are dismissed. The following wait's condition is never true, so
     * the call is used for its time limit alone, letting the dismissals settle.
     */
    private fun dismissAlerts() {
        ShadowDialog.getShownDialogs().forEach { if (it.isShowing) it.dismiss() }
        AppRun.idleUntil(500) { false }
    }

    /**
     * Without a `viewId` the whole row is clicked. Otherwise the row's child with that id is
     * clicked. A short wait follows each click so its effects can run.
     */
    private fun RecyclerView.clickAt(position: Int, viewId: Int? = null) {
        val row = rowView(position)
        (if (viewId == null) row else row.findViewById(viewId)).performClick()
        AppRun.idleUntil(300) { false }
    }

    /** What an HTML row (a WebView) was given to show. */
    private fun RecyclerView.htmlAt(position: Int): String? =
        shadowOf(rowView(position).findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data

    /** The texts of the dialog on top (MaterialDialog or AlertDialog). */
    private fun dialogTexts(): List<String> {
        // The result is an empty list when there is no latest dialog or it is no longer showing,
        // so callers can test texts without null checks.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        return texts(dialog.window!!.decorView)
    }

    /** Types into the contact form rows the server sent, each by the post key its KEYS name. */
    private fun fillContactForm(list: RecyclerView, cells: List<Map<String, Any?>>, offset: Int, first: String, last: String, email: String, notes: String) {
        // Each server cell is matched to form text by the keys in its KEYS map. For example, a
        // cell with `CC_FIRSTNAME` gets first and last names zipped onto its EditTexts in order.
        // `zip` stops at the shorter list, and cells with none of the three keys are skipped.
        cells.forEachIndexed { i, cell ->
            val keys = (cell["KEYS"] as? Map<*, *>)?.keys.orEmpty()
            val texts = when {
                "CC_FIRSTNAME" in keys -> listOf(first, last)
                "CE_EMAIL" in keys -> listOf(email)
                "CI_DS_NOTES" in keys -> listOf(notes)
                else -> return@forEachIndexed
            }
            textViews(list.rowView(i + offset)).filterIsInstance<EditText>().zip(texts).forEach { (edit, text) -> edit.setText(text) }
        }
    }

    // ---- the server's side

    @Suppress("UNCHECKED_CAST")
    private fun Any?.cells() = ((this as Map<String, Any?>)["CELLS"] as List<Map<String, Any?>>)

    /**
     * The row is found by the cell's `VA` action string, such as "myAboutMe:". The index is only a
     * row position where rows match cells one to one.
     */
    private fun rowWithAction(cells: List<Map<String, Any?>>, action: String) = cells.indexOfFirst { it["VA"] == action }
}
