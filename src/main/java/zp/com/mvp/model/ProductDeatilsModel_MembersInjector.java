/*
 * Field injector for ProductDeatilsModel holding a Gson provider and an Application provider. Each
 * injectMembers call reads both once and routes the values through the static setters.
 * ProductDeatilsModel_Factory also uses those setters right after calling the constructor, and
 * they assign the package-private fields without any check.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProductDeatilsModel_MembersInjector
    implements MembersInjector<ProductDeatilsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductDeatilsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductDeatilsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductDeatilsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductDeatilsModel instance) {
    // Gson is injected before Application. Neither setter depends on the other, so the order only
    // decides which provider is read first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProductDeatilsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ProductDeatilsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
