/*
 * Loads the signed-in user's contacts, grouped by initial letter, and flattens them into one list
 * for an alphabetical side-bar view. listbyletter is the only entry point. It resets the index
 * state and asks the injected model for the grouped data. Off the main thread, it builds a
 * SortItem whose map records each letter's range in the flat list. The result is published through
 * single-shot events, and each contact's display name and portrait are also pushed into the IM
 * user cache while flattening.
 */
package com.obladex.im.ui.contact

import android.app.Application
import android.net.Uri

import com.baidu.ocr.sdk.utils.LogUtil
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.manager.IMManager
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.im.data.model.IMModel
import com.obladex.im.di.component.DaggerIMComponent
import com.obladex.im.entity.ContactEntity
import com.obladex.im.entity.ContactItem
import com.obladex.res.widget.side.SortItem

class ContactViewModel(application: Application) :
    BaseInjectViewModel<IMModel>(application) {

    /**
     * Injection runs in init, so the model is ready before listbyletter can be called.
     */
    init {
        DaggerIMComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    var contactList = mutableListOf<ContactItem>()

    var list = SingleLiveEvent<List<ContactItem>>()
    var letterList = SingleLiveEvent<List<String>>()
    var letterMap = mutableMapOf<String, Int>()         //首字母的索引列表
    var letterPosition = -1    //右侧边栏滑动中...

    //下拉刷新状态
    var refreshing = true

    //结束加载更多
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    var letters = mutableListOf<String>()

    /**
     * 按照字母分类实体
     */
    var itemsEvent = SingleLiveEvent<SortItem>()

    /**
     * When the stored is_login flag is false, this returns early, so no request is sent and no
     * event fires.
     */
    fun listbyletter() {
        if (!sp().getBoolean("is_login")) {
            return
        }
        // letters is rebuilt on every load, so it is emptied first and no stale letters remain.
        clear()
        // Collects each group's letter in the order received, storing a null letter as an empty
        // string. It replaces letters only on success, so a failed load leaves letters empty after
        // clear().
        val loaded = mutableListOf<String>()
        val disposable = _model.listbyletter()
            .compose(RxUtils.handleResult())
            .map {
                val sortItem = SortItem()
                sortItem.sortBeans = mutableListOf()
                sortItem.map = mutableMapOf()
                // position is the start and siblingSize the running end of the current group in
                // sortBeans. For example, group A with 3 contacts and group B with 2 give map A =
                // [0, 3] and B = [3, 5].
                var position = 0
                var siblingSize = 0
                it.forEachIndexed { index, item: ContactEntity ->
                    //column->  index-letter - |1-n| position - |1-m| siblingSize
                    /**
                     * position(m)       siblingSize(n + m)
                     *   v                         v
                     *   |                         |
                     *   |--------------- A(index----n)------------|
                     *   |                         |
                     *   |___________________ B(index+1) ____________
                     *   |                         |
                     *   |_______C(index+2)________|
                     *   |                         |
                     *   |_______ D(index+3)_______|
                     */
                    val (letter, contents) = item

                    // This is added before the contents loop, so at j == 0 it already holds the
                    // group's end index, not its start.
                    siblingSize += contents?.size ?: 0
                    // Letters are recorded even for groups with null or empty contents, though
                    // such groups add no items and no map entry.
                    loaded.add(letter ?: "")
                    //获取下一个字母
                    val nextLetter: String
                    if ((index + 1) < it.size) {
                        nextLetter = it[index + 1].letter ?: ""
                        LogUtil.e("ContactData", "nextLetter = $nextLetter, index = $index")
                    } else {
                        nextLetter = ""
                    }

                    contents?.forEachIndexed { j, dto ->
                        //首字母类实体
                        sortItem.sortBeans.add(ContactItem(dto).apply {
                            this.letter = letter ?: ""
                            // Only the first contact of each group is marked as top.
                            this.isTop = (j == 0)

                            // Only a group's last contact carries the following group's letter,
                            // which is empty after the final group. Every other contact repeats
                            // its own letter, so a letter change can be detected item by item.
                            when {
                                //避免当contents.size为1的时候,出现最后一项的nextLetter服用的问题
                                (contents.size == 1) -> this.nextLetter = nextLetter
                                (j == (contents.size - 1)) -> this.nextLetter = nextLetter
                                else -> this.nextLetter = letter ?: ""
                            }
                        })

                        // The range is written once per group, on its first contact. Groups with
                        // no contacts never get an entry.
                        if (j == 0) {
                            //更新索引
                            sortItem.map[letter] = intArrayOf(position, siblingSize)
                        }
                        // Every listed contact is cached by user id. A blank portrait path is
                        // cached as Uri.EMPTY instead of a URL.
                        IMManager.updateUserInfoCache(
                            dto.userId.toString(),
                            dto.imShowName,
                            if (dto.portraitUri.isNullOrBlank()) Uri.EMPTY else Uri.parse(
                                "http://img.example" + dto.portraitUri
                            )
                        )
                    }
                    // The next group starts where this one ended.
                    position = siblingSize
                }
                return@map sortItem
            }
            .compose(RxUtils.schedulersTransformer())
            .subscribe({
                it?.sortBeans?.forEach {
                    LogUtils.e("ContactData", "letter = ${it.letter}", "nextLetter = ${it.nextLetter}")
                }
                // Both the success and the error branch signal finishTaskEvent and set refreshing
                // to false, so loading ends either way.
                finishTaskEvent.value = true
                itemsEvent.value = it
                // letterList receives a copy of letters, so the next clear() leaves what observers
                // were given intact.
                letters = loaded
                letterList.value = letters.toList()
                refreshing = false
            }, {
                // Only a non-null error message is shown.
                it.message?.toast()
                finishTaskEvent.value = true
                refreshing = false
            })
        // The request is registered with the base view model so it is disposed along with it.
        addSubscribe(disposable)
    }

    /**
     * Resets the index state before a reload. letterPosition goes back to -1, meaning no side-bar
     * letter is active.
     */
    private fun clear() {
        letters.clear()
        letterPosition = -1
        letterMap.clear()
    }
}
