/** Stand-in for RongCloud IMKit 5's IViewProviderListener (not served here): handed to item providers; the stand-in list passes none. */
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}
