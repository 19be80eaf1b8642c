/** Stand-in for RongCloud's short-video (Sight) extension module (not served here): a module the chat input can hold. */
package io.rong.sight;

import io.rong.imkit.IExtensionModule;

public class SightExtensionModule implements IExtensionModule {
}
