/*
 * Supplies BasePrefs from the application Context through AppDefaultsModule.INSTANCE. get()
 * resolves the context provider and forwards the value to the static providesPrefs, which checks
 * the result for null.
 */
package org.vp.android.apps.search.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;

public final class AppDefaultsModule_ProvidesPrefsFactory implements Factory<BasePrefs> {
    private final Provider<Context> applicationContextProvider;

    public AppDefaultsModule_ProvidesPrefsFactory(Provider<Context> applicationContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
    }

    @Override
    public BasePrefs get() {
        // The context provider is asked on each call, and the module is invoked again each time.
        return providesPrefs(applicationContextProvider.get());
    }

    public static AppDefaultsModule_ProvidesPrefsFactory create(Provider<Context> applicationContextProvider) {
        return new AppDefaultsModule_ProvidesPrefsFactory(applicationContextProvider);
    }

    public static BasePrefs providesPrefs(Context applicationContext) {
        // If the module returns null, this throws a NullPointerException instead of injecting
        // null.
        return Preconditions.checkNotNullFromProvides(AppDefaultsModule.INSTANCE.providesPrefs(applicationContext));
    }
}
