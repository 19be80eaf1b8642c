/*
 * Fills the field-injected dependencies of an already constructed Message_SysPresenter: the error
 * handler, application, image loader, app manager, message item list and adapter. injectMembers
 * pulls one value from each stored provider and hands it to a matching static setter. Those
 * setters assign the presenter's fields directly, which is why Message_SysPresenter_Factory also
 * calls them right after construction. The model and view are not handled here because they arrive
 * through the presenter's constructor.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.model.api.rong.RongMessageBeanItem;
import zp.com.mvp.ui.adapter.RongMessageAdapter;

public final class Message_SysPresenter_MembersInjector implements MembersInjector<Message_SysPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<RongMessageBeanItem>> beanItemsProvider;

  private final Provider<RongMessageAdapter> mAdapterProvider;

  public Message_SysPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<List<RongMessageBeanItem>> beanItemsProvider,
      Provider<RongMessageAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.beanItemsProvider = beanItemsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Only stores the providers; values are requested later, once per injectMembers call.
   */
  public static MembersInjector<Message_SysPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<RongMessageBeanItem>> beanItemsProvider,
      Provider<RongMessageAdapter> mAdapterProvider) {
    return new Message_SysPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, beanItemsProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(Message_SysPresenter instance) {
    // Each call queries all six providers again, so injecting the same presenter twice overwrites
    // every field with newly provided values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectBeanItems(instance, beanItemsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The static setters assign without any check, so passing null leaves that field null; they rely
   * on the target fields being visible from this package.
   */
  public static void injectMErrorHandler(Message_SysPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(Message_SysPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(Message_SysPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(Message_SysPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the given list reference itself, so the presenter works on whatever list object the
   * provider returned.
   */
  public static void injectBeanItems(Message_SysPresenter instance,
      List<RongMessageBeanItem> beanItems) {
    instance.beanItems = beanItems;
  }

  public static void injectMAdapter(Message_SysPresenter instance, RongMessageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
