/*
 * Fills the six injected fields of an OrderListPresenter from providers stored at construction,
 * including the order list and the OrderAdapter that pages are written into. injectMembers takes
 * one value from each provider in a fixed order and passes it to a static setter, which assigns
 * the field directly without a null check. The setters can also be used alone. The instance keeps
 * only its six final providers, so it can inject many presenters.
 */
package zp.com.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zp.com.mvp.model.api.bean.OrderListBean;
import zp.com.mvp.ui.adapter.OrderAdapter;

public final class OrderListPresenter_MembersInjector implements MembersInjector<OrderListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<List<OrderListBean>> orderItemsProvider;

  private final Provider<OrderAdapter> mAdapterProvider;

  public OrderListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<OrderListBean>> orderItemsProvider,
      Provider<OrderAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.orderItemsProvider = orderItemsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<OrderListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<OrderListBean>> orderItemsProvider,
      Provider<OrderAdapter> mAdapterProvider) {
    return new OrderListPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider, orderItemsProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(OrderListPresenter instance) {
    // Each call pulls a value from every provider. Two presenters share one adapter or list only
    // if those providers return the same instance each time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectOrderItems(instance, orderItemsProvider.get());
    // The adapter is set last. Nothing here depends on this order, because each setter writes one
    // independent field.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(OrderListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(OrderListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(OrderListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMApplication(OrderListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Stores the list reference as given.
   */
  public static void injectOrderItems(OrderListPresenter instance, List<OrderListBean> orderItems) {
    instance.orderItems = orderItems;
  }

  /**
   * The presenter's setData writes into this field, so it must be set before any page result
   * arrives.
   */
  public static void injectMAdapter(OrderListPresenter instance, OrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
