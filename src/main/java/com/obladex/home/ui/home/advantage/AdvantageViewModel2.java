/*
 * A view model on HomePageModel with no members beyond passing the Application to its base class.
 */
package com.obladex.home.ui.home.advantage;

import android.app.Application;

import com.obladex.base.base.BaseInjectViewModel;
import com.obladex.home.data.model.HomePageModel;

class AdvantageViewModel2 extends BaseInjectViewModel<HomePageModel> {

    public AdvantageViewModel2(Application application) {
        super(application);
    }

}
