/*
 * Receives login outcomes from ShareUtils.login, typed by the platform's profile class.
 */
package com.pelrotor.login;

public interface AuthCallback<T extends BaseInfo> {

    void onComplete(int action, T data);

    void onError(int action, Throwable t);

    void onCancel(int action);

}
