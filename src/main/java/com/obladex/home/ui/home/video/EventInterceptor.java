/*
 * Defines a single event() callback that returns a boolean.
 */
package com.obladex.home.ui.home.video;

public interface EventInterceptor {
	boolean event();
}
