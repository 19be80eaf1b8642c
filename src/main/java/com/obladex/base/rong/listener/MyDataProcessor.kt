/*
 * Customises the RongIM conversation list. The filter drops SYSTEM conversations whose target id
 * is the general system-message id, and supportedTypes names the five conversation types the list
 * handles. Because isGathered returns false for every type, conversations are never grouped.
 */
package com.obladex.base.rong.listener

import com.obladex.base.constant.Constants
import io.rong.imkit.config.DataProcessor
import io.rong.imlib.model.Conversation

/**
 * <p>描述：融云消息列表相关配置Processor。</p>
 */
class MyDataProcessor : DataProcessor<Conversation> {

    override fun filtered(data: MutableList<Conversation>): MutableList<Conversation> {
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // inside a for-each loop would raise.
        val iterator = data.iterator()
        while (iterator.hasNext()) {
            val conversation = iterator.next()
            // Both conditions must hold, so a conversation of any other type with this same target
            // id stays in the list.
            if (conversation.conversationType == Conversation.ConversationType.SYSTEM &&
                conversation.targetId == Constants.SYSTEM_MESSAGE_ID.SYSTEM.type) {
                iterator.remove()
            }
        }
        // The caller's list is changed in place and returned, not copied.
        return data
    }

    override fun supportedTypes(): Array<Conversation.ConversationType>{
        return arrayOf(
            Conversation.ConversationType.PRIVATE, // 私聊会话
            Conversation.ConversationType.GROUP, // 群聊会话
            Conversation.ConversationType.SYSTEM, // 系统会话
            Conversation.ConversationType.APP_PUBLIC_SERVICE, // 公众账号
            Conversation.ConversationType.PUBLIC_SERVICE // 公众号
        )

    }

    override fun isGathered(type: Conversation.ConversationType): Boolean {
        // 不折叠任何会话
        return false
    }

}
