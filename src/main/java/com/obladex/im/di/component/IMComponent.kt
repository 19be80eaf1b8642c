/*
 * Dagger component that builds the IM module's graph from IMModule plus whatever AppComponent
 * exposes, and field-injects it into the IM view models. Dagger picks each inject overload by the
 * static type of its argument. A view model must therefore call the overload for its own class
 * before it reads any injected field.
 */
package com.obladex.im.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.im.di.module.IMModule
import com.obladex.im.ui.IMViewModel
import com.obladex.im.ui.contact.ContactInfoViewModel
import com.obladex.im.ui.contact.ContactViewModel
import com.obladex.im.ui.contact.SearchContactViewModel
import com.obladex.im.ui.contact.SelectContactViewModel
import com.obladex.im.ui.msg.ConversationViewModel
import com.obladex.im.ui.msg.EnquiryMsgViewModel
import com.obladex.im.ui.msg.FinancialMsgViewModel
import com.obladex.im.ui.msg.InquiryMsgViewModel
import com.obladex.im.ui.msg.MsgViewModel
import com.obladex.im.ui.msg.NoticeMsgViewModel
import com.obladex.im.ui.msg.OrderMsgViewModel
import com.obladex.im.ui.msg.PurchaseMsgViewModel
import com.obladex.im.ui.msg.SystemMsgViewModel
import com.obladex.im.ui.msg.SystemScheduleMsgViewModel

import dagger.Component

/**
 * Any ActivityScope binding in IMModule is shared within one instance of this component. An
 * AppComponent must be supplied when the component is built.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [IMModule::class])
interface IMComponent {

    fun inject(msgViewModel: MsgViewModel)

    fun inject(imViewModel: IMViewModel)

    fun inject(orderViewModel: OrderMsgViewModel)

    fun inject(purchaseViewModel: PurchaseMsgViewModel)

    fun inject(enquiryViewModel: EnquiryMsgViewModel)

    fun inject(viewModel: FinancialMsgViewModel)

    fun inject(viewModel: SystemScheduleMsgViewModel)

    fun inject(noticeViewModel: NoticeMsgViewModel)

    fun inject(systemViewModel: SystemMsgViewModel)

    fun inject(inquiryViewModel: InquiryMsgViewModel)

    fun inject(conversationViewModel: ConversationViewModel)

    fun inject(contactViewModel: ContactViewModel)

    fun inject(selectContactViewModel: SelectContactViewModel)

    fun inject(contactInfoViewModel: ContactInfoViewModel)

    /**
     * A new view model needs its own inject overload here; otherwise Dagger generates no members
     * injector for it.
     */
    fun inject(searchContactViewModel: SearchContactViewModel)

}
