/*
 * Holds one agent record parsed from a JSON response: name, contact, office, social-link and photo
 * fields, plus nested cells, notes and agent data. Moshi generates its JSON adapter, and Parcelize
 * lets it travel through bundles. Mavericks saves and restores each property marked @PersistState
 * in the saved-instance state.
 */
package org.vp.android.apps.search.data.model.response.connect.load_active_agents

import android.os.Parcelable
import com.airbnb.mvrx.PersistState
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.vp.android.apps.search.data.model.response.connect.company_cells.Notes
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

@JsonClass(generateAdapter = true)
@Parcelize
data class Agent(
        @PersistState val A_CD_AGENT: String? = null,
        @PersistState val A_CD_AGENT_COLTYPE: String? = null,
        @PersistState val A_FIRSTNAME: String? = null,
        @PersistState val A_FIRSTNAME_COLTYPE: String? = null,
        @PersistState val A_FULLNAME: String? = null,
        @PersistState val A_FULLNAME_COLTYPE: String? = null,
        @PersistState val A_LASTNAME: String? = null,
        @PersistState val A_LASTNAME_COLTYPE: String? = null,
        @PersistState var cd_Agent: String? = null,
        @PersistState val cd_Agent_COLTYPE: String? = null,
        val CELLS: MutableList<CELLS>? = mutableListOf(),
        @PersistState val R: Notes? = null,
        @PersistState val A_DISABLE_DETAILPAGE: String? = null,
        @PersistState val A_FACEBOOKURL: String? = null,
        @PersistState val A_TWITTERURL: String? = null,
        @PersistState val A_LINKEDINURL: String? = null,
        @PersistState val A_PINTERESTURL: String? = null,
        @PersistState val A_PRIMARYPHONE: String? = null,
        @PersistState val PHOTO: String? = null,
        @PersistState val O_NM_OFFICE: String? = null,
        @PersistState val O_ADDRESS_01: String? = null,
        @PersistState val O_CITY: String? = null,
        @PersistState val O_CD_STATE: String? = null,
        @PersistState val O_ZIPCODE: String? = null,
        @PersistState val A_EMAIL: String? = null,
        @PersistState val A_MISC_TEXT: String? = null,
        @PersistState val BRANDING_LOGO: String? = null,
        @PersistState val DATA: AgentData? = null,
) : Parcelable
