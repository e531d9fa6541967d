package org.vp.android.apps.search.collections

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.vp.android.apps.search.AppRun
import org.vp.android.apps.search.await
import org.vp.android.apps.search.find
import org.vp.android.apps.search.rows
import org.vp.android.apps.search.textViews
import org.vp.android.apps.search.ui.collections.AddEditCollectionFragment
import org.vp.android.apps.search.ui.collections.MyAccountCollectionFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.VPMyAccountFragment
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import stubserver.Account

/**
 * The collection jobs (J30–J34): a logged-in user's collections under My Account, their listings, comments,
 * invitations and slideshow, driven by taps on the Compose screens against the replacement server.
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

    // J30
    @Test
    fun collectionIsCreatedRenamedAndDeleted() {
        val search = AppRun.startToSearch()
        val me = AppRun.logIn(search)
        openCollections(search)

        click(desc = "Add collection")
        await<AddEditCollectionFragment>(search)
        type(await { node(tag = "test_tag_text_field") }, "Lake houses")
        click(text = "Save")
        AppRun.idleUntil { backend.collectionsOf(me.id).isNotEmpty() }
        val made = backend.collectionsOf(me.id).single()
        assertEquals("Lake houses", made.name)
        await<MyAccountCollectionFragment>(search)
        await { node(text = "Lake houses") }
        AppRun.see(search, "coll-list")

        click(text = "Lake houses")
        await<AddEditCollectionFragment>(search)
        val field = await { node(tag = "test_tag_text_field")?.takeIf { textOf(it).contains("Lake houses") } }
        type(field, "Lakeside homes")
        click(text = "Save")
        AppRun.idleUntil { made.name == "Lakeside homes" }
        assertEquals("Lakeside homes", made.name)
        await<MyAccountCollectionFragment>(search)
        await { node(text = "Lakeside homes") }

        click(desc = "Delete")
        click(await { node(text = "Delete", exact = true) }) // the confirmation's button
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
        AppRun.idleUntil(2_000) { false }
        assertNull(search.supportFragmentManager.find<AddEditCollectionFragment>())
        assertTrue(backend.collectionsOf(me.id).isEmpty())
    }

    // ---------------------------------------------------------------- helpers

    /** My Account's Collections row, tapped. */
    private fun openCollections(search: RSearchActivity) {
        val account = await<VPMyAccountFragment>(search) { it.view != null && it.group.itemCount > 0 }
        rows(account.binding.recyclerView).first { r -> textViews(r).any { it.text.startsWith("Collections") } }.performClick()
        await<MyAccountCollectionFragment>(search)
        await { node(desc = "Add collection") }
    }

    /** Every window's views (activities and dialogs), as the window manager holds them. */
    private fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>().filter { it.isAttachedToWindow }
    }

    /**
     * The Compose semantics nodes (unmerged) of every window, top window last. Each root is measured and laid out
     * first, as a frame does on a device (Robolectric draws no window, and Compose lays out changed content when drawn).
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(n: SemanticsNode) { out += n; n.children.forEach(::add) }
        fun walk(v: View) {
            if (v is RootForTest) { v.measureAndLayoutForTest(); add(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        rootViews().forEach(::walk)
        return out
    }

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

    private fun onScreen(): List<String> = nodes().mapNotNull { n ->
        listOf(textOf(n), n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(),
            n.config.getOrNull(SemanticsProperties.TestTag).orEmpty()).filter { it.isNotEmpty() }.joinToString("|").ifEmpty { null }
    }

    private fun <T : Any> await(timeoutMs: Long = 30_000, find: () -> T?): T {
        var found: T? = null
        AppRun.idleUntil(timeoutMs) { found = find(); found != null }
        return found ?: throw AssertionError("not on screen; on screen: ${onScreen()}")
    }

    /** A tap on the node, or on the nearest enclosing node that takes clicks. */
    private fun click(n: SemanticsNode) {
        var target: SemanticsNode? = n
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        assertNotNull("not clickable: ${textOf(n)}", target)
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.idleUntil(300) { false }
    }

    private fun click(text: String? = null, desc: String? = null, tag: String? = null) =
        click(await { node(text, desc, tag) })

    private fun type(n: SemanticsNode, text: String) {
        n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppRun.idleUntil(300) { false }
    }
}
