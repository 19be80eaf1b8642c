/** Stand-in for RongCloud IMKit 5's UnReadMessageManager (not served here): holds the unread-count observer type RongIM notifies. */
package io.rong.imkit.manager;

public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }
}
