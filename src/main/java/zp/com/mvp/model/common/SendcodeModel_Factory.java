/*
 * Dagger factory for SendcodeModel. provideInstance constructs the model with the repository
 * manager, then sets its Gson and Application fields through SendcodeModel_MembersInjector. Each
 * get call returns a new instance, with every dependency pulled fresh from its provider.
 */
package zp.com.mvp.model.common;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendcodeModel_Factory implements Factory<SendcodeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    /**
     * Keeps the three providers; nothing is read from them until get is called.
     */
    public SendcodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SendcodeModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor first, field injection second: the fields are null while the constructor runs,
     * and they are set before the instance is returned.
     */
    public static SendcodeModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        SendcodeModel instance = new SendcodeModel(repositoryManagerProvider.get());
        SendcodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SendcodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SendcodeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SendcodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model without field injection, so mGson and mApplication stay null unless the
     * caller sets them.
     */
    public static SendcodeModel newSendcodeModel(IRepositoryManager repositoryManager) {
        return new SendcodeModel(repositoryManager);
    }
}
