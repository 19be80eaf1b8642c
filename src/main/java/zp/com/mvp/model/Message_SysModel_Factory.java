/*
 * Constructs Message_SysModel instances for Dagger. The repository manager is passed to the
 * constructor, and Gson and Application are then assigned through
 * Message_SysModel_MembersInjector's static setters. Every get() call re-reads all three providers
 * and returns a new model, so any sharing comes from the providers the component supplies rather
 * than from this factory.
 */
package zp.com.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Message_SysModel_Factory implements Factory<Message_SysModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Message_SysModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Message_SysModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static Message_SysModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is created first because the setters assign fields on an existing object. Provider
    // results, null included, are stored unchanged.
    Message_SysModel instance = new Message_SysModel(repositoryManagerProvider.get());
    Message_SysModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Message_SysModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Message_SysModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This only wraps the providers; building waits until get().
    return new Message_SysModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so the model's Gson and Application remain null.
   */
  public static Message_SysModel newMessage_SysModel(IRepositoryManager repositoryManager) {
    return new Message_SysModel(repositoryManager);
  }
}
