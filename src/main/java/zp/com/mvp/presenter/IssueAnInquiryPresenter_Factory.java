/*
 * Builds IssueAnInquiryPresenter objects for Dagger from eight providers. get hands the stored
 * providers to provideInstance, which constructs the presenter from the model and view.
 * provideInstance then writes six fields through the members injector's static setters: error
 * handler, application, image loader, app manager, car list and list adapter. create only wraps
 * the providers. newIssueAnInquiryPresenter builds a presenter with none of those six fields set.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.contract.IssueAnInquiryContract;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.ui.adapter.CarListAdapter;

/**
 * Stores providers rather than values, so each get call asks all eight providers again and returns
 * a new presenter.
 */
public final class IssueAnInquiryPresenter_Factory implements Factory<IssueAnInquiryPresenter> {
  private final Provider<IssueAnInquiryContract.Model> modelProvider;

  private final Provider<IssueAnInquiryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the list that becomes the presenter's data field, which getSearchVin clears and
   * refills on each successful search.
   */
  private final Provider<List<InquiryCarBean>> dataProvider;

  private final Provider<CarListAdapter> listAdapterProvider;

  public IssueAnInquiryPresenter_Factory(
      Provider<IssueAnInquiryContract.Model> modelProvider,
      Provider<IssueAnInquiryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<InquiryCarBean>> dataProvider,
      Provider<CarListAdapter> listAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.dataProvider = dataProvider;
    this.listAdapterProvider = listAdapterProvider;
  }

  /**
   * Delegates to provideInstance so the instance and static paths build the presenter the same
   * way.
   */
  @Override
  public IssueAnInquiryPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        dataProvider,
        listAdapterProvider);
  }

  public static IssueAnInquiryPresenter provideInstance(Provider<IssueAnInquiryContract.Model> modelProvider,
      Provider<IssueAnInquiryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<List<InquiryCarBean>> dataProvider,
      Provider<CarListAdapter> listAdapterProvider) {
    // The constructor runs first because the six setters below assign fields on an existing
    // object.
    IssueAnInquiryPresenter instance = new IssueAnInquiryPresenter(modelProvider.get(), rootViewProvider.get());
    IssueAnInquiryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IssueAnInquiryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IssueAnInquiryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IssueAnInquiryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The list and adapter are set last, after the framework fields; getSearchVin reads both, so
    // the presenter is ready to search only once this method returns.
    IssueAnInquiryPresenter_MembersInjector.injectData(instance, dataProvider.get());
    IssueAnInquiryPresenter_MembersInjector.injectListAdapter(instance, listAdapterProvider.get());
    return instance;
  }

  public static IssueAnInquiryPresenter_Factory create(
      Provider<IssueAnInquiryContract.Model> modelProvider,
      Provider<IssueAnInquiryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<InquiryCarBean>> dataProvider,
      Provider<CarListAdapter> listAdapterProvider) {
    return new IssueAnInquiryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        dataProvider,
        listAdapterProvider);
  }

  /**
   * Runs none of the six field setters; getSearchVin needs data and listAdapter, so call
   * injectMembers on the result before searching.
   */
  public static IssueAnInquiryPresenter newIssueAnInquiryPresenter(IssueAnInquiryContract.Model model,
      IssueAnInquiryContract.View rootView) {
    return new IssueAnInquiryPresenter(model, rootView);
  }
}
