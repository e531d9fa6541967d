package org.vp.android.apps.search.ui.main_search.details

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.vp.android.apps.search.common.helpers.AgentPromoHelper
import org.vp.android.apps.search.data.api.ServerData
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

/**
 * The note variant of the property details sheet; Hilt gives it the same helpers as
 * PropertyDetailsBottomSheetFragment.
 */
@AndroidEntryPoint
class PropertyDetailsBottomSheetNoteFragment : Hilt_PropertyDetailsBottomSheetNoteFragment() {

    @Inject
    lateinit var dataManager: BaseDataManager

    @Inject
    lateinit var agentPromoHelper: AgentPromoHelper

    @Inject
    lateinit var leadBoosterUtils: LeadBoosterUtils

    @Inject
    lateinit var propertyDetailsUtils: PropertyDetailsUtils

    @Inject
    lateinit var serverData: ServerData

    @Inject
    lateinit var appDefaults: AppDefaults
}
