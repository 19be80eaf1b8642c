/*
 * Builds NewAddressPresenter objects: get() queries each of the six stored providers and
 * constructs the presenter from the model and view. It then assigns the error handler,
 * application, image loader and app manager through the static setters of
 * NewAddressPresenter_MembersInjector. No instance is kept, so every get() returns a new
 * presenter.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.contract.NewAddressContract;

public final class NewAddressPresenter_Factory implements Factory<NewAddressPresenter> {
  /**
   * The model and view go to the constructor; the remaining four providers supply fields that are
   * set afterwards.
   */
  private final Provider<NewAddressContract.Model> modelProvider;

  private final Provider<NewAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NewAddressPresenter_Factory(Provider<NewAddressContract.Model> modelProvider,
      Provider<NewAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public NewAddressPresenter get() {
    // Delegates to provideInstance, so the injected path and a direct static call build presenters
    // identically.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static NewAddressPresenter provideInstance(
      Provider<NewAddressContract.Model> modelProvider,
      Provider<NewAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The four fields are null while the constructor runs, so it cannot use them; they become
    // usable only after the setters below have run.
    NewAddressPresenter instance = new NewAddressPresenter(modelProvider.get(), rootViewProvider.get());
    NewAddressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewAddressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewAddressPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewAddressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is requested from them until get().
   */
  public static NewAddressPresenter_Factory create(
      Provider<NewAddressContract.Model> modelProvider,
      Provider<NewAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new NewAddressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so the four injected fields stay null and getProvinceList or
   * changeAddress would hand a null error handler to their subscribers.
   */
  public static NewAddressPresenter newNewAddressPresenter(NewAddressContract.Model model,
      NewAddressContract.View rootView) {
    return new NewAddressPresenter(model, rootView);
  }
}
