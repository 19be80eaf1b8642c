/**
 * Stand-in for MVPArms 2.5's AppComponent (not served here): the application-wide objects the older zp
 * screens' Dagger components and screens take. {@link SimpleAppComponent} builds them.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Gson gson();

    /** Objects kept for the whole application, under keys made by IntelligentCache.getKeyOfKeep. */
    Cache<String, Object> extras();
}
