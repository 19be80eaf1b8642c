/*
 * Dagger module that hands the AddBankCard screen's View, passed in at construction, and its Model
 * to the graph, each cached once per activity-scoped component.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import zp.com.mvp.contract.AddBankCardContract;
import zp.com.mvp.model.AddBankCardModel;

@dagger.Module
public class AddBankCardModule {
    private AddBankCardContract.View view;

    /**
     * 构建AddBankCardModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public AddBankCardModule(AddBankCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddBankCardContract.View provideAddBankCardView() {
        return this.view;
    }

    /**
     * Binds the contract's Model interface to the concrete AddBankCardModel that Dagger builds.
     */
    @ActivityScope
    @Provides
    AddBankCardContract.Model provideAddBankCardModel(AddBankCardModel model) {
        return model;
    }
}
