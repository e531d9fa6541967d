package org.vp.android.apps.search.ui.main_search.details

import com.afollestad.materialdialogs.MaterialDialog

// Empty input callback
val emptyInputCallback = { _: MaterialDialog, _: CharSequence -> }
