/*
 * Dagger module providing the search Retrofit service; Retrofit generates its implementation from
 * the annotations on the SearchService interface.
 */
package com.obladex.home.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.home.data.service.SearchService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class SearchModule {
    /**
     * Because of the scope, every injection within one ActivityScope component gets the same
     * instance.
     */
    @ActivityScope
    @Provides
    fun provideSearchService(retrofit: Retrofit):SearchService {
        return retrofit.create(SearchService::class.java)
    }

}
