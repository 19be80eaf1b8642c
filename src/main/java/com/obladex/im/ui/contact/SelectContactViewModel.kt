/*
 * A view model that loads a letter-grouped contact list from IMModel and tracks which contacts the
 * user has picked. listbyletter resets all state through clear, runs the model request behind a
 * loading dialog, and publishes items and letters to observers. add keeps contactList, count, the
 * button label and its enabled flag in step.
 */
package com.obladex.im.ui.contact

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent
import com.obladex.im.entity.ContactContent
import com.obladex.im.entity.ContactItem

import io.rong.imlib.model.Message

class SelectContactViewModel(application: Application) :
  BaseInjectViewModel<IMModel>(application) {
  //选择的联系人
  var contactList: MutableList<ContactContent> = mutableListOf()

  //联系人
  var list: SingleLiveEvent<List<ContactItem>> = SingleLiveEvent()
  var letterList: SingleLiveEvent<List<String>> = SingleLiveEvent()//字母列表

  var letterMap: MutableMap<String, Int> = mutableMapOf()
  var letters = mutableListOf<String>() //所有字母
  var letterPosition = -1 //用来判断当前字幕跟上一个是否一样
  var refreshing = true//开始进入刷新状态
  var items = mutableListOf<ContactItem>()
  var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()//刷新结束

  /**
   * count is changed only by add and reset by clear, and it drives both countText and enable.
   */
  var count = 0 //选择成员数量
  var countText = ObservableField("完成")//选择成员数量
  var enable = ObservableBoolean(false)//按钮disable状态
  var message: Message? = null//选择的消息，直接转发用

  init {
    DaggerIMComponent.builder().appComponent(appComponent()).build().inject(this)
  }

  /**
   * 获取联系人列表
   */
  fun listbyletter() {
    // Resetting first drops any previous selection, so each reload starts with nothing chosen and
    // the button disabled.
    clear()
    val disposable = _model.listbyletter()
      .compose(RxUtils.handleResult())
      .map {
        for ((sortLetter, contacts) in it) {
        }
      }
      .compose(RxUtils.schedulersTransformer()) //线程调度
      .doOnSubscribe { showDialog() }
      .doFinally { dismissDialog() }
      .subscribe({
        // Success and error both set refreshing to false and fire finishTaskEvent, so a refresh
        // indicator stops in either case; only success publishes the lists.
        list.postValue(items)
        letterList.postValue(letters)
        refreshing = false
        finishTaskEvent.value = true
      }, {
        it.message?.toast()
        refreshing = false
        finishTaskEvent.value = true
      })
    addSubscribe(disposable)
  }

  private fun clear() {
    items.clear()
    letters.clear()
    letterPosition = -1
    letterMap.clear()
    countText.set("完成")
    enable.set(false)
    count = 0
    contactList.clear()
  }

  //选择
  fun add(isAdd: Boolean, contactContent: ContactContent) {
    if (isAdd) {//添加
      contactList.add(contactContent)
      count++
    } else {//删除
      contactList.remove(contactContent)
      count--
    }
    // Example: two adds and then one remove give count 1, the label 完成（1） and an enabled button.
    // Back at 0 the button is disabled, but the label reads 完成（0）.
    countText.set("完成（${count}）")
    if (count == 0) {
      enable.set(false)
    } else {
      enable.set(true)
    }
  }
}
