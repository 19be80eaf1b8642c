/*
 * Backs a promotion detail screen opened from a message. findtimendpromotionbyid loads the
 * message's product and shop details. Its first successful response stores the activity's relation
 * id and starts find, which pages the promoted products into listEvent. Observable fields and
 * SingleLiveEvents carry state to bound views, and refreshing decides whether a response rebuilds
 * headers and the error/data toggles. For an upcoming or running activity, a one-second ticker
 * drives CountDownUtils into startTime, and reaching zero reloads the detail from page one.
 */
package com.obladex.item.ui.item

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.CountDownUtils
import com.obladex.item.data.model.ItemModel
import com.obladex.item.di.component.DaggerItemComponent
import com.obladex.item.entity.FindProductByMsgIdEntity
import com.obladex.item.entity.PromotionEntity
import com.obladex.item.entity.ReqFindProductByMsgId
import com.obladex.item.entity.TimendPromotionEntity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class MsgPromotionViewModel(application: Application) : BaseInjectViewModel<ItemModel>(application) {

    init {
        // Injection fills _model, which every request method below depends on, so it must finish
        // before any of them runs.
        DaggerItemComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    var showError = ObservableBoolean(false)  //控制显示信息
    var showData = ObservableBoolean(false)   //控制显示数据
    
    var startTime = ObservableField<String>()   //促销倒计时文本
    var title  :String? = null //标题
    var content : String? = null //内容
    var img : String? = null //促销图片
    var msg = ObservableField<String>()   //提示信息字段
    

    /**
     * Set true after the first detail response, so find is started only once; later detail
     * reloads, such as the one at countdown end, leave the product list alone.
     */
    var inited : Boolean = false  //是否初始化过
    var oldActiveId = -1L //已经获取到的活动id

    var countDown = CountDownUtils()
    private var countDownDisposable: Disposable? = null
    var flag = true

     fun countDown(){
        // Disposing any earlier ticker first keeps repeated detail loads from running two timers
        // against the same CountDownUtils.
        countDownDisposable?.dispose()
        val d = Flowable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // startCount returns the formatted remaining time. The exact text "0秒" marks the
                // end: the ticker is disposed and the detail is requested again with refreshing
                // set, so the header and activity status are rebuilt.
                val time = countDown.startCount()
                if ("0秒"==time){
                    countDownDisposable?.dispose()
                    reqFindProductByMsgId.currentPage = 1
                    refreshing = true
                    findtimendpromotionbyid()
                }
                startTime.set(time)
            }
        countDownDisposable = d
        // Also registered with the base view model's subscriptions, so it is disposed with the
        // view model even if zero is never reached.
        addSubscribe(d)
    }

    /**
     * Sends whatever reqAdd currently holds, so callers fill it first. typeEnum 2 with a stored
     * user_type of 3 picks the agent-cart message; any other success shows the plain added-to-cart
     * message.
     */
    fun add(typeEnum :Int){
        addSubscribe(_model.add(reqAdd)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>(){
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }

                override fun onResult(t: Int?, msg: String?) {
                    if (typeEnum==2&&sp().getInt("user_type")==3){
                        "已添加代理购物车，请登录PC端商城代理采购系统查看".toast()
                    }else{
                        "加入购物车成功".toast()
                    }
                }
            }))
    }

    fun find(){
        // Uses oldActiveId, keywork and the class-level currentPage, not the page inside
        // reqFindProductByMsgId.
        addSubscribe(_model.findtimendpromotionbyid(oldActiveId,keywork,currentPage)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<TimendPromotionEntity>(){
                override fun onResult(t: TimendPromotionEntity?, msg: String?) {
                    // Only a refresh chooses between the error and data views. Later pages still
                    // post their list, even when it is empty, and leave the toggles as they were.
                    // An empty or missing list shows the server's msg as the hint.
                    if (refreshing){
                        if (t?.pageResult!=null){
                            if (!t.pageResult?.list.isNullOrEmpty()){
                                showError.set(false)
                                showData.set(true)
                            }else{
                                this@MsgPromotionViewModel.msg.set(msg)
                                showError.set(true)
                                showData.set(false)
                            }
                        }else{
                            this@MsgPromotionViewModel.msg.set(msg)
                            showError.set(true)
                            showData.set(false)
                        }
                    }
                    listEvent.value = t?.pageResult?.list?: ArrayList()
                    refreshing=false
                    // Fires on both success and failure, so the screen can always end its loading
                    // state.
                    finishTaskEvent.value=true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    showError.set(true)
                    showData.set(false)
                    listEvent.value = ArrayList()
                    refreshing=false
                    finishTaskEvent.value=true
                    this@MsgPromotionViewModel.msg.set(msg)
                }
            }))
    }

    var keywork :String? = null
    var listEvent  = SingleLiveEvent<List<PromotionEntity>>()
    var reqAdd = ReqAdd()
    var refreshing = true  //是否是刷新  默认刷新请求
    var  finishTaskEvent = SingleLiveEvent<Boolean>()

    var activeId = -1L
    var activeType = ObservableField<String>() //活动状态提示

    var typeEnum = 5
    var sellerUserId = -1L

    var storeName = ObservableField<String>()
    var imgUrl = ObservableField<String>()

    var activeStatus = 1

    var storeTypeEvent = SingleLiveEvent<Int>()

    var reqFindProductByMsgId = ReqFindProductByMsgId()
    fun findtimendpromotionbyid(){
        addSubscribe(_model.findproductbymsgidV2(reqFindProductByMsgId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<FindProductByMsgIdEntity>(){
                override fun onResult(t: FindProductByMsgIdEntity?, msg: String?) {
                    if (!inited){
                        // relationId becomes the activity id used by find, or -1 when it is
                        // absent.
                        oldActiveId =t?.relationId?:-1
                        find()
                        inited =true
                    }
                    if (refreshing){
                        title  =t?.title
                        content = t?.content
                        if (!t?.imgurls.isNullOrBlank()){
                            // Only the first comma-separated entry is used: "a.jpg,b.jpg" gives a
                            // path ending in "a.jpg".
                            val list = t?.imgurls?.split(",")
                            if (list!=null&&list.isNotEmpty()){
                                this@MsgPromotionViewModel.img = "http://files.example${list[0]}"
                            }
                        }
                        storeName.set(t?.productInfo?.storeName)
                        imgUrl.set("http://files.example${t?.shopInfo?.logoImgurl}")
                        // A missing status is stored as 1, while the branch below tests the
                        // response value directly, so a null status reaches the ended message.
                        activeStatus = t?.productInfo?.activeStatus?:1
                        storeTypeEvent.value = t?.productInfo?.storeType
                        typeEnum = t?.productInfo?.typeEnum?:5
                        sellerUserId = t?.productInfo?.sellerUserId?: -1L
                        if (t?.productInfo?.activeStatus==1){
                            //距活动开始还剩
                            activeType.set("距活动开始还剩")
                            if (t?.productInfo?.remainingTime != null && t?.productInfo?.remainingTime != 0L) {
                                // remainingTime is in milliseconds and is cut to whole seconds:
                                // 90500 becomes 90. A zero or missing time shows the label without
                                // starting the ticker.
                                countDown.initData(0, (t?.productInfo?.remainingTime ?: 0L) / 1000)
                                countDown()
                            }
                        }else if (t?.productInfo?.activeStatus==2){
                            //距结束还剩
                            activeType.set("距活动结束还剩")
                            if (t?.productInfo?.remainingTime != null && t?.productInfo?.remainingTime != 0L){
                                // The ticker starts before initData here, but its first tick comes
                                // one second after subscription, so initData has already run by
                                // then.
                                countDown()
                                countDown.initData(0, (t?.productInfo?.remainingTime ?: 0L) / 1000)
                            }
                        }else{
                            //已结束
                            activeType.set("促销活动已结束，下次早点来哦~")
                        }
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    showError.set(true)
                    showData.set(false)
                    // A failed detail load leaves inited false, so a later successful load will
                    // still start find.
                    refreshing=false
                    finishTaskEvent.value=true
                    this@MsgPromotionViewModel.msg.set(msg)
                }
            }))
    }

    /**
     * Page number sent by find, starting at 1. It is separate from
     * reqFindProductByMsgId.currentPage, which the countdown resets.
     */
    var currentPage = 1
}
