/*
 * Shows stats in a chart that fills the screen. onCreate inflates the layout, hides the action
 * bar, reads a StatsModel from the launching intent under EXTRA_STATS and puts a VPChartFragment
 * built from its stats into the container. The overridden invalidate and refineClicked do nothing.
 */
package org.vp.android.apps.search.ui.stats

import android.os.Bundle

import org.vp.android.apps.search.databinding.ActivityStatsRBinding
import org.vp.android.apps.search.listingsearch.fragments.VPChartFragment
import org.vp.android.apps.search.ui.base.BaseActivity
import org.vp.android.apps.search.ui.stats.model.StatsModel

class VPStatsActivity : BaseActivity(), VPChartFragment.OnFragmentInteractionListener {
    companion object {
        val EXTRA_STATS: String = "extra_stats"
    }

    override fun invalidate() {

    }

    override fun refineClicked() {

    }

    lateinit var binding: ActivityStatsRBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatsRBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide() //hide the title bar

        // If the extra is absent, model is null and the fragment is given null stats.
        val model: StatsModel? = intent.getParcelableExtra(EXTRA_STATS)

        supportFragmentManager.beginTransaction().replace(
            binding.container.id,
            VPChartFragment.newInstance(model?.stats, "Stats")
        ).commit()
    }
}
