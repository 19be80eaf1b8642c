/*
 * Builds and injects the model a MineViewModel needs. Builder takes an optional MineModule, which
 * gets a default when unset, and a required AppComponent. The constructor installs a caching
 * MineService provider before any inject can run. Each inject call then builds a new MineModel
 * from that one cached MineService and the AppComponent's app service, and hands it to the view
 * model through the base view model's member injector.
 */
package com.obladex.seller.user.di.component;

import com.obladex.base.base.BaseInjectViewModel_MembersInjector;
import com.obladex.base.di.component.AppComponent;
import com.obladex.seller.user.data.model.MineModel;
import com.obladex.seller.user.data.service.MineService;
import com.obladex.seller.user.di.module.MineModule;
import com.obladex.seller.user.di.module.MineModule_ProvideServiceFactory;
import com.obladex.seller.user.ui.mine.MineViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMineComponent implements MineComponent {
  private final MineModule mineModule;

  private final AppComponent appComponent;

  // Field initializers run before the constructor body, so this self-reference is already set when
  // initialize passes it to the SwitchingProvider.
  private final DaggerMineComponent mineComponent = this;

  private Provider<MineService> provideServiceProvider;

  private DaggerMineComponent(MineModule mineModuleParam, AppComponent appComponentParam) {
    this.mineModule = mineModuleParam;
    this.appComponent = appComponentParam;
    // This must run here, before any inject call, because mineModel() reads
    // provideServiceProvider, which stays null until initialize assigns it.
    initialize(mineModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private MineService mineService() {
    // Only the SwitchingProvider calls this, and the DoubleCheck cache lets it run once per
    // component, so getRetrofit() is asked once. A null Retrofit makes it throw here.
    return MineModule_ProvideServiceFactory.provideService(mineModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofit()));
  }

  private MineModel mineModel() {
    // Each call builds a new model but reuses the cached service, so two injections give two
    // distinct MineModels that share one MineService. getAppService() is asked on every call.
    return new MineModel(provideServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getAppService()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MineModule mineModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck keeps the first service the SwitchingProvider returns and gives back that same
    // object on every later get().
    this.provideServiceProvider = DoubleCheck.provider(new SwitchingProvider<MineService>(mineComponent, 0));
  }

  @Override
  public void inject(MineViewModel mineViewModel) {
    injectMineViewModel(mineViewModel);
  }

  private MineViewModel injectMineViewModel(MineViewModel instance) {
    BaseInjectViewModel_MembersInjector.inject_model(instance, mineModel());
    return instance;
  }

  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MineComponent build() {
      // A missing module is replaced by a default instance, but a missing AppComponent has no
      // fallback and the next check throws.
      if (mineModule == null) {
        this.mineModule = new MineModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(mineModule, appComponent);
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMineComponent mineComponent;

    private final int id;

    SwitchingProvider(DaggerMineComponent mineComponent, int id) {
      this.mineComponent = mineComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // initialize only ever creates id 0, so any other id means the wiring is inconsistent and
      // fails with an AssertionError naming that id.
      switch (id) {
        case 0: // com.obladex.seller.user.data.service.MineService 
        return (T) mineComponent.mineService();

        default: throw new AssertionError(id);
      }
    }
  }
}
