/** Stand-in for AndroidEventBus 1.0's ThreadMode (not served here): where a subscriber method runs. */
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread. */
    MAIN,
    /** On the thread that posts the event. */
    POST
}
