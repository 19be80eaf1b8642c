/*
 * Builds EpcService from Retrofit, once per component instance that includes this module.
 */
package com.obladex.epc.di.module

import com.obladex.base.di.scope.ActivityScope
import com.obladex.epc.data.service.EpcService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class EpcModule {

	@ActivityScope
	@Provides
	fun provideEpcService(retrofit: Retrofit): EpcService =
			retrofit.create(EpcService::class.java)

}
