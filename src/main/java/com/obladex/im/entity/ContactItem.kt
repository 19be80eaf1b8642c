/*
 * Wraps one ContactContent so it can be handled as a SortBean.
 */
package com.obladex.im.entity

import com.obladex.res.widget.side.SortBean

data class ContactItem(var contactContent: ContactContent): SortBean()
