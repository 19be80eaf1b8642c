/** Stand-in for RongCloud IMKit 5's DataProcessor (not served here): filters what the conversation list shows. */
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface DataProcessor<T> {
    List<T> filtered(List<T> data);

    Conversation.ConversationType[] supportedTypes();

    boolean isGathered(Conversation.ConversationType type);
}
