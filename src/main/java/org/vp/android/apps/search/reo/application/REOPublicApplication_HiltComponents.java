/*
 * Declares the dependency-injection component tree for the application with Dagger and Hilt
 * annotations. SingletonC is the root component, and its builder modules register
 * ActivityRetainedC, MavericksViewModelC and ServiceC as child subcomponents. ActivityRetainedC in
 * turn registers ActivityC and ViewModelC, ActivityC registers FragmentC and ViewC, and FragmentC
 * registers ViewWithFragmentC. Each nested Builder extends a library builder interface, and a
 * small @Binds module maps that general builder type to the nested Builder so the parent can hand
 * it out. A child component sees every binding of its ancestors but not the reverse, so a module
 * or injector placed on the wrong level either cannot resolve its dependencies or is unreachable.
 */
package org.vp.android.apps.search.reo.application;

import com.airbnb.mvrx.hilt.CreateMavericksViewModelComponent;
import com.airbnb.mvrx.hilt.HiltMavericksEntryPoint;
import com.airbnb.mvrx.hilt.MavericksViewModelComponent;
import com.airbnb.mvrx.hilt.MavericksViewModelComponentBuilder;
import com.airbnb.mvrx.hilt.MavericksViewModelScoped;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.vp.android.apps.search.common.activities.DefaultActivity_GeneratedInjector;
import org.vp.android.apps.search.di.ApiModule;
import org.vp.android.apps.search.di.AppDefaultsModule;
import org.vp.android.apps.search.di.AppViewModelModule;
import org.vp.android.apps.search.di.collections.CollectionsModule;
import org.vp.android.apps.search.di.connect.ConnectModule;
import org.vp.android.apps.search.di.contact.ContactModule;
import org.vp.android.apps.search.di.login.LoginModule;
import org.vp.android.apps.search.di.login.LoginUseCasesModule;
import org.vp.android.apps.search.di.search.SearchModule;
import org.vp.android.apps.search.services.FirebaseRegistrationJobIntentService_GeneratedInjector;
import org.vp.android.apps.search.services.VPFirebaseMessagingService_GeneratedInjector;
import org.vp.android.apps.search.ui.base.BaseActivity_GeneratedInjector;
import org.vp.android.apps.search.ui.base.BaseFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseBottomSheetFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.collections.AddEditCollectionFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.collections.MyAccountCollectionFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.collections.SaveCollectionDialogFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.collections.comments.CollectionCommentsActivity_GeneratedInjector;
import org.vp.android.apps.search.ui.collections.invite.InviteToCollectionBottomSheetFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.collections.slideshow.CollectionSlideShowActivity_GeneratedInjector;
import org.vp.android.apps.search.ui.collections.view_collection_detail.ViewCollectionListingMapFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.collections.view_collection_detail.ViewCollectionListingTabFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.collections.view_collection_detail.ViewCollectionPropertiesListFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.collections.viewmodel.CollectionsViewModel_HiltModules;
import org.vp.android.apps.search.ui.connect.AgentsFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.connect.CompanyFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.connect.ConnectFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.connect.MyAgentFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.connect.OfficeFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.connect.agent_about_me.AgentAboutMeFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.connect.agent_details.AgentDetailFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.connect.agent_listing.AgentListingMapFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.connect.agent_listing.AgentListingTabFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.connect.agent_testimonials.AgentTestimonialsFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel_HiltModules;
import org.vp.android.apps.search.ui.main_login_signup.LoginSignUpMainBottomSheetFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.VPLoginFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.VPSignUpFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.pick_agent.PickAgentFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.VPMyAccountFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favt_notifications.FavtNotificationsFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting.FavtListingMapFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting.FavtListingTabFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting.RVPFavtListFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing.PriceTackerListingMapFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing.PriceTrackerListingTabFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising.SavedSearchNotificationsListingMapFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising.SavedSearchNotificationsListingTabBottomSheetFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising.SavedSearchNotificationsListingTabFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_searches.MyAccountSavedSearchesListFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.search_notifications.SearchNotificationsFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.search_updates.SearchUpdatesFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.ChangePasswordBottomSheetFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel_HiltModules;
import org.vp.android.apps.search.ui.main_search.RSearchActivity_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.details.PropertyDetailsBottomSheetFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.details.PropertyDetailsBottomSheetNoteFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.details.items.poi.POIItemsGridFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.details.map_directions_screen.MapDirectionsBottomSheetFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.filters.PropertySearchFiltersFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.filters.keywords.KeywordsFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.image_gallery.ImageGalleryActivity_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.image_gallery.ImageGalleryFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.image_gallery.ImageGalleryFullScreenFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.property_search.PropertySearchFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.save_search.SaveSearchCellDefinitionsFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.tabs.RMapFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.tabs.RTabFragment_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.tabs.coming_soon.REOComingSoonListingsFragmentCompose_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.tabs.list.RVPListFragmentCompose_GeneratedInjector;
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel_HiltModules;

public final class REOPublicApplication_HiltComponents {
  /**
   * The private constructor blocks instantiation; the class exists only to group the nested
   * component types.
   */
  private REOPublicApplication_HiltComponents() {}

  @Subcomponent(modules = AppViewModelModule.class)
  @MavericksViewModelScoped
  public static abstract class MavericksViewModelC implements HiltMavericksEntryPoint, MavericksViewModelComponent, GeneratedComponent {
    /**
     * Declares no methods of its own; every creation step comes from
     * MavericksViewModelComponentBuilder, and SingletonC's module binds this type to that
     * interface.
     */
    @Subcomponent.Builder
    interface Builder extends MavericksViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that Hilt keeps for the lifetime of an activity across configuration
   * changes. The four KeyModule entries here pair with the matching BindsModule entries in
   * ViewModelC, so adding or removing a view model means changing both lists. Implementing
   * ActivityComponentBuilderEntryPoint lets ActivityComponentManager obtain the builder for
   * ActivityC from an instance of this component.
   */
  @Subcomponent(modules = {
      CollectionsViewModel_HiltModules.KeyModule.class,
      ConnectViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      MyAccountViewModel_HiltModules.KeyModule.class,
      ActivityRetainedC.ActivityCBuilderModule.class,
      ActivityRetainedC.ViewModelCBuilderModule.class,
      RSearchViewModel_HiltModules.KeyModule.class
  })
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Listing ActivityC in subcomponents makes it a child of this component, so activity-level
    // bindings can depend on retained-level and singleton bindings.
    @dagger.Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
      @Binds
      ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    // Places ViewModelC under this component rather than under ActivityC, so view model bindings
    // can use retained-level bindings but never activity, fragment or view bindings.
    @dagger.Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
      /**
       * Aliases ViewModelC.Builder to the general ViewModelComponentBuilder that view model
       * creation asks for.
       */
      @Binds
      ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    // Bound to ActivityRetainedComponentBuilder by SingletonC's ActivityRetainedCBuilderModule; it
    // adds no methods.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules of its own, so the two services injected through these
   * injector interfaces can receive only singleton-level bindings.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent, FirebaseRegistrationJobIntentService_GeneratedInjector, VPFirebaseMessagingService_GeneratedInjector {
    /**
     * Bound to ServiceComponentBuilder by SingletonC's ServiceCBuilderModule, which is what the
     * ServiceComponentBuilderEntryPoint on SingletonC yields.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of FragmentC, registered by its ViewWithFragmentCBuilderModule; with no modules and no
   * injector interfaces it only passes on bindings from FragmentC and its ancestors.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder inside FragmentC, so FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint returns this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, created per activity. Injection into each of the six listed
   * activity types works by treating an instance of this component as that activity's injector
   * interface, so an injected activity type needs its injector added to this implements list. The
   * entry points let Hilt read default view model factories and obtain the builders for FragmentC
   * and ViewC from here.
   */
  @Subcomponent(modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      ActivityC.FragmentCBuilderModule.class,
      ActivityC.ViewCBuilderModule.class
  })
  public static abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, DefaultActivity_GeneratedInjector, BaseActivity_GeneratedInjector, CollectionCommentsActivity_GeneratedInjector, CollectionSlideShowActivity_GeneratedInjector, RSearchActivity_GeneratedInjector, ImageGalleryActivity_GeneratedInjector {
    // Makes FragmentC a child of ActivityC, so fragment bindings can use activity-level bindings
    // such as those from HiltWrapper_ActivityModule.
    @dagger.Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {
      /**
       * Lets FragmentComponentBuilderEntryPoint, which this component implements, return
       * FragmentC.Builder under its general FragmentComponentBuilder type.
       */
      @Binds
      FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    // Makes ViewC a child of ActivityC; views built here get activity-level bindings but nothing
    // from any fragment.
    @dagger.Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {
      /**
       * Aliases ViewC.Builder to ViewComponentBuilder for ViewComponentBuilderEntryPoint.
       */
      @Binds
      ViewComponentBuilder bind(ViewC.Builder builder);
    }

    // Bound to ActivityComponentBuilder by ActivityRetainedC's ActivityCBuilderModule; it declares
    // no methods.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, created per fragment, with one injector interface for each fragment type
   * it can inject, including the base fragment and bottom sheet types. As with ActivityC, an
   * injected fragment type needs its injector listed here or the component cannot serve as that
   * fragment's injector. Its single module registers ViewWithFragmentC as its child.
   */
  @Subcomponent(modules = {
      FragmentC.ViewWithFragmentCBuilderModule.class
  })
  public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, BaseFragment_GeneratedInjector, BaseBottomSheetFragment_GeneratedInjector, AddEditCollectionFragment_GeneratedInjector, MyAccountCollectionFragment_GeneratedInjector, SaveCollectionDialogFragment_GeneratedInjector, InviteToCollectionBottomSheetFragment_GeneratedInjector, ViewCollectionListingMapFragment_GeneratedInjector, ViewCollectionListingTabFragment_GeneratedInjector, ViewCollectionPropertiesListFragment_GeneratedInjector, AgentsFragment_GeneratedInjector, CompanyFragment_GeneratedInjector, ConnectFragment_GeneratedInjector, MyAgentFragment_GeneratedInjector, OfficeFragment_GeneratedInjector, AgentAboutMeFragment_GeneratedInjector, AgentDetailFragment_GeneratedInjector, AgentListingMapFragment_GeneratedInjector, AgentListingTabFragment_GeneratedInjector, AgentTestimonialsFragment_GeneratedInjector, LoginSignUpMainBottomSheetFragment_GeneratedInjector, VPLoginFragment_GeneratedInjector, VPSignUpFragment_GeneratedInjector, PickAgentFragment_GeneratedInjector, VPMyAccountFragment_GeneratedInjector, FavtNotificationsFragment_GeneratedInjector, FavtListingMapFragment_GeneratedInjector, FavtListingTabFragment_GeneratedInjector, RVPFavtListFragment_GeneratedInjector, PriceTackerListingMapFragment_GeneratedInjector, PriceTrackerListingTabFragment_GeneratedInjector, SavedSearchNotificationsListingMapFragment_GeneratedInjector, SavedSearchNotificationsListingTabBottomSheetFragment_GeneratedInjector, SavedSearchNotificationsListingTabFragment_GeneratedInjector, MyAccountSavedSearchesListFragment_GeneratedInjector, SearchNotificationsFragment_GeneratedInjector, SearchUpdatesFragment_GeneratedInjector, ChangePasswordBottomSheetFragment_GeneratedInjector, PropertyDetailsBottomSheetFragment_GeneratedInjector, PropertyDetailsBottomSheetNoteFragment_GeneratedInjector, POIItemsGridFragment_GeneratedInjector, MapDirectionsBottomSheetFragment_GeneratedInjector, PropertySearchFiltersFragment_GeneratedInjector, KeywordsFragment_GeneratedInjector, ImageGalleryFragment_GeneratedInjector, ImageGalleryFullScreenFragment_GeneratedInjector, PropertySearchFragment_GeneratedInjector, SaveSearchCellDefinitionsFragment_GeneratedInjector, RMapFragment_GeneratedInjector, RTabFragment_GeneratedInjector, REOComingSoonListingsFragmentCompose_GeneratedInjector, RVPListFragmentCompose_GeneratedInjector {
    // Registers ViewWithFragmentC under this component, so views tied to a fragment see fragment,
    // activity, retained and singleton bindings.
    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {
      /**
       * Aliases ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder for the entry point
       * this component implements.
       */
      @Binds
      ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    // Bound to FragmentComponentBuilder by ActivityC's FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that holds the view model bindings. Each BindsModule contributes
   * one view model to the factory collection that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint; each has a KeyModule counterpart listed on ActivityRetainedC.
   */
  @Subcomponent(modules = {
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      CollectionsViewModel_HiltModules.BindsModule.class,
      ConnectViewModel_HiltModules.BindsModule.class,
      MyAccountViewModel_HiltModules.BindsModule.class,
      RSearchViewModel_HiltModules.BindsModule.class
  })
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ActivityRetainedC's ViewModelCBuilderModule; it adds
    // no methods.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules, so a view injected here receives only activity-level and
   * higher bindings.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ActivityC's ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Component(modules = {
      ApiModule.class,
      AppDefaultsModule.class,
      ApplicationContextModule.class,
      CollectionsModule.class,
      ConnectModule.class,
      ContactModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      SingletonC.ActivityRetainedCBuilderModule.class,
      SingletonC.MavericksViewModelCBuilderModule.class,
      SingletonC.ServiceCBuilderModule.class,
      LoginModule.class,
      LoginUseCasesModule.class,
      SearchModule.class
  })
  @Singleton
  public static abstract class SingletonC implements CreateMavericksViewModelComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, REOPublicApplication_GeneratedInjector {
    // Registers ActivityRetainedC as a child of the root, giving retained-level bindings access to
    // the app modules listed above.
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
      /**
       * Lets the ActivityRetainedComponentBuilder entry point this component implements return
       * ActivityRetainedC.Builder.
       */
      @Binds
      ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    // Registers MavericksViewModelC directly under the root, so Mavericks view model bindings see
    // singleton bindings but nothing scoped to an activity or fragment.
    @dagger.Module(subcomponents = MavericksViewModelC.class)
    interface MavericksViewModelCBuilderModule {
      /**
       * Aliases MavericksViewModelC.Builder to MavericksViewModelComponentBuilder for the
       * Mavericks component creation entry point.
       */
      @Binds
      MavericksViewModelComponentBuilder bind(MavericksViewModelC.Builder builder);
    }

    // Registers ServiceC as a direct child of the root, which is why services get no
    // activity-level bindings.
    @dagger.Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
      /**
       * Lets ServiceComponentBuilderEntryPoint return ServiceC.Builder under its general
       * ServiceComponentBuilder type.
       */
      @Binds
      ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
  }
}
