/*
 * Declares an empty listener class that has no members or behavior.
 */
package com.obladex.base.rong.listener

class OnSendMessageListener
