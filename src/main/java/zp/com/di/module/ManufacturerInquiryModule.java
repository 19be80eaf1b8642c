/*
 * Supplies the manufacturer inquiry fragment's View, fixed at construction, and binds
 * ManufacturerInquiryModel to the contract's Model, both under FragmentScope, so one component
 * keeps a single instance of each.
 */
package zp.com.di.module;

import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

import zp.com.mvp.contract.ManufacturerInquiryContract;
import zp.com.mvp.model.ManufacturerInquiryModel;

@dagger.Module
public class ManufacturerInquiryModule {
    private ManufacturerInquiryContract.View view;

    /**
     * 构建ManufacturerInquiryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ManufacturerInquiryModule(ManufacturerInquiryContract.View view) {
        this.view = view;
    }

    /**
     * Returns the field as it is, and nothing checks it for null here.
     */
    @FragmentScope
    @Provides
    ManufacturerInquiryContract.View provideManufacturerInquiryView(){
        return this.view;
    }


    @FragmentScope
    @Provides
    ManufacturerInquiryContract.Model provideManufacturerInquiryModel(ManufacturerInquiryModel model){
        return model;
    }
}
