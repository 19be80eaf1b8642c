/*
 * Builds Message_SysPresenter objects by holding one Provider per dependency. On each get() it
 * asks every provider for a value, passes the model and view to the constructor, then fills the
 * six remaining fields through the static setters of Message_SysPresenter_MembersInjector. Nothing
 * is cached here, so each get() yields a new presenter and a fresh lookup on all eight providers.
 * Whether the provided values are shared between presenters depends on how those providers are
 * bound.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.contract.Message_SysContract;
import zp.com.mvp.model.api.rong.RongMessageBeanItem;
import zp.com.mvp.ui.adapter.RongMessageAdapter;

public final class Message_SysPresenter_Factory implements Factory<Message_SysPresenter> {
  /**
   * Only the model and view providers feed the constructor; the other six feed field setters that
   * run after construction.
   */
  private final Provider<Message_SysContract.Model> modelProvider;

  private final Provider<Message_SysContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<RongMessageBeanItem>> beanItemsProvider;

  private final Provider<RongMessageAdapter> mAdapterProvider;

  public Message_SysPresenter_Factory(Provider<Message_SysContract.Model> modelProvider,
      Provider<Message_SysContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<RongMessageBeanItem>> beanItemsProvider,
      Provider<RongMessageAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.beanItemsProvider = beanItemsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public Message_SysPresenter get() {
    // Delegates to provideInstance with the stored providers, so this path and a direct static
    // call build presenters the same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, beanItemsProvider, mAdapterProvider);
  }

  public static Message_SysPresenter provideInstance(
      Provider<Message_SysContract.Model> modelProvider,
      Provider<Message_SysContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<RongMessageBeanItem>> beanItemsProvider,
      Provider<RongMessageAdapter> mAdapterProvider) {
    // Construction comes before field injection, so the error handler, application, loader,
    // manager, item list and adapter are all still null while the presenter's constructor runs and
    // must not be used there.
    Message_SysPresenter instance = new Message_SysPresenter(modelProvider.get(), rootViewProvider.get());
    // The setter order matches injectMembers in the members injector, and each provider's get() is
    // called exactly once per presenter built here.
    Message_SysPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    Message_SysPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    Message_SysPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    Message_SysPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    Message_SysPresenter_MembersInjector.injectBeanItems(instance, beanItemsProvider.get());
    Message_SysPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * This static entry point only stores the eight providers; none of them is queried until get()
   * is called.
   */
  public static Message_SysPresenter_Factory create(Provider<Message_SysContract.Model> modelProvider,
      Provider<Message_SysContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<RongMessageBeanItem>> beanItemsProvider,
      Provider<RongMessageAdapter> mAdapterProvider) {
    return new Message_SysPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, beanItemsProvider, mAdapterProvider);
  }

  /**
   * Calls only the constructor, so the six injected fields stay null until a MembersInjector or
   * its static setters fill them.
   */
  public static Message_SysPresenter newMessage_SysPresenter(Message_SysContract.Model model,
      Message_SysContract.View rootView) {
    return new Message_SysPresenter(model, rootView);
  }
}
