package org.vp.android.apps.search

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.vp.android.apps.search.databinding.ProgressBarBinding
import java.io.File

/**
 * Every layout inflates through its view binding (so each view the binding looks up is there, with its type) in an
 * activity themed with the app theme, and every navigation graph inflates with a start destination and actions that
 * lead to destinations of the graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    /** Fragments that layouts name (a NavHostFragment's destinations, a map) stand in as plain fragments. */
    private fun themedActivity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup(), because the activity reads it when it is created. Views
        // inflated later then find the app theme's attributes.
        controller.get().setTheme(R.style.AppTheme)
        // Set before setup(), so it is in place before any layout that names a fragment is
        // inflated.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == NavHostFragment::class.java.name) super.instantiate(classLoader, className)
                else Fragment()
        }
        return controller.setup().get()
    }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val activity = themedActivity()
        // Binding classes are found by listing the directory that holds ProgressBarBinding's class
        // file. This works only when the classes sit in a directory on disk: File(URI) needs a
        // file: URI.
        val pkg = ProgressBarBinding::class.java.`package`!!.name
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/') + "/ProgressBarBinding.class")!!.toURI())
            .parentFile
        // '$' drops nested classes. list returns null when the path is not a directory, and !!
        // then fails. The list is sorted so failures come out in a stable order.
        val bindings = dir.list { _, name -> name.endsWith("Binding.class") && '$' !in name }!!.sorted()
        val failures = mutableListOf<String>()
        for (file in bindings) {
            val name = file.removeSuffix(".class")
            try {
                // Every view binding has the static inflate(LayoutInflater, ViewGroup, boolean).
                // With a parent and attachToParent false, the root's layout params are read
                // without attaching it.
                Class.forName("$pkg.$name")
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, activity.layoutInflater, FrameLayout(activity), false)
            } catch (e: Throwable) {
                // Reflection wraps a throw in InvocationTargetException, and inflation often adds
                // an InflateException. The innermost cause names the real problem.
                val cause = generateSequence(e) { it.cause }.last()
                failures += "$name: $cause"
            }
        }
        // layouts that the code names only through R.layout, with the views their users look up
        val plain = mapOf(
            R.layout.dialog_custom_list to listOf(R.id.recyclerView),
            R.layout.vp_chart_table_view_cell to listOf(R.id.chartTitle),
            R.layout.vp_check_box_table_view_cell to listOf(R.id.checkMarkBox, R.id.checkMarkImage, R.id.v1),
        )
        // An id a layout lacks counts as a failure, just as a throw does.
        for ((layout, ids) in plain) {
            val name = activity.resources.getResourceEntryName(layout)
            try {
                val root = activity.layoutInflater.inflate(layout, FrameLayout(activity), false)
                ids.filter { root.findViewById<android.view.View>(it) == null }
                    .forEach { failures += "$name: no view ${activity.resources.getResourceEntryName(it)}" }
            } catch (e: Throwable) {
                failures += "$name: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        // Failures are gathered, not thrown at once, so a single run lists every broken layout.
        assertTrue("${bindings.size} bindings; failed:\n" + failures.joinToString("\n"), failures.isEmpty())
        // A wrong directory or name filter would find few or no classes, and the check above would
        // then pass with nothing tested.
        assertTrue("only ${bindings.size} bindings found", bindings.size >= 150)
    }

    @Test
    fun everyNavigationGraphInflatesAndItsActionsLeadIntoTheGraph() {
        val activity = themedActivity()
        // One navigator for each destination type a graph can name: nested graph, activity,
        // fragment and dialog. Inflating a type with no navigator throws.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(activity))
            // The container id is only needed to build the navigator; nothing navigates here.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        // Actions are found by trying every id in R.id on each node.
        val ids = R.id::class.java.fields.map { it.getInt(null) }
        val failures = mutableListOf<String>()
        for (field in R.navigation::class.java.fields) {
            try {
                val graph = NavInflater(activity, provider).inflate(field.getInt(null))
                if (graph.findNode(graph.startDestinationId) == null) failures += "${field.name}: no start destination"
                // The direct children plus the graph itself, whose own actions are the global
                // ones.
                for (node in graph.toList() + graph) {
                    for (id in ids) {
                        val action = node.getAction(id) ?: continue
                        if (graph.findNode(action.destinationId) == null) {
                            failures += "${field.name}: action ${activity.resources.getResourceEntryName(id)} " +
                                "of ${node.displayName} leads out of the graph"
                        }
                    }
                }
            } catch (e: Throwable) {
                failures += "${field.name}: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertTrue("failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
