/*
 * Forwards bank-card calls and returns each service Flowable unchanged. getbindbank and protocol
 * go to AppService; the others go to BankCardService. applybindbank, applybindbnakconfirm and
 * againsendsms all take a ReqApplyBindBank wrapped with jsonBody. One request object can therefore
 * be reused across these three calls.
 */
package com.obladex.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.BankCardEntity
import com.obladex.base.entity.ProtocolEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.user.data.service.BankCardService
import com.obladex.user.entity.BankCardConfirmEntity
import com.obladex.user.entity.BankCardInfoEntity
import com.obladex.user.entity.ReqApplyBindBank
import com.obladex.user.entity.SupportsBankEntity

import io.reactivex.Flowable

import javax.inject.Inject

class BankCardModel @Inject constructor(private val bankCardService: BankCardService, private val appService: AppService) : BaseModel() {

    fun applybindbank(reqApplyBindBank: ReqApplyBindBank): Flowable<ApiResponse<String>> {
        return bankCardService.applybindbank(jsonBody(reqApplyBindBank))
    }

    /**
     * Sends the same request type as applybindbank but returns a BankCardConfirmEntity instead of
     * a String.
     */
    fun applybindbnakconfirm(reqApplyBindBank: ReqApplyBindBank): Flowable<ApiResponse<BankCardConfirmEntity>> {
        return bankCardService.applybindbnakconfirm(jsonBody(reqApplyBindBank))
    }

    fun againsendsms(reqApplyBindBank: ReqApplyBindBank): Flowable<ApiResponse<String>> {
        return bankCardService.againsendsms(jsonBody(reqApplyBindBank))
    }

    /**
     * The card number goes as a plain String argument, not in a JSON body.
     */
    fun getbankinfobybankcard(bankCard: String): Flowable<ApiResponse<BankCardInfoEntity>> {
        return bankCardService.getbankinfobybankcard(bankCard)
    }

    fun supportsbanklist(): Flowable<ApiResponse<SupportsBankEntity>> {
        return bankCardService.supportsbanklist()
    }

    fun getbindbank(): Flowable<ApiResponse<List<BankCardEntity>>> {
        return appService.getbindbank()
    }

    /**
     * The id here is a String, whereas the other models in this package use Long ids.
     */
    fun unbind(id: String): Flowable<ApiResponse<Void?>> {
        return bankCardService.unbind(id)
    }

    fun protocol(type: Int): Flowable<ApiResponse<ProtocolEntity>> {
        return appService.protocol(type)
    }
}
