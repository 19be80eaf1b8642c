/*
 * Implements Dagger members injection for RefreshAndLoadMoreInjectViewModel. create wraps a
 * provider. Each injectMembers call takes a model from that provider and writes it to the target's
 * _model field through inject_model.
 */
package com.obladex.base.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the model of a RefreshAndLoadMoreInjectViewModel into its {@code _model} field.
 */
public final class RefreshAndLoadMoreInjectViewModel_MembersInjector<M extends BaseModel> implements MembersInjector<RefreshAndLoadMoreInjectViewModel<M>> {
  private final Provider<M> _modelProvider;

  public RefreshAndLoadMoreInjectViewModel_MembersInjector(Provider<M> _modelProvider) {
    this._modelProvider = _modelProvider;
  }

  public static <M extends BaseModel> MembersInjector<RefreshAndLoadMoreInjectViewModel<M>> create(Provider<M> _modelProvider) {
    return new RefreshAndLoadMoreInjectViewModel_MembersInjector<M>(_modelProvider);
  }

  @Override
  public void injectMembers(RefreshAndLoadMoreInjectViewModel<M> instance) {
    // The provider is called on every injection, so whether models are shared depends on its
    // scope.
    inject_model(instance, _modelProvider.get());
  }

  /**
   * Static, so the field can be set from a model already in hand, without an injector instance.
   */
  public static <M extends BaseModel> void inject_model(RefreshAndLoadMoreInjectViewModel<M> instance, M _model) {
    instance._model = _model;
  }
}
