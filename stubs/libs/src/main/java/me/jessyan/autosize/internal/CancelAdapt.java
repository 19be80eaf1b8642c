/** Stand-in for AndroidAutoSize's CancelAdapt (not served here): marks an activity that keeps the
 *  system density; nothing here rescales screens, so it only marks. */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
