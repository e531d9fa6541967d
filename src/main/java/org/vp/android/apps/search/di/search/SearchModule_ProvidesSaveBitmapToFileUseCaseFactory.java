/*
 * Provides SaveBitmapToFileUseCase built from a Context by SearchModule.INSTANCE. get() resolves
 * the context provider on each call and routes through the static provides method, which direct
 * callers with a Context can also use.
 */
package org.vp.android.apps.search.di.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.domain.others.SaveBitmapToFileUseCase;

public final class SearchModule_ProvidesSaveBitmapToFileUseCaseFactory implements Factory<SaveBitmapToFileUseCase> {
  private final Provider<Context> applicationContextProvider;

  public SearchModule_ProvidesSaveBitmapToFileUseCaseFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SaveBitmapToFileUseCase get() {
    return providesSaveBitmapToFileUseCase(applicationContextProvider.get());
  }

  public static SearchModule_ProvidesSaveBitmapToFileUseCaseFactory create(
      Provider<Context> applicationContextProvider) {
    return new SearchModule_ProvidesSaveBitmapToFileUseCaseFactory(applicationContextProvider);
  }

  public static SaveBitmapToFileUseCase providesSaveBitmapToFileUseCase(
      Context applicationContext) {
    // The module's result is null-checked, so a null raises a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSaveBitmapToFileUseCase(applicationContext));
  }
}
