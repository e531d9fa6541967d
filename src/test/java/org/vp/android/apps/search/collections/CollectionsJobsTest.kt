/*
 * Runs the app's collection features end to end under Robolectric and checks both the Compose
 * screens and the replacement server's backend state. Each test starts the search activity, logs
 * in and opens Collections from My Account, then acts on the screens. Compose screens are driven
 * without touch events: the window manager's root views are walked, unmerged semantics nodes are
 * collected from every Compose root, matched by text, content description or test tag, and their
 * OnClick or SetText actions are invoked directly. Test data such as shared collections is written
 * straight into the backend while holding its lock.
 */
package org.vp.android.apps.search.collections

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.ContextCompat
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.vp.android.apps.search.AppRun
import org.vp.android.apps.search.R
import org.vp.android.apps.search.Screen
import org.vp.android.apps.search.await
import org.vp.android.apps.search.find
import org.vp.android.apps.search.rowView
import org.vp.android.apps.search.rows
import org.vp.android.apps.search.textViews
import org.vp.android.apps.search.ui.collections.AddEditCollectionFragment
import org.vp.android.apps.search.ui.collections.MyAccountCollectionFragment
import org.vp.android.apps.search.ui.collections.comments.CollectionCommentsActivity
import org.vp.android.apps.search.ui.collections.comments.TEST_TAG_BUTTON_SEND
import org.vp.android.apps.search.ui.collections.comments.TEST_TAG_MESSAGE_TEXT_FIELD
import org.vp.android.apps.search.ui.collections.invite.InviteToCollectionBottomSheetFragment
import org.vp.android.apps.search.ui.collections.slideshow.CollectionSlideShowActivity
import org.vp.android.apps.search.ui.collections.view_collection_detail.ViewCollectionListingMapFragment
import org.vp.android.apps.search.ui.collections.view_collection_detail.ViewCollectionListingTabFragment
import org.vp.android.apps.search.ui.collections.view_collection_detail.ViewCollectionPropertiesListFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.VPMyAccountFragment
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import org.vp.android.apps.search.ui.main_search.details.PropertyDetailsBottomSheetFragment
import stubserver.Account
import stubserver.Collaborator
import stubserver.Collection
import stubserver.Comment
import java.time.LocalDateTime

/**
 * The collection jobs: a logged-in user's collections under My Account, their listings, comments,
 * invitations and slideshow, driven by taps on the Compose screens against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollectionsJobsTest {
    /**
     * JUnit's BeforeClass needs a static method, hence JvmStatic on the companion function; the
     * server is started once for the whole class.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppRun.startServer()
    }

    /**
     * A getter rather than a stored value, so each use reads whatever AppRun.server holds at that
     * moment, including after the stop and restart in the failed-comment test.
     */
    private val backend get() = AppRun.server.backend

    @Test
    fun collectionIsCreatedRenamedAndDeleted() {
        val search = AppRun.startToSearch()
        val me = AppRun.logIn(search)
        openCollections(search)

        click(desc = "Add collection")
        await<AddEditCollectionFragment>(search)
        type(await { node(tag = "test_tag_text_field") }, "Lake houses")
        click(text = "Save")
        // Polls because the save reaches the backend after the tap returns; single() then also
        // asserts that exactly one collection was made.
        AppRun.idleUntil { backend.collectionsOf(me.id).isNotEmpty() }
        val made = backend.collectionsOf(me.id).single()
        assertEquals("Lake houses", made.name)
        await<MyAccountCollectionFragment>(search)
        await { node(text = "Lake houses") }
        AppRun.see(search, "coll-list")

        click(text = "Lake houses")
        await<AddEditCollectionFragment>(search)
        // Only a field already showing the current name is accepted, so the edit screen has loaded
        // this collection before the new name replaces it.
        val field = await { node(tag = "test_tag_text_field")?.takeIf { textOf(it).contains("Lake houses") } }
        type(field, "Lakeside homes")
        click(text = "Save")
        // Polls the object read from the backend earlier, which relies on the rename updating that
        // same object in place.
        AppRun.idleUntil { made.name == "Lakeside homes" }
        assertEquals("Lakeside homes", made.name)
        await<MyAccountCollectionFragment>(search)
        await { node(text = "Lakeside homes") }

        click(desc = "Delete")
        // The exact match skips the row's "Delete" description, and because node() returns the
        // last match with the top window last, the dialog's button wins.
        click(await { node(text = "Delete", exact = true) }) // the confirmation's button
        // Waits on both sides, because the backend can be empty while the list still shows the
        // deleted row.
        AppRun.idleUntil { backend.collectionsOf(me.id).isEmpty() && node(text = "Lakeside homes") == null }
        assertTrue(backend.collectionsOf(me.id).isEmpty())
        assertNull(node(text = "Lakeside homes"))
    }

    /** Saved with no name, a new collection only takes the user back: nothing is created. */
    @Test
    fun savingANewCollectionWithoutANameCreatesNothing() {
        val search = AppRun.startToSearch()
        val me = AppRun.logIn(search)
        openCollections(search)

        click(desc = "Add collection")
        await<AddEditCollectionFragment>(search)
        await { node(tag = "test_tag_text_field") }
        click(text = "Save")
        await<MyAccountCollectionFragment>(search)
        // A condition that is never true makes this a plain two-second idle, giving any stray save
        // time to reach the backend before the assertions.
        AppRun.idleUntil(2_000) { false }
        assertNull(search.supportFragmentManager.find<AddEditCollectionFragment>())
        assertTrue(backend.collectionsOf(me.id).isEmpty())
    }

    @Test
    fun aCollectionShowsItsListingsOnMapAndListAndARowOpensItsDetails() {
        val search = AppRun.startToSearch()
        val me = AppRun.logIn(search)
        val shared = sharedCollection(me, "Open houses", 3)
        openCollections(search)

        click(text = "Open houses")
        // The view must exist and the header must show the name, because binding is only usable
        // once the view is created and filled.
        val tab = await<ViewCollectionListingTabFragment>(search) { it.view != null && it.binding.header.text == "Open houses" }
        // mMap stays null until the map is ready, so orEmpty() counts zero markers until then.
        await<ViewCollectionListingMapFragment>(search) { it.mMap?.markers.orEmpty().size == shared.listings.size }
        tab.binding.tabBar.btnList.performClick()
        val list = await<ViewCollectionPropertiesListFragment>(search) { it.view != null && it.group.itemCount == shared.listings.size }
        AppRun.see(search, "coll-listings")
        // rowView(1) is the second row, so the assertion below relies on the list keeping the
        // collection's listing order.
        list.binding.recyclerView.rowView(1).findViewById<View>(R.id.contentContainer).performClick()
        await<PropertyDetailsBottomSheetFragment>(search)
        assertEquals(shared.listings[1], search.viewModel.selectedProperty?.CD_MLS)
    }

    @Test
    fun theCommentScreenListsTheCommentsAndSendsATypedOne() {
        val search = AppRun.startToSearch()
        val me = AppRun.logIn(search)
        val shared = sharedCollection(me, "Talk it over", 1)
        // The creator account exists because sharedCollection made it with AppRun.account(), which
        // is why !! is used here.
        backend.accounts[shared.creator]!!.first = "Bea"
        shared.comments += Comment(shared.creator, "Have a look at this one", LocalDateTime.now().minusHours(1))
        openCollections(search)

        click(desc = "Comments")
        val comments = AppRun.next<CollectionCommentsActivity>(search)!!
        await { node(text = "Have a look at this one") }
        type(node(tag = TEST_TAG_MESSAGE_TEXT_FIELD)!!, "Love the porch")
        // the send button, drawn in the app's primary colour
        val send = node(tag = TEST_TAG_BUTTON_SEND)!!.boundsInWindow
        // Renders the whole window into a bitmap so that a single pixel's colour can be read.
        val frame = comments.window.decorView.let { v -> Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) } }
        // Comparing hex strings makes a failure show readable ARGB values. The sample sits an
        // eighth of the width in from the left edge at mid-height: a button at left 200 and 96
        // wide is sampled at x 212.
        assertEquals(Integer.toHexString(ContextCompat.getColor(comments, R.color.colorPrimary)),
            Integer.toHexString(frame.getPixel((send.left + send.width / 8).toInt(), send.center.y.toInt())))
        click(tag = TEST_TAG_BUTTON_SEND)
        await { node(text = "Love the porch", exact = true) }
        AppRun.see(comments, "coll-comments")
        // drop(1) skips the seeded comment, so only what was sent is compared, paired with the
        // sender's id.
        assertEquals(listOf(me.id to "Love the porch"), shared.comments.drop(1).map { it.contact to it.text })
        // the user's own comment sits on the other side from another's
        assertTrue(node(text = "Love the porch", exact = true)!!.boundsInRoot.left > node(text = "Have a look at this one")!!.boundsInRoot.left)
    }

    /** A comment that does not reach the server is reported: the field is already empty. */
    @Test
    fun aCommentThatCannotBeSavedIsReported() {
        val search = AppRun.startToSearch()
        val me = AppRun.logIn(search)
        val shared = sharedCollection(me, "Talk it over", 1)
        openCollections(search)
        click(desc = "Comments")
        AppRun.next<CollectionCommentsActivity>(search)!!
        type(await { node(tag = TEST_TAG_MESSAGE_TEXT_FIELD) }, "Love the porch")
        // The count before sending, so exactly one new toast can be asserted below.
        val toasts = ShadowToast.shownToastCount()
        // With the server down, the send must fail. The finally block restarts the server even
        // when the wait times out, so the server is running again afterwards either way.
        AppRun.stopServer()
        try {
            click(tag = TEST_TAG_BUTTON_SEND)
            AppRun.idleUntil { ShadowToast.shownToastCount() > toasts }
        } finally {
            AppRun.startServer()
        }
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertTrue(shared.comments.isEmpty())
    }

    @Test
    fun aPhoneContactIsInvitedToACollection() {
        // Registers the fake contacts provider under the contacts authority before the app is
        // started, so the app's contact queries reach it.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        val search = AppRun.startToSearch()
        val me = AppRun.logIn(search)
        // Holds the same lock as sharedCollection. Because the user is the creator, tapping the
        // collection opens the edit screen rather than the listings tabs.
        val own = synchronized(backend) { Collection(backend.newId(), "Family picks", me.id).also { backend.collections[it.id] = it } }
        openCollections(search)

        click(text = "Family picks")
        await<AddEditCollectionFragment>(search)
        click(text = "+ Invite")
        await<InviteToCollectionBottomSheetFragment>(search)
        // Reads the permissions from the activity's most recent request, or null if none has been
        // made.
        val asked = { shadowOf(search).lastRequestedPermission?.requestedPermissions?.toList() }
        AppRun.idleUntil { asked() == listOf(Manifest.permission.READ_CONTACTS) }
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked())
        AppRun.allow(search)
        await { node(text = "nora.quinn@mail.example") }
        AppRun.see(search, "coll-invite")
        // The exact match skips the "+ Invite" button, and the last match is the contact's row
        // button.
        click(await { node(text = "Invite", exact = true) }) // the contact's own button, the last on the sheet
        AppRun.idleUntil { own.collaborators.isNotEmpty() }
        val c = own.collaborators.single()
        assertEquals(listOf("nora.quinn@mail.example", "Nora", "Quinn"), listOf(c.email, c.first, c.last))
    }

    @Test
    fun theSlideshowShowsTheCollectionsPhotosOneAfterAnother() {
        val search = AppRun.startToSearch()
        val me = AppRun.logIn(search)
        val shared = sharedCollection(me, "Slides", 2)
        // Collects the data of every image Coil loads successfully, in load order.
        val shown = mutableListOf<String>()
        // the photo host answers https on a device; the replacement server answers http only
        Coil.setImageLoader(ImageLoader.Builder(search.application)
            .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().scheme("http").build()).build())
            }.build())
            .eventListener(object : EventListener {
                // request.data is the full URL, so its string keeps the scheme, host and port that
                // are stripped below.
                override fun onSuccess(request: ImageRequest, result: SuccessResult) { shown += request.data.toString() }
            }).build())
        try {
            openCollections(search)
            click(desc = "Slideshow")
            val show = AppRun.next<CollectionSlideShowActivity>(search)!!
            AppRun.see(show, "coll-slideshow")
            // Drawing drives the loads, so the wait keeps drawing until four photos have loaded or
            // 30 seconds pass.
            Screen.idleDrawing(show, 30_000) { shown.size >= 4 } // a photo loads at the size it is drawn at
            // Three photos per listing in order a, b, c. For two listings with numbers 11 and 12
            // this gives /photos/11ax.jpg, /photos/11bx.jpg, /photos/11cx.jpg, /photos/12ax.jpg
            // and so on.
            val photos = shared.listings.map { backend.listings[it]!!.mlsNumber }.flatMap { n -> listOf("a", "b", "c").map { "/photos/${n}${it}x.jpg" } }
            assertTrue(shown.toString(), shown.size >= 4)
            assertEquals(photos.take(4), shown.take(4).map { it.substringAfter(":${AppRun.server.port}") })
        } finally {
            // Coil's loader is process-wide, so it is reset even if an assertion fails.
            Coil.reset()
        }
    }

    // ---------------------------------------------------------------- helpers

    /** My Account's Collections row, tapped. */
    private fun openCollections(search: RSearchActivity) {
        // The account list is usable only once its view exists and its adapter holds rows.
        val account = await<VPMyAccountFragment>(search) { it.view != null && it.group.itemCount > 0 }
        // Matches by prefix because the row's text may carry more after "Collections".
        rows(account.binding.recyclerView).first { r -> textViews(r).any { it.text.startsWith("Collections") } }.performClick()
        await<MyAccountCollectionFragment>(search)
        // The add button's description shows that the Compose content has been composed, not just
        // that the fragment exists.
        await { node(desc = "Add collection") }
    }

    /** Another account's collection holding [n] of the server's listings, shared with [me]. */
    private fun sharedCollection(me: Account, name: String, n: Int): Collection = synchronized(backend) {
        // A fresh account owns the collection, so the user only takes part as a collaborator.
        val owner = AppRun.account()
        Collection(backend.newId(), name, owner.id).also {
            // Takes the first n keys of the backend's listings map, so the order of that map
            // decides which listings are used.
            it.listings += backend.listings.keys.take(n)
            it.collaborators += Collaborator(me.id, me.email, me.first, me.last, "Active")
            backend.collections[it.id] = it
        }
    }

    /** The device's contacts as a phone holds them: one person with an e-mail address. */
    class PhoneContacts : ContentProvider() {
        /**
         * The contacts list answers with one person whose id is 1. Every other URI gets the e-mail
         * columns, with a row only when the selection arguments are exactly ["1"].
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            if (uri == ContactsContract.Contacts.CONTENT_URI) MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Data.DISPLAY_NAME)).apply { addRow(arrayOf("1", "Nora Quinn")) }
            else MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.DATA1)).apply {
                if (args?.toList() == listOf("1")) addRow(arrayOf("1", "nora.quinn@mail.example"))
            }
        override fun onCreate() = true
        /**
         * The provider is read-only: type lookups and every write return null or zero.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Every window's views (activities and dialogs), as the window manager holds them. */
    private fun rootViews(): List<View> {
        // WindowManagerGlobal is a hidden platform class, so it is reached by reflection, and its
        // private mViews list is read directly.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        // Only attached views are kept, so windows that are already gone are not searched.
        return views.filterIsInstance<View>().filter { it.isAttachedToWindow }
    }

    /**
     * The Compose semantics nodes (unmerged) of every window, top window last. Each root is measured and laid out
     * first, as a frame does on a device (Robolectric draws no window, and Compose lays out changed content when drawn).
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        // A pre-order walk, so each parent comes before its children and later windows come after
        // earlier ones.
        fun add(n: SemanticsNode) { out += n; n.children.forEach(::add) }
        fun walk(v: View) {
            // Layout is forced first, because otherwise the semantics could still describe the
            // previous content.
            if (v is RootForTest) { v.measureAndLayoutForTest(); add(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        rootViews().forEach(::walk)
        return out
    }

    /**
     * Joins the static text and the editable text with spaces. A field labelled "Name" holding
     * "Lake" reads as "Name Lake", which is why matching uses contains unless exact is set.
     */
    private fun textOf(n: SemanticsNode): String = n.config.let { c ->
        (c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text)).joinToString(" ")
    }

    /** The last node on screen (top window last) matching all that is given. */
    private fun node(text: String? = null, desc: String? = null, tag: String? = null, exact: Boolean = false): SemanticsNode? =
        nodes().lastOrNull { n ->
            val c = n.config
            (text == null || (if (exact) textOf(n) == text else textOf(n).contains(text))) &&
                (desc == null || c.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(desc)) &&
                (tag == null || c.getOrNull(SemanticsProperties.TestTag) == tag)
        }

    /**
     * Used only in failure messages. Each node gives its text, descriptions and tag joined by "|",
     * and nodes with none of these are dropped.
     */
    private fun onScreen(): List<String> = nodes().mapNotNull { n ->
        listOf(textOf(n), n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(),
            n.config.getOrNull(SemanticsProperties.TestTag).orEmpty()).filter { it.isNotEmpty() }.joinToString("|").ifEmpty { null }
    }

    /**
     * Polls the finder while the app idles and returns the first non-null result. On timeout it
     * fails with everything on screen.
     */
    private fun <T : Any> await(timeoutMs: Long = 30_000, find: () -> T?): T {
        var found: T? = null
        // The value is stored as well as tested, so the object found is returned rather than
        // looked up again.
        AppRun.idleUntil(timeoutMs) { found = find(); found != null }
        return found ?: throw AssertionError("not on screen; on screen: ${onScreen()}")
    }

    /** A tap on the node, or on the nearest enclosing node that takes clicks. */
    private fun click(n: SemanticsNode) {
        var target: SemanticsNode? = n
        // Climbs the parents because text nodes usually sit inside the clickable node rather than
        // being clickable themselves.
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        assertNotNull("not clickable: ${textOf(n)}", target)
        // Calls the click handler directly, with no touch event dispatched.
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        // A fixed 300 ms idle that lets the click's effects run before the next step.
        AppRun.idleUntil(300) { false }
    }

    /**
     * Waits for the node to appear before tapping it, so callers never tap a screen that is still
     * loading.
     */
    private fun click(text: String? = null, desc: String? = null, tag: String? = null) =
        click(await { node(text, desc, tag) })

    private fun type(n: SemanticsNode, text: String) {
        // SetText replaces the field's whole content rather than appending, which is how the
        // rename overwrites the old name.
        n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppRun.idleUntil(300) { false }
    }
}
