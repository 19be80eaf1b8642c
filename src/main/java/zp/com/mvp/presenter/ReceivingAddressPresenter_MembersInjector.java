/*
 * Injects six fields into a ReceivingAddressPresenter: error handler, app manager, image loader,
 * application, address list and address adapter. The constructor or create stores one Dagger
 * Provider per field. injectMembers pulls a value from each provider and writes it through the
 * matching static setter. The adapter must be injected before getAddressList delivers data,
 * because onNext writes into it, so this injection has to run before any request is started.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.model.api.bean.ManagerAddressBean;
import zp.com.mvp.ui.adapter.AddressAdapter;

public final class ReceivingAddressPresenter_MembersInjector implements MembersInjector<ReceivingAddressPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Provider for the list field; the presenter's own methods never read that field.
   */
  private final Provider<List<ManagerAddressBean>> addressListProvider;

  /**
   * Provider for the adapter that getAddressList fills on each successful load.
   */
  private final Provider<AddressAdapter> mAdapterProvider;

  public ReceivingAddressPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ManagerAddressBean>> addressListProvider,
      Provider<AddressAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.addressListProvider = addressListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Equivalent to the constructor; the six providers must be given in the same order.
   */
  public static MembersInjector<ReceivingAddressPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ManagerAddressBean>> addressListProvider,
      Provider<AddressAdapter> mAdapterProvider) {
    return new ReceivingAddressPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider, addressListProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ReceivingAddressPresenter instance) {
    // The fields are set one by one in declaration order, the four framework fields first and then
    // the list and the adapter, with one get per provider.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectAddressList(instance, addressListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(ReceivingAddressPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ReceivingAddressPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(ReceivingAddressPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMApplication(ReceivingAddressPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Assigns the list directly, with no copy made here.
   */
  public static void injectAddressList(ReceivingAddressPresenter instance, List<ManagerAddressBean> addressList) {
    instance.addressList = addressList;
  }

  /**
   * Assigns the adapter directly; this is the same object later filled by setNewData.
   */
  public static void injectMAdapter(ReceivingAddressPresenter instance, AddressAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
