/*
 * Assigns the four injectable fields of an existing ManufacturerInquiryPresenter. injectMembers
 * asks each stored provider once and routes the value to a static setter. The factory reuses those
 * same setters after construction, so both paths assign the fields the same way. The setters take
 * the value as is, with no null check, and a repeat call overwrites the earlier value.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManufacturerInquiryPresenter_MembersInjector implements MembersInjector<ManufacturerInquiryPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ManufacturerInquiryPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static route to the constructor with the same argument order: error handler, application,
   * image loader, app manager.
   */
  public static MembersInjector<ManufacturerInquiryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ManufacturerInquiryPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Expects a constructed presenter. Each call reads all four providers again and replaces the
   * current field values, including any cleared by onDestroy.
   */
  @Override
  public void injectMembers(ManufacturerInquiryPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ManufacturerInquiryPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field write, possible because the presenter declares its fields package-private in
    // this package; the other three setters rely on the same access.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ManufacturerInquiryPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ManufacturerInquiryPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ManufacturerInquiryPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
