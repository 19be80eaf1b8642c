/** Stand-in for MVPArms 2.5's IModel (not served here). */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
