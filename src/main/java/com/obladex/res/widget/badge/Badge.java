package com.obladex.res.widget.badge;

/**
 * A number shown over another view: 0 hides it, a negative number shows a plain dot.
 */
public interface Badge {

    int getBadgeNumber();

    void setBadgeNumber(int number);
}
