/*
 * Builds ManufacturerHomePresenter objects for Dagger from six stored providers. Each get()
 * fetches a model and a view for the constructor. It then fetches an error handler, the
 * application, an image loader and an app manager, and writes them into the new presenter through
 * the static setters of ManufacturerHomePresenter_MembersInjector. Construction always comes
 * before those four writes. The factory keeps no presenter of its own, so each call returns a new
 * object built from whatever the providers hand back at that moment.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.contract.ManufacturerHomeContract;

public final class ManufacturerHomePresenter_Factory implements Factory<ManufacturerHomePresenter> {
  /**
   * The providers are stored unread, so creating the factory does not create any dependency; each
   * is asked for a value only inside provideInstance.
   */
  private final javax.inject.Provider<ManufacturerHomeContract.Model> modelProvider;

  private final javax.inject.Provider<ManufacturerHomeContract.View> rootViewProvider;

  private final javax.inject.Provider<RxErrorHandler> mErrorHandlerProvider;

  private final javax.inject.Provider<Application> mApplicationProvider;

  private final javax.inject.Provider<ImageLoader> mImageLoaderProvider;

  private final javax.inject.Provider<AppManager> mAppManagerProvider;

  public ManufacturerHomePresenter_Factory(
      javax.inject.Provider<ManufacturerHomeContract.Model> modelProvider,
      javax.inject.Provider<ManufacturerHomeContract.View> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> mErrorHandlerProvider,
      javax.inject.Provider<Application> mApplicationProvider,
      javax.inject.Provider<ImageLoader> mImageLoaderProvider,
      javax.inject.Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ManufacturerHomePresenter get() {
    // Delegates to the static path, so code holding the providers but no factory object gets the
    // same construction and injection order.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ManufacturerHomePresenter provideInstance(
      javax.inject.Provider<ManufacturerHomeContract.Model> modelProvider,
      javax.inject.Provider<ManufacturerHomeContract.View> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> mErrorHandlerProvider,
      javax.inject.Provider<Application> mApplicationProvider,
      javax.inject.Provider<ImageLoader> mImageLoaderProvider,
      javax.inject.Provider<AppManager> mAppManagerProvider) {
    // Only the model and view reach the constructor; the other four values are set after it
    // returns, so constructor code cannot rely on them.
    ManufacturerHomePresenter result =
        new ManufacturerHomePresenter(modelProvider.get(), rootViewProvider.get());
    // Each of the four providers has get() called once per presenter, in the order error handler,
    // application, image loader, app manager.
    ManufacturerHomePresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
    ManufacturerHomePresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
    ManufacturerHomePresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
    ManufacturerHomePresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
    return result;
  }

  /**
   * Only wraps the providers; no get() is called until the factory's own get() runs.
   */
  public static ManufacturerHomePresenter_Factory create(
      javax.inject.Provider<ManufacturerHomeContract.Model> modelProvider,
      javax.inject.Provider<ManufacturerHomeContract.View> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> mErrorHandlerProvider,
      javax.inject.Provider<Application> mApplicationProvider,
      javax.inject.Provider<ImageLoader> mImageLoaderProvider,
      javax.inject.Provider<AppManager> mAppManagerProvider) {
    return new ManufacturerHomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without the four field injections, so the caller must run the injector or
   * its setters before those fields are used.
   */
  public static ManufacturerHomePresenter newManufacturerHomePresenter(
      ManufacturerHomeContract.Model model, ManufacturerHomeContract.View rootView) {
    return new ManufacturerHomePresenter(model, rootView);
  }
}
