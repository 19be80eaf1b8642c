/*
 * Wires the system-message activity to its presenter and to a list-backed message adapter. Builder
 * supplies a Message_SysModule and the AppComponent; initialize creates six memoizing providers;
 * inject sets the activity's presenter. Building that presenter pulls in the contract model and
 * view as usual, then field-injects the app-wide helpers plus the bean list and the adapter. The
 * adapter is made from the same cached list, so the presenter and adapter hold one shared list
 * instance for the life of the component.
 */
package zp.com.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import zp.com.di.module.Message_SysModule;
import zp.com.di.module.Message_SysModule_ProvideLayoutManagerFactory;
import zp.com.di.module.Message_SysModule_ProvideMessage_SysModelFactory;
import zp.com.di.module.Message_SysModule_ProvideMessage_SysViewFactory;
import zp.com.di.module.Message_SysModule_ProvideRongMessageAdapterFactory;
import zp.com.di.module.Message_SysModule_ProvideRongMessageBeanItemListFactory;
import zp.com.mvp.contract.Message_SysContract;
import zp.com.mvp.model.Message_SysModel;
import zp.com.mvp.model.Message_SysModel_Factory;
import zp.com.mvp.model.Message_SysModel_MembersInjector;
import zp.com.mvp.model.api.rong.RongMessageBeanItem;
import zp.com.mvp.presenter.Message_SysPresenter;
import zp.com.mvp.presenter.Message_SysPresenter_MembersInjector;
import zp.com.mvp.ui.activity.Message_SysActivity;
import zp.com.mvp.ui.activity.Message_SysActivity_MembersInjector;
import zp.com.mvp.ui.adapter.RongMessageAdapter;

/**
 * Object graph of Message_SysActivity (what Dagger generates for Message_SysComponent): every binding is
 * scoped to the component, so the screen and its presenters share one instance of each.
 */
public final class DaggerMessage_SysComponent implements Message_SysComponent {
  /**
   * App-wide services read when the model or presenter is first created.
   */
  private final AppComponent appComponent;

  /**
   * Produces the contract model and view, and also the message list and the adapter built over it.
   */
  private final Message_SysModule message_SysModule;

  private Provider<Message_SysModel> message_SysModelProvider;

  private Provider<Message_SysContract.Model> provideMessage_SysModelProvider;

  private Provider<Message_SysContract.View> provideMessage_SysViewProvider;

  private Provider<Message_SysPresenter> message_SysPresenterProvider;

  /**
   * One list per component: both the presenter's beanItems field and the adapter's constructor
   * receive this exact instance.
   */
  private Provider<List<RongMessageBeanItem>> provideRongMessageBeanItemListProvider;

  /**
   * Adapter built from the cached list; handed to the presenter, not to the activity, by inject.
   */
  private Provider<RongMessageAdapter> provideRongMessageAdapterProvider;

  /**
   * Only Builder.build calls this, after checking that both arguments are present.
   */
  private DaggerMessage_SysComponent(Message_SysModule message_SysModuleParam, AppComponent appComponentParam) {
    this.message_SysModule = message_SysModuleParam;
    this.appComponent = appComponentParam;
    // Runs after both fields are set, since every lambda reads the module or app component when
    // first invoked.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // DoubleCheck.provider stores the first result under a lock and returns it on every later get,
    // so the model is constructed and field-injected once.
    this.message_SysModelProvider = DoubleCheck.provider(() -> injectMessage_SysModel(Message_SysModel_Factory.newMessage_SysModel(appComponent.repositoryManager())));
    this.provideMessage_SysModelProvider = DoubleCheck.provider(() -> Message_SysModule_ProvideMessage_SysModelFactory.proxyProvideMessage_SysModel(message_SysModule, message_SysModelProvider.get()));
    this.provideMessage_SysViewProvider = DoubleCheck.provider(() -> Message_SysModule_ProvideMessage_SysViewFactory.proxyProvideMessage_SysView(message_SysModule));
    // Presenter construction asks the model and view providers; the list and adapter providers are
    // assigned two lines later but are only read when the presenter is first built, after
    // initialize has finished.
    this.message_SysPresenterProvider = DoubleCheck.provider(() -> injectMessage_SysPresenter(new Message_SysPresenter(provideMessage_SysModelProvider.get(), provideMessage_SysViewProvider.get())));
    this.provideRongMessageBeanItemListProvider = DoubleCheck.provider(() -> Message_SysModule_ProvideRongMessageBeanItemListFactory.proxyProvideRongMessageBeanItemList(message_SysModule));
    // Because the list provider is memoized, the list given to the adapter here is the same one
    // injected into the presenter.
    this.provideRongMessageAdapterProvider = DoubleCheck.provider(() -> Message_SysModule_ProvideRongMessageAdapterFactory.proxyProvideRongMessageAdapter(message_SysModule, provideRongMessageBeanItemListProvider.get()));
  }

  @Override
  public void inject(Message_SysActivity message_SysActivity) {
    // Every activity injected through this component gets the same cached presenter.
    injectMessage_SysActivity(message_SysActivity);
  }

  /**
   * Gson and application are set after the repository-manager constructor has run.
   */
  private Message_SysModel injectMessage_SysModel(Message_SysModel instance) {
    Message_SysModel_MembersInjector.injectMGson(instance, appComponent.gson());
    Message_SysModel_MembersInjector.injectMApplication(instance, appComponent.application());
    return instance;
  }

  /**
   * Besides the four app-wide helpers, the presenter gets the shared list and the adapter; items
   * it places in that list are the ones the adapter was built over.
   */
  private Message_SysPresenter injectMessage_SysPresenter(Message_SysPresenter instance) {
    Message_SysPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    Message_SysPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    Message_SysPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    Message_SysPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    // The list provider's first get may happen here or from the adapter provider below; either way
    // both receive one instance.
    Message_SysPresenter_MembersInjector.injectBeanItems(instance, provideRongMessageBeanItemListProvider.get());
    Message_SysPresenter_MembersInjector.injectMAdapter(instance, provideRongMessageAdapterProvider.get());
    return instance;
  }

  private Message_SysActivity injectMessage_SysActivity(Message_SysActivity instance) {
    // Only the presenter is injected into the activity; the adapter reaches it through the
    // presenter's field.
    BaseActivity_MembersInjector.injectMPresenter(instance, message_SysPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private Message_SysModule message_SysModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder message_SysModule(Message_SysModule message_SysModule) {
      // Null triggers NullPointerException at once rather than a failure later in build.
      this.message_SysModule = Preconditions.checkNotNull(message_SysModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Message_SysComponent build() {
      // Missing module or app component aborts with IllegalStateException naming the missing
      // class.
      Preconditions.checkBuilderRequirement(message_SysModule, Message_SysModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessage_SysComponent(message_SysModule, appComponent);
    }
  }
}
