/**
 * Stand-in for RongCloud IMLib's MessageTag (not served here): names a message content type (its object
 * name) and how the stand-in IM store treats it: ISPERSISTED messages are kept in the conversation's
 * history, ISCOUNTED ones (stored as well) also count as unread.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;

    String value();

    int flag();
}
