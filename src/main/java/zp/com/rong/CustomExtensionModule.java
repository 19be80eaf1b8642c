package zp.com.rong;

import io.rong.imkit.DefaultExtensionModule;

/**
 * 会话输入栏的扩展模块：替换融云的默认模块（与小视频模块一起注册）
 */
public class CustomExtensionModule extends DefaultExtensionModule {
}
