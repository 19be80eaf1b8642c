/*
 * Builds PartsBasketService from Retrofit; because both components include this module, each
 * component instance gets its own service.
 */
package com.obladex.epc.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.epc.data.service.PartsBasketService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PartsBasketModule {

	@ActivityScope
	@Provides
	fun providePartsBasketService(retrofit: Retrofit): PartsBasketService =
			retrofit.create(PartsBasketService::class.java)

}
