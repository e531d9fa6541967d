package org.vp.android.apps.search.collections

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import kotlinx.coroutines.launch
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
import org.vp.android.apps.search.AppRun
import org.vp.android.apps.search.R
import org.vp.android.apps.search.ui.collections.AddEditCollectionFragment
import org.vp.android.apps.search.ui.collections.MyAccountCollectionFragment
import org.vp.android.apps.search.ui.collections.comments.CollectionCommentsActivity
import org.vp.android.apps.search.ui.collections.comments.TEST_TAG_BUTTON_SEND
import org.vp.android.apps.search.ui.collections.comments.TEST_TAG_MESSAGE_TEXT_FIELD
import org.vp.android.apps.search.ui.collections.invite.InviteToCollectionBottomSheetFragment
import org.vp.android.apps.search.ui.collections.slideshow.CollectionSlideShowActivity
import org.vp.android.apps.search.ui.collections.view.TEST_TAG_INVITE_BUTTON
import org.vp.android.apps.search.ui.collections.view.TEST_TAG_INVITE_EMAIL_FIELD
import org.vp.android.apps.search.ui.collections.view.TEST_TAG_INVITE_FIRST_NAME_FIELD
import org.vp.android.apps.search.ui.collections.view.TEST_TAG_INVITE_LAST_NAME_FIELD
import org.vp.android.apps.search.ui.collections.view_collection_detail.ViewCollectionPropertiesListFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.VPMyAccountFragment
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import stubserver.Collaborator
import stubserver.Collection

/**
 * The collection jobs (J30–J34): a logged-in user's collections under My Account, their listings, comments,
 * invitations and slideshow, each driven through the Compose screens against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollectionsJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppRun.startServer()
    }

    private val backend get() = AppRun.server.backend

    // ---------------------------------------------------------------- one test per job

    /** J30: "+" makes a collection under the typed name; tapping it edits the name; the bin deletes it. */
    @Test
    fun collectionIsCreatedRenamedAndDeleted() {
        val search = AppRun.startToSearch()
        val contact = logIn(search, "coll-create@mail.example")
        openCollections(search)

        click(search, desc = "Add collection")
        await<AddEditCollectionFragment>(search)
        AppRun.idleUntil { nodeOrNull(tag = "test_tag_text_field") != null }
        type(node(tag = "test_tag_text_field"), "Lake houses")
        click(search, text = "Save")
        AppRun.idleUntil { backend.collectionsOf(contact).isNotEmpty() }
        val made = backend.collectionsOf(contact).single()
        assertEquals("Lake houses", made.name)

        await<MyAccountCollectionFragment>(search)
        AppRun.idleUntil { nodeOrNull(text = "Lake houses") != null }
        AppRun.see(search, "coll-list", "collections: ${backend.collectionsOf(contact).map { it.name }}")
        click(search, text = "Lake houses")
        await<AddEditCollectionFragment>(search)
        // the name field shows the collection's name, as the server's edit cells give it
        AppRun.idleUntil { textOf(nodeOrNull(tag = "test_tag_text_field")).contains("Lake houses") }
        assertTrue(textOf(nodeOrNull(tag = "test_tag_text_field")).contains("Lake houses"))
        type(node(tag = "test_tag_text_field"), "Lakeside homes")
        click(search, text = "Save")
        AppRun.idleUntil { made.name == "Lakeside homes" }
        assertEquals("Lakeside homes", made.name)

        await<MyAccountCollectionFragment>(search)
        AppRun.idleUntil { nodeOrNull(desc = "Delete") != null }
        click(search, desc = "Delete")
        AppRun.idleUntil { nodeOrNull(text = "Delete", clickable = true) != null }
        click(search, text = "Delete", clickable = true)
        AppRun.idleUntil { backend.collectionsOf(contact).isEmpty() }
        assertTrue(backend.collectionsOf(contact).isEmpty())
    }

    /** J31: a collection shared with the user opens on its listings, as the server holds them. */
    @Test
    fun sharedCollectionShowsItsListings() {
        val search = AppRun.startToSearch()
        val contact = logIn(search, "coll-view@mail.example")
        val shared = sharedCollection(contact, "Open houses", 3)
        openCollections(search)

        AppRun.idleUntil { nodeOrNull(text = "Open houses") != null }
        click(search, text = "Open houses")
        val list = await<ViewCollectionPropertiesListFragment>(search) { it.group.itemCount == shared.listings.size }
        AppRun.see(search, "coll-view", "rows: ${list.group.itemCount}")
        assertEquals(shared.listings.size, list.group.itemCount)
    }

    /** J32: the comment icon opens the collection's conversation; a sent comment reaches the server and shows. */
    @Test
    fun commentIsPostedOnACollection() {
        val search = AppRun.startToSearch()
        val contact = logIn(search, "coll-comment@mail.example")
        val shared = sharedCollection(contact, "Talk it over", 1)
        openCollections(search)

        AppRun.idleUntil { nodeOrNull(desc = "Comments") != null }
        click(search, desc = "Comments")
        val comments = nextActivity<CollectionCommentsActivity>(search)
        AppRun.idleUntil { nodeOrNull(tag = TEST_TAG_MESSAGE_TEXT_FIELD) != null }
        type(node(tag = TEST_TAG_MESSAGE_TEXT_FIELD), "Love the second one")
        click(comments, tag = TEST_TAG_BUTTON_SEND)
        AppRun.idleUntil { shared.comments.isNotEmpty() && nodeOrNull(text = "Love the second one", exact = true) != null }
        AppRun.see(comments, "coll-comments")
        assertEquals(listOf(contact to "Love the second one"), shared.comments.map { it.contact to it.text })
        assertNotNull(nodeOrNull(text = "Love the second one", exact = true))
    }

    /** J33: from the edit screen, "+ Invite" opens the invite sheet; name and e-mail make a collaborator. */
    @Test
    fun personIsInvitedToACollection() {
        val search = AppRun.startToSearch()
        val contact = logIn(search, "coll-invite@mail.example")
        val own = synchronized(backend) { Collection(backend.newId(), "Family picks", contact).also { backend.collections[it.id] = it } }
        openCollections(search)

        AppRun.idleUntil { nodeOrNull(text = "Family picks") != null }
        click(search, text = "Family picks")
        await<AddEditCollectionFragment>(search)
        AppRun.idleUntil { nodeOrNull(text = "+ Invite") != null }
        click(search, text = "+ Invite")
        await<InviteToCollectionBottomSheetFragment>(search)
        AppRun.idleUntil { nodeOrNull(tag = TEST_TAG_INVITE_EMAIL_FIELD) != null }
        type(node(tag = TEST_TAG_INVITE_FIRST_NAME_FIELD), "Ann")
        type(node(tag = TEST_TAG_INVITE_LAST_NAME_FIELD), "Lee")
        type(node(tag = TEST_TAG_INVITE_EMAIL_FIELD), "ann.lee@mail.example")
        click(search, tag = TEST_TAG_INVITE_BUTTON)
        AppRun.idleUntil { own.collaborators.isNotEmpty() }
        AppRun.see(search, "coll-invite")
        val c = own.collaborators.single()
        assertEquals(listOf("ann.lee@mail.example", "Ann", "Lee"), listOf(c.email, c.first, c.last))
    }

    /** J34: the play button starts the slideshow of the collection's listings. */
    @Test
    fun slideshowPlaysTheCollectionsListings() {
        val search = AppRun.startToSearch()
        val contact = logIn(search, "coll-show@mail.example")
        val shared = sharedCollection(contact, "Slides", 2)
        openCollections(search)

        AppRun.idleUntil { nodeOrNull(desc = "Slideshow") != null }
        click(search, desc = "Slideshow")
        val show = nextActivity<CollectionSlideShowActivity>(search)
        AppRun.idleUntil(2_000) { false }
        val cell = show.collectionsInteractor.selectedCollectionCell
        assertEquals(shared.id, cell?.MSC_CD_COLLECTION)
        assertEquals(shared.listings.sorted(), cell!!.listings.orEmpty().mapNotNull { it.cd_MLS }.sorted())
        assertTrue(cell.listings.orEmpty().all { !it.LP_PHOTO_URL.isNullOrEmpty() && !it.L_MLS_NUMBER.isNullOrEmpty() })
    }

    // ---------------------------------------------------------------- rules and error paths

    /** Without a name, Save on a new collection only goes back: the server gets no collection. */
    @Test
    fun saveWithoutANameMakesNoCollection() {
        val search = AppRun.startToSearch()
        val contact = logIn(search, "coll-noname@mail.example")
        openCollections(search)

        click(search, desc = "Add collection")
        await<AddEditCollectionFragment>(search)
        AppRun.idleUntil { nodeOrNull(tag = "test_tag_text_field") != null }
        click(search, text = "Save")
        await<MyAccountCollectionFragment>(search)
        AppRun.idleUntil(2_000) { false }
        assertTrue(backend.collectionsOf(contact).isEmpty())
    }

    /** A shared collection opens for viewing, not editing, and offers no way to rename it. */
    @Test
    fun sharedCollectionIsNotOpenedForEditing() {
        val search = AppRun.startToSearch()
        val contact = logIn(search, "coll-shared@mail.example")
        sharedCollection(contact, "Not mine", 1)
        openCollections(search)

        AppRun.idleUntil { nodeOrNull(text = "Not mine") != null }
        click(search, text = "Not mine")
        await<ViewCollectionPropertiesListFragment>(search)
        assertNull(search.supportFragmentManager.find<AddEditCollectionFragment>())
    }

    // ---------------------------------------------------------------- helpers

    /** Signs up a new account through the app's own sign-up path (which logs the new account in). */
    private fun logIn(search: RSearchActivity, email: String): String {
        search.lifecycleScope.launch {
            search.loginViewModel.signUp("Test", "Buyer", email, "secret1", "517-555-0199", null)
        }
        AppRun.idleUntil { withState(search.loginViewModel) { it.signUpResponse is Success } && search.viewModel.isLoggedIn() }
        assertTrue("sign-up and login failed", search.viewModel.isLoggedIn())
        return backend.accountByEmail(email)!!.id
    }

    /** My Account tab, then its Collections row's action. */
    private fun openCollections(search: RSearchActivity) {
        search.binding.bottomNavigationView.selectedItemId = R.id.account
        val account = await<VPMyAccountFragment>(search)
        account.findNavController().navigate(R.id.action_toMyAccountCollectionsFragment)
        await<MyAccountCollectionFragment>(search)
        AppRun.idleUntil(5_000) { nodeOrNull(desc = "Add collection") != null }
        AppRun.see(search, "collections")
    }

    /** A collection of another account's, with [n] listings, that [contact] collaborates on. */
    private fun sharedCollection(contact: String, name: String, n: Int): Collection = synchronized(backend) {
        Collection(backend.newId(), name, "someone-else").also {
            it.listings += backend.listings.keys.take(n)
            it.collaborators += Collaborator(contact, backend.accounts[contact]!!.email, "Test", "Buyer", "Active")
            backend.collections[it.id] = it
        }
    }

    private inline fun <reified T : Activity> nextActivity(from: Activity): T {
        var intent: android.content.Intent? = null
        AppRun.idleUntil { intent = shadowOf(from).nextStartedActivity; intent != null }
        assertNotNull("no ${T::class.java.simpleName} started", intent)
        assertEquals(T::class.java.name, intent!!.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private inline fun <reified T : Fragment> await(search: RSearchActivity, crossinline ready: (T) -> Boolean = { true }): T {
        var found: T? = null
        AppRun.idleUntil { found = search.supportFragmentManager.find<T>()?.takeIf { it.view != null && ready(it) }; found != null }
        return found ?: throw AssertionError("${T::class.java.simpleName} not shown")
    }

    private inline fun <reified T : Fragment> FragmentManager.find(): T? = find(T::class.java)

    private fun <T : Fragment> FragmentManager.find(type: Class<T>): T? {
        for (f in fragments) {
            if (type.isInstance(f) && f.isAdded && !f.isHidden) return type.cast(f)
            f.childFragmentManager.find(type)?.let { return it }
        }
        return null
    }

    /** Every window's views (activities and dialogs), as the window manager holds them. */
    private fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>().filter { it.isAttachedToWindow }
    }

    /** The Compose semantics nodes (unmerged) of every window, top window last. */
    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(n: SemanticsNode) { out += n; n.children.forEach(::add) }
        fun walk(v: View) {
            if (v is RootForTest) add(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        rootViews().forEach(::walk)
        return out
    }

    private fun textOf(n: SemanticsNode?): String = n?.config?.let { c ->
        (c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text)).joinToString(" ")
    }.orEmpty()

    private fun SemanticsNode.clickTarget(): SemanticsNode? {
        var n: SemanticsNode? = this
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n
    }

    private fun nodeOrNull(text: String? = null, desc: String? = null, tag: String? = null, exact: Boolean = false,
                           clickable: Boolean = false): SemanticsNode? = nodes().lastOrNull { n ->
        val c = n.config
        (text == null || (if (exact) textOf(n) == text else textOf(n).contains(text))) &&
            (desc == null || c.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(desc)) &&
            (tag == null || c.getOrNull(SemanticsProperties.TestTag) == tag) &&
            (!clickable || n.clickTarget() != null && textOf(n) == text)
    }

    /** What the screen shows, for a failure's message. */
    private fun onScreen(): List<String> = nodes().mapNotNull { n ->
        listOf(textOf(n), n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(),
            n.config.getOrNull(SemanticsProperties.TestTag).orEmpty()).filter { it.isNotEmpty() }.joinToString("|").ifEmpty { null }
    }

    private fun node(text: String? = null, desc: String? = null, tag: String? = null): SemanticsNode =
        nodeOrNull(text, desc, tag) ?: throw AssertionError("nothing on screen with text=$text desc=$desc tag=$tag")

    private fun click(activity: Activity, text: String? = null, desc: String? = null, tag: String? = null, clickable: Boolean = false) {
        val target = (nodeOrNull(text, desc, tag, clickable = clickable)
            ?: throw AssertionError("nothing on ${activity.javaClass.simpleName} with text=$text desc=$desc tag=$tag; on screen: ${onScreen()}")).clickTarget()
            ?: throw AssertionError("not clickable: text=$text desc=$desc tag=$tag")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.idleUntil(300) { false }
    }

    private fun type(n: SemanticsNode, text: String) {
        n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppRun.idleUntil(200) { false }
    }
}
