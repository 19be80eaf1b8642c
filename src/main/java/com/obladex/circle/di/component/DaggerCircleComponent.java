/*
 * Assembles the circle feature's dependencies and gives a CircleModel to each of twenty view model
 * types through its inject methods. A Builder collects an AppComponent, which must be set, and a
 * CircleModule, which defaults to a new instance. Each inject call builds a fresh CircleModel from
 * the shared CircleService and the AppComponent's app service. The CircleService itself is made
 * once per component from the AppComponent's Retrofit and then reused.
 */
package com.obladex.circle.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.circle.data.model.CircleModel;
import com.obladex.circle.data.service.CircleService;
import com.obladex.circle.di.module.CircleModule;
import com.obladex.circle.di.module.CircleModule_ProvideEpcServiceFactory;
import com.obladex.circle.ui.CircleV2ViewModel;
import com.obladex.circle.ui.circle.CircleDetailViewModel;
import com.obladex.circle.ui.circle.CircleViewModel;
import com.obladex.circle.ui.circle.ComplainViewModel;
import com.obladex.circle.ui.circle.MyCircleViewModel;
import com.obladex.circle.ui.circle.NoticeViewModel;
import com.obladex.circle.ui.circle.PublishCircleViewModel;
import com.obladex.circle.ui.circle.ReplyViewModel;
import com.obladex.circle.ui.circle.ReportViewModel;
import com.obladex.circle.ui.circle.UserInfoViewModel;
import com.obladex.circle.ui.data.DataAContentViewModel;
import com.obladex.circle.ui.data.DataAViewModel;
import com.obladex.circle.ui.data.DataContentViewModel;
import com.obladex.circle.ui.data.DataDetailViewModel;
import com.obladex.circle.ui.data.DataSearchResultViewModel;
import com.obladex.circle.ui.data.DataViewModel;
import com.obladex.circle.ui.info.InfoContentViewModel;
import com.obladex.circle.ui.info.InfoDetailViewModel;
import com.obladex.circle.ui.info.InfoV2ViewModel;
import com.obladex.circle.ui.info.InfoViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCircleComponent implements CircleComponent {
  // Module whose provideEpcService factory turns Retrofit into a CircleService.
  private final CircleModule circleModule;

  // Self reference handed to SwitchingProvider so it can call back into circleService().
  private final DaggerCircleComponent circleComponent = this;

  // Created on the first get and then cached by DoubleCheck, so every CircleModel from this
  // component shares one CircleService.
  private Provider<CircleService> provideEpcServiceProvider;

  // Source of the Retrofit instance and the app service. Both are null-checked on each use, and a
  // null result throws.
  private final AppComponent appComponent;

  // Private, so instances come only from Builder.build, which has already checked that an
  // AppComponent was given.
  private DaggerCircleComponent(CircleModule circleModuleParam,
      AppComponent appComponentParam) {
    this.circleModule = circleModuleParam;
    this.appComponent = appComponentParam;
    initialize(circleModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Calls the module's provideEpcService with the app's Retrofit. checkNotNullFromComponent throws
  // NullPointerException if getRetrofit returns null. This method is reached only through
  // provideEpcServiceProvider.
  private CircleService circleService() {
    return CircleModule_ProvideEpcServiceFactory.provideEpcService(circleModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  // Not cached: every call makes a new CircleModel, though the service passed in is the same
  // cached instance. getAppService is re-read and null-checked each time.
  private CircleModel circleModel() {
    return new CircleModel(provideEpcServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  // Must run in the constructor before any inject call, since circleModel() dereferences
  // provideEpcServiceProvider.
  private void initialize(final CircleModule circleModuleParam,
      final AppComponent appComponentParam) {
    this.provideEpcServiceProvider = DoubleCheck.provider(new SwitchingProvider<CircleService>(circleComponent, 0));
  }

  // Each public inject overload forwards to a private helper of the same shape, which sets the
  // view model's model through BaseInjectViewModel_MembersInjector.
  @Override
  public void inject(CircleViewModel circleViewModel) {
    injectCircleViewModel(circleViewModel);
  }

  @Override
  public void inject(InfoViewModel infoViewModel) {
    injectInfoViewModel(infoViewModel);
  }

  @Override
  public void inject(PublishCircleViewModel publishCircleViewModel) {
    injectPublishCircleViewModel(publishCircleViewModel);
  }

  @Override
  public void inject(CircleDetailViewModel circleDetailViewModel) {
    injectCircleDetailViewModel(circleDetailViewModel);
  }

  @Override
  public void inject(NoticeViewModel noticeViewModel) {
    injectNoticeViewModel(noticeViewModel);
  }

  @Override
  public void inject(InfoDetailViewModel infoDetailViewModel) {
    injectInfoDetailViewModel(infoDetailViewModel);
  }

  @Override
  public void inject(ReportViewModel reportViewModel) {
    injectReportViewModel(reportViewModel);
  }

  @Override
  public void inject(UserInfoViewModel userInfoViewModel) {
    injectUserInfoViewModel(userInfoViewModel);
  }

  @Override
  public void inject(ReplyViewModel replyViewModel) {
    injectReplyViewModel(replyViewModel);
  }

  @Override
  public void inject(MyCircleViewModel myCircleViewModel) {
    injectMyCircleViewModel(myCircleViewModel);
  }

  @Override
  public void inject(ComplainViewModel complainViewModel) {
    injectComplainViewModel(complainViewModel);
  }

  @Override
  public void inject(DataSearchResultViewModel dataSearchResultViewModel) {
    injectDataSearchResultViewModel(dataSearchResultViewModel);
  }

  @Override
  public void inject(InfoV2ViewModel infoV2ViewModel) {
    injectInfoV2ViewModel(infoV2ViewModel);
  }

  @Override
  public void inject(InfoContentViewModel infoContentViewModel) {
    injectInfoContentViewModel(infoContentViewModel);
  }

  @Override
  public void inject(DataContentViewModel dataContentViewModel) {
    injectDataContentViewModel(dataContentViewModel);
  }

  @Override
  public void inject(DataViewModel dataViewModel) {
    injectDataViewModel(dataViewModel);
  }

  @Override
  public void inject(DataDetailViewModel dataDetailViewModel) {
    injectDataDetailViewModel(dataDetailViewModel);
  }

  @Override
  public void inject(DataAViewModel dataAViewModel) {
    injectDataAViewModel(dataAViewModel);
  }

  @Override
  public void inject(DataAContentViewModel dataAContentViewModel) {
    injectDataAContentViewModel(dataAContentViewModel);
  }

  @Override
  public void inject(CircleV2ViewModel circleV2ViewModel) {
    injectCircleV2ViewModel(circleV2ViewModel);
  }

  // Gives the instance a newly built CircleModel and returns it. The public inject methods ignore
  // the return value.
  private CircleViewModel injectCircleViewModel(CircleViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private InfoViewModel injectInfoViewModel(InfoViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private PublishCircleViewModel injectPublishCircleViewModel(PublishCircleViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private CircleDetailViewModel injectCircleDetailViewModel(CircleDetailViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private NoticeViewModel injectNoticeViewModel(NoticeViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private InfoDetailViewModel injectInfoDetailViewModel(InfoDetailViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private ReportViewModel injectReportViewModel(ReportViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private UserInfoViewModel injectUserInfoViewModel(UserInfoViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private ReplyViewModel injectReplyViewModel(ReplyViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private MyCircleViewModel injectMyCircleViewModel(MyCircleViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private ComplainViewModel injectComplainViewModel(ComplainViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private DataSearchResultViewModel injectDataSearchResultViewModel(
      DataSearchResultViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private InfoV2ViewModel injectInfoV2ViewModel(InfoV2ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private InfoContentViewModel injectInfoContentViewModel(InfoContentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private DataContentViewModel injectDataContentViewModel(DataContentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private DataViewModel injectDataViewModel(DataViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private DataDetailViewModel injectDataDetailViewModel(DataDetailViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private DataAViewModel injectDataAViewModel(DataAViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  private DataAContentViewModel injectDataAContentViewModel(DataAContentViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  // Same shape as the other helpers. Supporting another view model type takes a new inject
  // overload declared in CircleComponent plus a helper like this one.
  private CircleV2ViewModel injectCircleV2ViewModel(CircleV2ViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, circleModel());
    return instance;
  }

  // Defers construction to the component by id so that DoubleCheck can wrap it lazily.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerCircleComponent circleComponent;

    private final int id;

    SwitchingProvider(DaggerCircleComponent circleComponent, int id) {
      this.circleComponent = circleComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Id 0 yields circleService(), and any other id throws AssertionError, so a new id needs a
      // matching case here.
      switch (id) {
        case 0: // com.obladex.circle.data.service.CircleService 
        return (T) circleComponent.circleService();

        default: throw new AssertionError(id);
      }
    }
  }

  // Both setters reject null with NullPointerException, so a module that is not wanted must be
  // left unset rather than passed as null.
  public static final class Builder {
    private CircleModule circleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder circleModule(CircleModule circleModule) {
      this.circleModule = Preconditions.checkNotNull(circleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing CircleModule is replaced by a default one, whereas a missing AppComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public CircleComponent build() {
      if (circleModule == null) {
        this.circleModule = new CircleModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleComponent(circleModule, appComponent);
    }
  }
}
