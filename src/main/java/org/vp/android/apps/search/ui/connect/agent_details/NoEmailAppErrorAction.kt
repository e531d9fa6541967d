/*
 * Callback that shows the fragment's error dialog when no app can send email.
 */
package org.vp.android.apps.search.ui.connect.agent_details

class NoEmailAppErrorAction(private val agentFragment: AgentDetailFragment) :
    () -> Unit {
    override fun invoke() {
        agentFragment.showErrorDialog("No Application found to send email")
    }
}
