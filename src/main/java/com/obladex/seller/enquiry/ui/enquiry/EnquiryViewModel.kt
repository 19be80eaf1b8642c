/*
 * Holds no state of its own. It only injects the enquiry model through DaggerEnquiryComponent
 * during construction, so subclasses or bindings can use _model.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.seller.enquiry.data.model.EnquiryModel
import com.obladex.seller.enquiry.di.component.DaggerEnquiryComponent

class EnquiryViewModel(application: Application):BaseInjectViewModel<EnquiryModel>(application) {
    init {
        DaggerEnquiryComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }
}
