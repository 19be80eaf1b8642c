/** Stand-in for RongCloud Push's PushType (not served here): the push channel a notification came through. */
package io.rong.push;

public enum PushType { RONG, HUAWEI, XIAOMI }
