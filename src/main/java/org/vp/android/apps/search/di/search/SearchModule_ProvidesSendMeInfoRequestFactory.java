/*
 * Supplies a SendMeInfoRequest from SearchModule's no-argument provider method through one shared
 * factory instance, since there is nothing to inject.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vp.android.apps.search.data.model.request.send_me_info.SendMeInfoRequest;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvidesSendMeInfoRequestFactory implements Factory<SendMeInfoRequest> {
  @Override
  public SendMeInfoRequest get() {
    return providesSendMeInfoRequest();
  }

  public static SearchModule_ProvidesSendMeInfoRequestFactory create() {
    // Reuses the holder's instance, since the factory holds no state and one instance can serve
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static SendMeInfoRequest providesSendMeInfoRequest() {
    // Each call asks SearchModule again, and whether that yields a new request object is up to the
    // module method. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSendMeInfoRequest());
  }

  // The nested class delays creating INSTANCE until create first touches it, and class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final SearchModule_ProvidesSendMeInfoRequestFactory INSTANCE = new SearchModule_ProvidesSendMeInfoRequestFactory();
  }
}
