/*
 * Assigns the Gson and Application fields of an existing ProductDetails2Model, either from stored
 * providers through injectMembers or directly through the static inject methods that the factory
 * calls after construction.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetails2Model_MembersInjector implements MembersInjector<ProductDetails2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductDetails2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductDetails2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductDetails2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductDetails2Model instance) {
    // Each call fetches one value from each provider, Gson first and then Application; the two
    // assignments are independent.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so it overwrites any earlier value, including null.
   */
  public static void injectMGson(ProductDetails2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductDetails2Model instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
