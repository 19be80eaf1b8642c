/** Stand-in for Umeng Share's SHARE_MEDIA (not served here): the platforms the app shares to or signs in with. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, SINA, QQ }
