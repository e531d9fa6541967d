package org.vp.android.apps.search

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * The screen as a device shows it. Robolectric lays windows out on each frame but draws none, and views that animate
 * as they draw (a DrawerLayout slides its drawer in computeScroll) stand still; [idleDrawing] draws the window on
 * each step, as the display would. Compose content is read through its semantics, as accessibility reads it.
 */
object Screen {
    fun idleDrawing(activity: Activity, timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val window = activity.window.decorView
        // createBitmap throws on a zero width or height, which a window not yet laid out has. The
        // bitmap keeps the window's size at call time.
        val canvas = Canvas(Bitmap.createBitmap(maxOf(window.width, 1), maxOf(window.height, 1), Bitmap.Config.ARGB_8888))
        // Drawing before each check lets views that move in computeScroll advance a step, as they
        // would on a display.
        return AppRun.idleUntil(timeoutMs) { window.draw(canvas); done() }
    }

    /**
     * Depth-first search for the first Compose root; null when the tree holds no Compose content.
     */
    private fun root(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The semantics nodes of the Compose content under [view], parents before children: merged as accessibility reads
     * them, or [unmerged], each composable's own node.
     */
    fun nodes(view: View, unmerged: Boolean = false): List<SemanticsNode> {
        // Pre-order, so a parent always comes before its children.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val owner = root(view)?.semanticsOwner ?: return emptyList()
        return all(if (unmerged) owner.unmergedRootSemanticsNode else owner.rootSemanticsNode)
    }

    /**
     * A node with no Text property gives an empty list.
     */
    fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun allTexts(view: View, unmerged: Boolean = false): List<String> = nodes(view, unmerged).flatMap { it.texts() }

    /** The rows under [view]: the clickable nodes that show more than one text. */
    fun rows(view: View): List<SemanticsNode> =
        nodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().size > 1 }

    fun rows(view: View, text: String): List<SemanticsNode> = rows(view).filter { n -> n.texts().any { it.contains(text) } }

    /** The texts of every row of the lazy list under [view], scrolled through from its top to its end as a user does. */
    fun allRows(view: View): List<List<String>> {
        // Keyed by the joined texts, so a row seen on several scroll steps is kept once, in the
        // order first seen. Two rows with identical texts collapse into one.
        val seen = LinkedHashMap<String, List<String>>()
        var index = 0
        while (true) {
            // Moves one item per pass, so no row is skipped between two readings.
            scrollTo(view, index++)
            rows(view).forEach { seen.putIfAbsent(it.texts().joinToString("|"), it.texts()) }
            val range = nodes(view).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) }
            // Stops once the scroll position reaches its maximum, or when nothing scrolls. At
            // least one pass always runs.
            if (range == null || range.value() >= range.maxValue()) return seen.values.toList()
        }
    }

    /** The lazy list under [view] shows its item [index], as a list scrolled by a user. */
    fun scrollTo(view: View, index: Int) {
        // first throws when no node under the view can scroll to an index.
        nodes(view).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        // The condition never holds, so this idles the full 300 ms and lets the scroll settle.
        AppRun.idleUntil(300) { false }
    }

    /** A finger's tap on the last (innermost) node that shows the text. */
    fun tapText(view: View, text: String, unmerged: Boolean = false) = tap(view, nodes(view, unmerged).last { text in it.texts() })

    /** A finger's tap on the middle of the node. */
    fun tap(view: View, node: SemanticsNode) {
        // The cast fails when no Compose root is under the view.
        val compose = root(view) as View
        val at = node.boundsInRoot.center
        // boundsInRoot is in the Compose root's pixels, which is the view given the events. Down
        // at 0 ms and up at 50 ms reads as a tap, not a long press.
        compose.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        compose.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        AppRun.idleUntil(300) { false }
    }
}
