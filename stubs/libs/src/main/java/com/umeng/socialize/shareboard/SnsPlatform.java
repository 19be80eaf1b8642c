/** Stand-in for Umeng Share's SnsPlatform (not served here): the share board entry that was tapped. */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
