package org.vp.android.apps.search.reo.application

import dagger.hilt.android.HiltAndroidApp

/**
 * Application class of the REO build. Its Hilt base injects VPPublicApplication's fields before
 * super.onCreate(); init() then starts the app on them.
 */
@HiltAndroidApp
class REOPublicApplication : Hilt_REOPublicApplication() {

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate(), so the injected fields are already set.
        init()
    }
}
