/*
 * Writes the Gson and Application dependencies into a PayZhangQiModel after it exists. The
 * providers are stored at construction. injectMembers reads each once per call and passes the
 * values to the static setters, which assign the model's package-private fields directly.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PayZhangQiModel_MembersInjector implements MembersInjector<PayZhangQiModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayZhangQiModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayZhangQiModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayZhangQiModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayZhangQiModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PayZhangQiModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Sets the field getWxAppPayInfo later reads; a null here makes that call pass null to
  // AppUtils.getIPAddress.
  public static void injectMApplication(
      PayZhangQiModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
