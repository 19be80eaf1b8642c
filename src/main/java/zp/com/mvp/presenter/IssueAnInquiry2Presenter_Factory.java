/*
 * Builds IssueAnInquiry2Presenter objects for Dagger from six providers. get and the static
 * provideInstance follow one path. The model and view providers feed the constructor. The other
 * four providers are then each asked once, and their values are written into the new presenter's
 * fields through the members injector's static setters. create only wraps the providers in a
 * factory, while newIssueAnInquiry2Presenter skips field injection, so its four injected fields
 * stay null.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.contract.IssueAnInquiry2Contract;

/**
 * Holds providers rather than values, so each get call asks every provider again and returns a new
 * presenter; whether the values are shared depends on the providers themselves.
 */
public final class IssueAnInquiry2Presenter_Factory implements Factory<IssueAnInquiry2Presenter> {
  private final Provider<IssueAnInquiry2Contract.Model> modelProvider;

  private final Provider<IssueAnInquiry2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IssueAnInquiry2Presenter_Factory(
      Provider<IssueAnInquiry2Contract.Model> modelProvider,
      Provider<IssueAnInquiry2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Passes the stored providers to provideInstance, so the instance method and the static one
   * build the presenter the same way.
   */
  @Override
  public IssueAnInquiry2Presenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static IssueAnInquiry2Presenter provideInstance(Provider<IssueAnInquiry2Contract.Model> modelProvider,
      Provider<IssueAnInquiry2Contract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view come first because the constructor takes them; the field setters below
    // need an existing instance to write into.
    IssueAnInquiry2Presenter instance = new IssueAnInquiry2Presenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in this order: error handler, application, image loader, app manager; each
    // provider's get runs once per presenter.
    IssueAnInquiry2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IssueAnInquiry2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IssueAnInquiry2Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IssueAnInquiry2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static IssueAnInquiry2Presenter_Factory create(
      Provider<IssueAnInquiry2Contract.Model> modelProvider,
      Provider<IssueAnInquiry2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IssueAnInquiry2Presenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs from model and view only; mErrorHandler, mApplication, mImageLoader and mAppManager
   * stay unset until injectMembers or the static setters run on the result.
   */
  public static IssueAnInquiry2Presenter newIssueAnInquiry2Presenter(IssueAnInquiry2Contract.Model model,
      IssueAnInquiry2Contract.View rootView) {
    return new IssueAnInquiry2Presenter(model, rootView);
  }
}
