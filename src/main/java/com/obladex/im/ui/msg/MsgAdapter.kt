/*
 * Declares a list adapter class constructed from a Context.
 */
package com.obladex.im.ui.msg

import android.content.Context

class MsgAdapter(context: Context)
