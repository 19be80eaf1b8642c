/*
 * Fills the Gson and Application fields of a ProductDetailsModel that already exists, taking
 * values from the stored providers in injectMembers or from the arguments of the static methods
 * used by ProductDetailsModel_Factory.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsModel_MembersInjector implements MembersInjector<ProductDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductDetailsModel instance) {
    // Calls get once on each provider; calling this again on the same model replaces both fields
    // with whatever the providers return next.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProductDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field write with no checks on the value.
   */
  public static void injectMApplication(ProductDetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
