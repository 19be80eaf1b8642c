/*
 * Dagger component with a single members-injection method that fills CollectionViewModel from
 * CollectionModule and AppComponent.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.CollectionModule
import com.obladex.user.ui.collection.CollectionViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CollectionModule::class])
interface CollectionComponent {
    fun inject(collectionViewModel: CollectionViewModel)
}
