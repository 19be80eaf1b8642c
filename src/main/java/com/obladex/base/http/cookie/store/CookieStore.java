package com.obladex.base.http.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 这是cookie保持的 基础类
 */
public interface CookieStore {

    /**
     * 保存cookie
     *
     * @param url    url request
     * @param cookie
     */
    void saveCookie(HttpUrl url, Cookie cookie);

    /**
     * 保存cookie
     *
     * @param url
     * @param cookies
     */
    void saveCookie(HttpUrl url, List<Cookie> cookies);


    /**
     * 如果取过来是 null ，默认 返回一个size=0 的list
     *
     * @param url
     * @return
     */
    List<Cookie> loadCookie(HttpUrl url);

    /**
     * 如果list  size = 0 或者 为空
     * 那么 返回空
     *
     * @return list
     */
    List<Cookie> getCookie(HttpUrl url);

    /**
     * 获取所有的cookie，如果有 size = 0 或者 为空 返回空
     *
     * @return list
     */
    List<Cookie> getAllCookie();


    /**
     * Per the docs above, loadCookie returns an empty list when nothing is stored. getCookie and
     * getAllCookie return null instead, so their callers must null-check.
     */
    boolean removeCookie(HttpUrl url, Cookie cookie);


    boolean removeCookie(HttpUrl url);


    boolean removeAllCookie();
}
