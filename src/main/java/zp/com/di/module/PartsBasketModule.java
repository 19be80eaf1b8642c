/*
 * Supplies the parts-basket screen's view and model to a Dagger graph at activity scope. The view
 * is the instance passed to the constructor, and the model is whatever PartsBasketModel Dagger
 * injects.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import zp.com.mvp.contract.PartsBasketContract;
import zp.com.mvp.model.PartsBasketModel;

@Module
public class PartsBasketModule {
    private PartsBasketContract.View view;

    public PartsBasketModule(PartsBasketContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PartsBasketContract.View providePartsBasketView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PartsBasketContract.Model providePartsBasketModel(PartsBasketModel model) {
        return model;
    }
}
