/** Stand-in for MVPArms 2.5's IPresenter (not served here): BaseActivity and BaseFragment end it with their screen. */
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
