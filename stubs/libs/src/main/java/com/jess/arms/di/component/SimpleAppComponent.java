/**
 * Stand-in for the AppComponent that MVPArms 2.5 builds with Dagger from a ConfigModule (not served here):
 * a plain class the Application creates in its onCreate with its Retrofit base URL, e.g.
 * {@code new SimpleAppComponent(this, Api.APP_DOMAIN)}.
 */
package com.jess.arms.di.component;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every part is fixed here: the OkHttp client gets no interceptors or timeouts of its own, Gson
 * keeps its default settings, and a failed request is only logged. MVPArms instead builds these
 * parts from the options its ConfigModule implementations supply.
 */
public class SimpleAppComponent implements AppComponent {
    private static final int EXTRAS_SIZE = 100;

    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson = new Gson();
    private final OkHttpClient mOkHttpClient;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader = new ImageLoader();
    private final Cache<String, Object> mExtras = new IntelligentCache<>(EXTRAS_SIZE);

    public SimpleAppComponent(Application application, String baseUrl) {
        mApplication = application;
        mAppManager = AppManager.getAppManager();
        mAppManager.init(application);
        mOkHttpClient = ProgressManager.getInstance().with(new OkHttpClient.Builder()).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build();
        mRepositoryManager = new RepositoryManager(retrofit);
        mRxErrorHandler = new RxErrorHandler(application,
                (context, t) -> Log.w("RxErrorHandler", "request failed", t));
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return mOkHttpClient;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }
}
