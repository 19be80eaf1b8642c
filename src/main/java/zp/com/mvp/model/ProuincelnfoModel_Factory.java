/*
 * Supplies ProuincelnfoModel objects to Dagger in two stages: the constructor receives the
 * repository manager, then ProuincelnfoModel_MembersInjector assigns Gson and Application. The
 * stored providers are queried afresh on each get, so whether objects are shared is up to them.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProuincelnfoModel_Factory implements Factory<ProuincelnfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProuincelnfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProuincelnfoModel get() {
    // Creates a new model each time rather than caching one.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProuincelnfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes the inject calls because they write fields on this instance; Gson is
    // set before Application.
    ProuincelnfoModel instance = new ProuincelnfoModel(repositoryManagerProvider.get());
    ProuincelnfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProuincelnfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; no values are fetched until get.
   */
  public static ProuincelnfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProuincelnfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so Gson and Application stay unassigned unless they are injected
   * separately.
   */
  public static ProuincelnfoModel newProuincelnfoModel(IRepositoryManager repositoryManager) {
    return new ProuincelnfoModel(repositoryManager);
  }
}
