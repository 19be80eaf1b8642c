/**
 * Stand-in for RongCloud's VoiceMessage (not served here): only its type and @MessageTag are used
 * (to tell "is speaking" from "is typing"); nothing records or sends voice here.
 */
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public abstract class VoiceMessage extends MessageContent {
}
