package zp.com.service;

import io.rong.push.platform.mi.MiMessageReceiver;

/**
 * 自定义 xiaomi 消息接收
 */
public class CustomMiPushReceiver extends MiMessageReceiver {

}
