/*
 * Builds InquiryOrderPresenter objects for Dagger. Eight providers are stored, and each get() call
 * constructs a new presenter from the model and view. The remaining six values are then written
 * into its fields through InquiryOrderPresenter_MembersInjector's static setters. Because
 * construction comes first, InquiryOrderPresenter's constructor runs before its injected fields
 * are set. Static create and newInquiryOrderPresenter helpers allow building without going through
 * get().
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.contract.InquiryOrderContract;
import zp.com.mvp.model.api.bean.InquiryOrderListBean;
import zp.com.mvp.ui.adapter.InquiryOrderAdapter;

public final class InquiryOrderPresenter_Factory implements Factory<InquiryOrderPresenter> {
  /**
   * The model and view providers feed the constructor, which hands both to BasePresenter; the six
   * providers below them fill injected fields.
   */
  private final Provider<InquiryOrderContract.Model> modelProvider;

  private final Provider<InquiryOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<InquiryOrderListBean>> beanItemsProvider;

  private final Provider<InquiryOrderAdapter> mAdapterProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public InquiryOrderPresenter_Factory(
      Provider<InquiryOrderContract.Model> modelProvider,
      Provider<InquiryOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<InquiryOrderListBean>> beanItemsProvider,
      Provider<InquiryOrderAdapter> mAdapterProvider) {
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
  public InquiryOrderPresenter get() {
    // Delegates to provideInstance, so each call makes a new presenter and resolves each provider
    // once; shared instances come only from provider scoping.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        beanItemsProvider,
        mAdapterProvider);
  }

  public static InquiryOrderPresenter provideInstance(
      Provider<InquiryOrderContract.Model> modelProvider,
      Provider<InquiryOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<InquiryOrderListBean>> beanItemsProvider,
      Provider<InquiryOrderAdapter> mAdapterProvider) {
    // Builds the presenter, then sets the error handler, application, image loader, app manager,
    // list and adapter in that order. A throwing provider aborts the call before the instance is
    // returned.
    InquiryOrderPresenter instance =
        new InquiryOrderPresenter(modelProvider.get(), rootViewProvider.get());
    InquiryOrderPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    InquiryOrderPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    InquiryOrderPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    InquiryOrderPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // beanItems and mAdapter are taken from their own providers; whether they match objects held
    // elsewhere depends on those bindings.
    InquiryOrderPresenter_MembersInjector.injectBeanItems(instance, beanItemsProvider.get());
    InquiryOrderPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor for callers that need a Factory over the same eight
   * providers.
   */
  public static InquiryOrderPresenter_Factory create(
      Provider<InquiryOrderContract.Model> modelProvider,
      Provider<InquiryOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<InquiryOrderListBean>> beanItemsProvider,
      Provider<InquiryOrderAdapter> mAdapterProvider) {
    return new InquiryOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        beanItemsProvider,
        mAdapterProvider);
  }

  /**
   * Constructs a presenter without any field injection. Its error handler, application, adapter
   * and other injected fields stay null until a caller fills them, for example through
   * InquiryOrderPresenter_MembersInjector; until then, getInquiryOrderList cannot update an
   * adapter.
   */
  public static InquiryOrderPresenter newInquiryOrderPresenter(
      InquiryOrderContract.Model model, InquiryOrderContract.View rootView) {
    return new InquiryOrderPresenter(model, rootView);
  }
}
