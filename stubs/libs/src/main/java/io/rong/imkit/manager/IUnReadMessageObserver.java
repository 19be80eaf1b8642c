/** Stand-in for RongCloud IMKit 4's IUnReadMessageObserver (not served here): the 4.x name of the unread-count observer. */
package io.rong.imkit.manager;

public interface IUnReadMessageObserver extends UnReadMessageManager.IUnReadMessageObserver {
}
