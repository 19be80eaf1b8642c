/*
 * Sets the six injected fields of an existing IssueAnInquiryPresenter: four framework objects,
 * plus the car list and list adapter that getSearchVin reads. injectMembers pulls one value from
 * each provider and passes it to the matching static setter. The presenter factory calls those
 * same setters directly after construction, so both paths assign fields the same way and in the
 * same order. Each setter is a plain assignment, so a second injection overwrites earlier values.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.ui.adapter.CarListAdapter;

public final class IssueAnInquiryPresenter_MembersInjector implements MembersInjector<IssueAnInquiryPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<InquiryCarBean>> dataProvider;

  private final Provider<CarListAdapter> listAdapterProvider;

  public IssueAnInquiryPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<InquiryCarBean>> dataProvider,
      Provider<CarListAdapter> listAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.dataProvider = dataProvider;
    this.listAdapterProvider = listAdapterProvider;
  }

  /**
   * Returns a fresh injector on each call; it keeps only providers, so one injector can serve many
   * presenters.
   */
  public static MembersInjector<IssueAnInquiryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<InquiryCarBean>> dataProvider,
      Provider<CarListAdapter> listAdapterProvider) {
    return new IssueAnInquiryPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        dataProvider,
        listAdapterProvider);
  }

  /**
   * The order mirrors the factory: framework fields first, then data and listAdapter, with each
   * provider asked once per presenter.
   */
  @Override
  public void injectMembers(IssueAnInquiryPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectData(instance, dataProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
  }

  public static void injectMErrorHandler(IssueAnInquiryPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(IssueAnInquiryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(IssueAnInquiryPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(IssueAnInquiryPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Replaces the reference, not the contents: later searches clear and refill whichever list was
   * assigned last.
   */
  public static void injectData(IssueAnInquiryPresenter instance, List<InquiryCarBean> data) {
    instance.data = data;
  }

  /**
   * getSearchVin passes the refreshed list to this adapter through setNewData.
   */
  public static void injectListAdapter(IssueAnInquiryPresenter instance, CarListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }
}
