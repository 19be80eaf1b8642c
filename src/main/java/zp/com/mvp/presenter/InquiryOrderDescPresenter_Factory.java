/*
 * Builds InquiryOrderDescPresenter objects for Dagger. The factory keeps one Provider per
 * dependency. Each get() call creates a new presenter through its two-argument constructor, then
 * fills six fields through the static setters of InquiryOrderDescPresenter_MembersInjector.
 * Constructor arguments are resolved before any field is set, so the presenter's constructor runs
 * before the error handler, application, image loader, app manager, list or adapter are assigned.
 * The static helpers let callers build an instance from providers or from plain objects without
 * holding a factory.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.contract.InquiryOrderDescContract;
import zp.com.mvp.model.api.bean.InquiryDescDetailListsBean;
import zp.com.mvp.ui.adapter.InquiryOrderDescListAdapter;

public final class InquiryOrderDescPresenter_Factory implements Factory<InquiryOrderDescPresenter> {
  /**
   * Only the model and view providers feed the constructor; the six providers declared after them
   * are used for field injection.
   */
  private final Provider<InquiryOrderDescContract.Model> modelProvider;

  private final Provider<InquiryOrderDescContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<InquiryDescDetailListsBean>> listProvider;

  private final Provider<InquiryOrderDescListAdapter> adapterProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public InquiryOrderDescPresenter_Factory(
      Provider<InquiryOrderDescContract.Model> modelProvider,
      Provider<InquiryOrderDescContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<InquiryDescDetailListsBean>> listProvider,
      Provider<InquiryOrderDescListAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public InquiryOrderDescPresenter get() {
    // Delegates to provideInstance, so every call yields a fresh presenter and asks each of the
    // eight providers for one value; whether those values are shared between presenters depends on
    // how each provider is scoped.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        listProvider,
        adapterProvider);
  }

  public static InquiryOrderDescPresenter provideInstance(
      Provider<InquiryOrderDescContract.Model> modelProvider,
      Provider<InquiryOrderDescContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<InquiryDescDetailListsBean>> listProvider,
      Provider<InquiryOrderDescListAdapter> adapterProvider) {
    // The model and view are passed first. The field setters then run in a fixed order, from error
    // handler through adapter. If any provider throws, the half-filled instance is never returned.
    InquiryOrderDescPresenter instance =
        new InquiryOrderDescPresenter(modelProvider.get(), rootViewProvider.get());
    InquiryOrderDescPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    InquiryOrderDescPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    InquiryOrderDescPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    InquiryOrderDescPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // The list and adapter come from their own providers, so whether they are shared with other
    // objects depends on those providers' bindings.
    InquiryOrderDescPresenter_MembersInjector.injectList(instance, listProvider.get());
    InquiryOrderDescPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor for callers that need a Factory object built from the
   * same eight providers.
   */
  public static InquiryOrderDescPresenter_Factory create(
      Provider<InquiryOrderDescContract.Model> modelProvider,
      Provider<InquiryOrderDescContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<InquiryDescDetailListsBean>> listProvider,
      Provider<InquiryOrderDescListAdapter> adapterProvider) {
    return new InquiryOrderDescPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        listProvider,
        adapterProvider);
  }

  /**
   * Builds a presenter from the constructor arguments only. None of the six injected fields is
   * set, so the caller must fill them, for example through
   * InquiryOrderDescPresenter_MembersInjector.
   */
  public static InquiryOrderDescPresenter newInquiryOrderDescPresenter(
      InquiryOrderDescContract.Model model, InquiryOrderDescContract.View rootView) {
    return new InquiryOrderDescPresenter(model, rootView);
  }
}
