/*
 * Implements Dagger members injection for BaseInjectViewModel. create wraps a provider. Each
 * injectMembers call asks that provider for a model and stores it in the target's _model field
 * through inject_model.
 */
package com.obladex.base.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the model of a BaseInjectViewModel into its {@code _model} field.
 */
public final class BaseInjectViewModel_MembersInjector<M extends BaseModel> implements MembersInjector<BaseInjectViewModel<M>> {
  private final Provider<M> _modelProvider;

  public BaseInjectViewModel_MembersInjector(Provider<M> _modelProvider) {
    this._modelProvider = _modelProvider;
  }

  public static <M extends BaseModel> MembersInjector<BaseInjectViewModel<M>> create(Provider<M> _modelProvider) {
    return new BaseInjectViewModel_MembersInjector<M>(_modelProvider);
  }

  @Override
  public void injectMembers(BaseInjectViewModel<M> instance) {
    // The provider is called on every injection, so whether models are shared depends on its
    // scope.
    inject_model(instance, _modelProvider.get());
  }

  public static <M extends BaseModel> void inject_model(BaseInjectViewModel<M> instance, M _model) {
    instance._model = _model;
  }
}
