/*
 * Holds a Provider of LeadBoosterUtils, and on each injectMembers call takes one value from it and
 * stores it in the given PickAgentFragment's leadBoosterUtils field. The static create and
 * injectLeadBoosterUtils methods let callers build the injector or set the field directly.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.pick_agent;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.utils.LeadBoosterUtils;

public final class PickAgentFragment_MembersInjector implements MembersInjector<PickAgentFragment> {
  private final Provider<LeadBoosterUtils> leadBoosterUtilsProvider;

  public PickAgentFragment_MembersInjector(Provider<LeadBoosterUtils> leadBoosterUtilsProvider) {
    this.leadBoosterUtilsProvider = leadBoosterUtilsProvider;
  }

  public static MembersInjector<PickAgentFragment> create(
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider) {
    return new PickAgentFragment_MembersInjector(leadBoosterUtilsProvider);
  }

  @Override
  public void injectMembers(PickAgentFragment instance) {
    // get() runs on every injection, so whether fragments share one LeadBoosterUtils depends on
    // the provider.
    injectLeadBoosterUtils(instance, leadBoosterUtilsProvider.get());
  }

  public static void injectLeadBoosterUtils(PickAgentFragment instance,
      LeadBoosterUtils leadBoosterUtils) {
    // A direct assignment, so the field cannot be private to PickAgentFragment.
    instance.leadBoosterUtils = leadBoosterUtils;
  }
}
