/*
 * Dagger module that creates SellerMainService from the injected Retrofit instance; ActivityScope
 * makes the component reuse one instance.
 */
package com.obladex.seller.main.ui.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.main.ui.data.service.SellerMainService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class SellerMainModule {

	@ActivityScope
	@Provides
	fun provideMainService(retrofit: Retrofit): SellerMainService {
		return retrofit.create(SellerMainService::class.java)
	}

}
