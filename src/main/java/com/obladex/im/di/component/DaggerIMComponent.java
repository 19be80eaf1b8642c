/*
 * Fills the model field of each instant-messaging view model with a new IMModel, built from a
 * shared IMService and the app's AppService. Builder collects an AppComponent, which is required,
 * and an IMModule, which defaults to a fresh one; build() passes both to the private constructor.
 * initialize wraps a SwitchingProvider with id 0 in DoubleCheck. The first request for the service
 * calls iMService(), which hands the AppComponent's Retrofit to IMModule through the factory, and
 * every later request reuses that service. Each inject overload delegates to a matching private
 * method that calls iMModel() and stores the result through BaseInjectViewModel_MembersInjector.
 */
package com.obladex.im.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.im.data.model.IMModel;
import com.obladex.im.data.service.IMService;
import com.obladex.im.di.module.IMModule;
import com.obladex.im.di.module.IMModule_ProvideIMServiceFactory;
import com.obladex.im.ui.IMViewModel;
import com.obladex.im.ui.contact.ContactInfoViewModel;
import com.obladex.im.ui.contact.ContactViewModel;
import com.obladex.im.ui.contact.SearchContactViewModel;
import com.obladex.im.ui.contact.SelectContactViewModel;
import com.obladex.im.ui.msg.ConversationViewModel;
import com.obladex.im.ui.msg.EnquiryMsgViewModel;
import com.obladex.im.ui.msg.FinancialMsgViewModel;
import com.obladex.im.ui.msg.InquiryMsgViewModel;
import com.obladex.im.ui.msg.MsgViewModel;
import com.obladex.im.ui.msg.NoticeMsgViewModel;
import com.obladex.im.ui.msg.OrderMsgViewModel;
import com.obladex.im.ui.msg.PurchaseMsgViewModel;
import com.obladex.im.ui.msg.SystemMsgViewModel;
import com.obladex.im.ui.msg.SystemScheduleMsgViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance is one object graph: the IMService cached in provideIMServiceProvider lives as
 * long as this component, while a new IMModel is created for each injection.
 */
@SuppressWarnings("unchecked")
public final class DaggerIMComponent implements IMComponent {
  private final IMModule iMModule;

  private final AppComponent appComponent;

  /**
   * Assigned by a field initializer, which Java runs before the constructor body, so it already
   * refers to this object when initialize passes it to SwitchingProvider.
   */
  private final DaggerIMComponent iMComponent = this;

  /**
   * Set once in initialize; because it is a DoubleCheck provider, the first get() builds the
   * IMService and every later get() on this component returns that same object.
   */
  private Provider<IMService> provideIMServiceProvider;

  private DaggerIMComponent(IMModule iMModuleParam, AppComponent appComponentParam) {
    this.iMModule = iMModuleParam;
    this.appComponent = appComponentParam;
    // Runs after both fields are set; the provider it creates calls back into iMService(), which
    // reads iMModule and appComponent when it is first used.
    initialize(iMModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private IMService iMService() {
    // checkNotNullFromComponent throws if the AppComponent returns a null Retrofit, so the module
    // never receives null; the factory then rejects a null result from the module as well.
    return IMModule_ProvideIMServiceFactory.provideIMService(iMModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private IMModel iMModel() {
    // Builds a new IMModel on every call, but the IMService argument comes from the cached
    // provider, so all models made by one component share one service.
    return new IMModel(provideIMServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  private void initialize(final IMModule iMModuleParam, final AppComponent appComponentParam) {
    // Id 0 is the only case SwitchingProvider.get handles, and it routes to iMService().
    this.provideIMServiceProvider = DoubleCheck.provider(new SwitchingProvider<IMService>(iMComponent, 0));
  }

  /**
   * Every inject overload follows the same path: the view model gets its own IMModel, so two
   * injected view models never share a model object, though their IMService is the same.
   */
  @Override
  public void inject(IMViewModel viewModel) {
    injectIMViewModel(viewModel);
  }

  @Override
  public void inject(MsgViewModel viewModel) {
    injectMsgViewModel(viewModel);
  }

  @Override
  public void inject(ContactViewModel viewModel) {
    injectContactViewModel(viewModel);
  }

  @Override
  public void inject(OrderMsgViewModel viewModel) {
    injectOrderMsgViewModel(viewModel);
  }

  @Override
  public void inject(SearchContactViewModel viewModel) {
    injectSearchContactViewModel(viewModel);
  }

  @Override
  public void inject(SelectContactViewModel viewModel) {
    injectSelectContactViewModel(viewModel);
  }

  @Override
  public void inject(NoticeMsgViewModel viewModel) {
    injectNoticeMsgViewModel(viewModel);
  }

  @Override
  public void inject(SystemMsgViewModel viewModel) {
    injectSystemMsgViewModel(viewModel);
  }

  @Override
  public void inject(ConversationViewModel viewModel) {
    injectConversationViewModel(viewModel);
  }

  @Override
  public void inject(ContactInfoViewModel viewModel) {
    injectContactInfoViewModel(viewModel);
  }

  @Override
  public void inject(InquiryMsgViewModel viewModel) {
    injectInquiryMsgViewModel(viewModel);
  }

  @Override
  public void inject(EnquiryMsgViewModel viewModel) {
    injectEnquiryMsgViewModel(viewModel);
  }

  @Override
  public void inject(FinancialMsgViewModel viewModel) {
    injectFinancialMsgViewModel(viewModel);
  }

  @Override
  public void inject(SystemScheduleMsgViewModel viewModel) {
    injectSystemScheduleMsgViewModel(viewModel);
  }

  @Override
  public void inject(PurchaseMsgViewModel viewModel) {
    injectPurchaseMsgViewModel(viewModel);
  }

  private IMViewModel injectIMViewModel(IMViewModel instance) {
    // inject_model writes the model into the field inherited from BaseInjectViewModel; the
    // instance is returned unchanged.
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  private MsgViewModel injectMsgViewModel(MsgViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  private ContactViewModel injectContactViewModel(ContactViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  private OrderMsgViewModel injectOrderMsgViewModel(OrderMsgViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  private SearchContactViewModel injectSearchContactViewModel(SearchContactViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  private SelectContactViewModel injectSelectContactViewModel(SelectContactViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  private NoticeMsgViewModel injectNoticeMsgViewModel(NoticeMsgViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  private SystemMsgViewModel injectSystemMsgViewModel(SystemMsgViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  private ConversationViewModel injectConversationViewModel(ConversationViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  private ContactInfoViewModel injectContactInfoViewModel(ContactInfoViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  private InquiryMsgViewModel injectInquiryMsgViewModel(InquiryMsgViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  private EnquiryMsgViewModel injectEnquiryMsgViewModel(EnquiryMsgViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  private FinancialMsgViewModel injectFinancialMsgViewModel(FinancialMsgViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  private SystemScheduleMsgViewModel injectSystemScheduleMsgViewModel(
      SystemScheduleMsgViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  private PurchaseMsgViewModel injectPurchaseMsgViewModel(PurchaseMsgViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, iMModel());
    return instance;
  }

  /**
   * Maps an integer id to one of the component's private factory methods, so a single class can
   * back any binding; the component passed in supplies the method.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerIMComponent iMComponent;

    private final int id;

    SwitchingProvider(DaggerIMComponent iMComponent, int id) {
      this.iMComponent = iMComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obladex.im.data.service.IMService 
        return (T) iMComponent.iMService();

        // An id with no case means the component and this switch disagree, which is reported as an
        // AssertionError carrying the id.
        default: throw new AssertionError(id);
      }
    }
  }

  public static final class Builder {
    private IMModule iMModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder iMModule(IMModule iMModule) {
      // Rejects null at once with an exception rather than at build time.
      this.iMModule = Preconditions.checkNotNull(iMModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IMComponent build() {
      // IMModule can be created with no arguments, so a caller may skip iMModule(...) and get a
      // default one.
      if (iMModule == null) {
        this.iMModule = new IMModule();
      }
      // Throws IllegalStateException when appComponent(...) was never called, since the service
      // and the model depend on its Retrofit and AppService.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIMComponent(iMModule, appComponent);
    }
  }
}
