/*
 * Fills the six injectable fields of an existing InquiryOrderPresenter. injectMembers fetches one
 * value from each provider and passes it to a static setter that assigns the presenter's field
 * directly. InquiryOrderPresenter_Factory uses the same setters after constructing a presenter.
 * The field assignments require the presenter's fields to be reachable from this package, as they
 * are.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.model.api.bean.InquiryOrderListBean;
import zp.com.mvp.ui.adapter.InquiryOrderAdapter;

public final class InquiryOrderPresenter_MembersInjector
    implements MembersInjector<InquiryOrderPresenter> {
  /**
   * Matches the presenter's field-injected members; model and view are left out because the
   * constructor takes them.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<InquiryOrderListBean>> beanItemsProvider;

  private final Provider<InquiryOrderAdapter> mAdapterProvider;

  /**
   * Holds the providers unresolved until injectMembers runs.
   */
  public InquiryOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<InquiryOrderListBean>> beanItemsProvider,
      Provider<InquiryOrderAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.beanItemsProvider = beanItemsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Returns the injector as a MembersInjector for callers that only inject fields.
   */
  public static MembersInjector<InquiryOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<InquiryOrderListBean>> beanItemsProvider,
      Provider<InquiryOrderAdapter> mAdapterProvider) {
    return new InquiryOrderPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        beanItemsProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(InquiryOrderPresenter instance) {
    // Each provider is asked again on every call, so re-injecting a presenter can swap its fields
    // for new objects when providers are unscoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectBeanItems(instance, beanItemsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so the factory can set one field without an injector instance; a null argument is
   * stored as is.
   */
  public static void injectMErrorHandler(
      InquiryOrderPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(InquiryOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(InquiryOrderPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(InquiryOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Assigns the list reference itself rather than a copy, so every holder of that provider's value
   * sees the same list.
   */
  public static void injectBeanItems(
      InquiryOrderPresenter instance, List<InquiryOrderListBean> beanItems) {
    instance.beanItems = beanItems;
  }

  /**
   * Last setter in the injection order; the presenter's setData relies on this adapter being
   * assigned before any list page arrives.
   */
  public static void injectMAdapter(InquiryOrderPresenter instance, InquiryOrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
