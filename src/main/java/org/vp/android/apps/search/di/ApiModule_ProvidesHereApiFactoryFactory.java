/*
 * Supplies a HereApiFactory by passing the AppDefaults from its one provider to
 * ApiModule.INSTANCE. get() resolves the provider on each call, and the static
 * providesHereApiFactory performs the module call and the null check.
 */
package org.vp.android.apps.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.api.HereApiFactory;
import org.vp.android.apps.search.data.helpers.AppDefaults;

public final class ApiModule_ProvidesHereApiFactoryFactory implements Factory<HereApiFactory> {
    private final Provider<AppDefaults> appDefaultsProvider;

    public ApiModule_ProvidesHereApiFactoryFactory(Provider<AppDefaults> appDefaultsProvider) {
        this.appDefaultsProvider = appDefaultsProvider;
    }

    @Override
    public HereApiFactory get() {
        // The AppDefaults provider is queried on every call, so each get() builds through the
        // module again.
        return providesHereApiFactory(appDefaultsProvider.get());
    }

    public static ApiModule_ProvidesHereApiFactoryFactory create(Provider<AppDefaults> appDefaultsProvider) {
        return new ApiModule_ProvidesHereApiFactoryFactory(appDefaultsProvider);
    }

    public static HereApiFactory providesHereApiFactory(AppDefaults appDefaults) {
        // If the module returns null, this throws a NullPointerException instead of handing it
        // back.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesHereApiFactory(appDefaults));
    }
}
