/*
 * Binds the PayZhangQi view and model at fragment scope. The view comes from the constructor
 * argument, and the model is the injected PayZhangQiModel, exposed under its contract interface.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

import zp.com.mvp.contract.PayZhangQiContract;
import zp.com.mvp.model.PayZhangQiModel;

@Module
public class PayZhangQiModule {
    private PayZhangQiContract.View view;

    public PayZhangQiModule(PayZhangQiContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PayZhangQiContract.View providePayZhangQiView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PayZhangQiContract.Model providePayZhangQiModel(PayZhangQiModel model) {
        return model;
    }
}
