/** Stand-in for RongCloud IMKit's DefaultExtensionModule (not served here): the module the chat input starts with. */
package io.rong.imkit;

public class DefaultExtensionModule implements IExtensionModule {
}
