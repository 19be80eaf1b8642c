/*
 * Fills the injectable fields of an InquiryOrderDescPresenter that already exists. injectMembers
 * asks each of its six providers for a value and hands it to a matching static setter, which
 * writes the value straight into the presenter's field. InquiryOrderDescPresenter_Factory calls
 * the same setters right after constructing a presenter. The setters assign the fields directly,
 * so those fields must be visible from this package.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.model.api.bean.InquiryDescDetailListsBean;
import zp.com.mvp.ui.adapter.InquiryOrderDescListAdapter;

public final class InquiryOrderDescPresenter_MembersInjector
    implements MembersInjector<InquiryOrderDescPresenter> {
  /**
   * The six providers match the presenter's field-injected members; model and view are absent
   * because they go through the constructor instead.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<InquiryDescDetailListsBean>> listProvider;

  private final Provider<InquiryOrderDescListAdapter> adapterProvider;

  /**
   * Holds the providers without resolving them; values are fetched only when injectMembers runs.
   */
  public InquiryOrderDescPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<InquiryDescDetailListsBean>> listProvider,
      Provider<InquiryOrderDescListAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface for callers that only need
   * injectMembers.
   */
  public static MembersInjector<InquiryOrderDescPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<InquiryDescDetailListsBean>> listProvider,
      Provider<InquiryOrderDescListAdapter> adapterProvider) {
    return new InquiryOrderDescPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        listProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(InquiryOrderDescPresenter instance) {
    // Every call queries each provider again. Injecting the same presenter twice can therefore
    // replace its fields with new objects when a provider is unscoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectList(instance, listProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so the factory can set a single field without an injector instance; the argument is
   * stored with no null check.
   */
  public static void injectMErrorHandler(
      InquiryOrderDescPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(InquiryOrderDescPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(InquiryOrderDescPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(InquiryOrderDescPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Assigns the list reference, not a copy, so the presenter and any other holder of that
   * provider's value work on the same list object.
   */
  public static void injectList(
      InquiryOrderDescPresenter instance, List<InquiryDescDetailListsBean> list) {
    instance.list = list;
  }

  /**
   * Last setter in the injection order, so the adapter is the final field assigned.
   */
  public static void injectAdapter(
      InquiryOrderDescPresenter instance, InquiryOrderDescListAdapter adapter) {
    instance.adapter = adapter;
  }
}
