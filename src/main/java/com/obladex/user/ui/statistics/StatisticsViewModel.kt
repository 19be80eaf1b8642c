/*
 * Backs the statistics screen with the refresh and load-more behaviour of its base class; its own
 * work is injecting StatisticsModel through Dagger at construction.
 */
package com.obladex.user.ui.statistics

import android.app.Application

import com.obladex.base.base.RefreshAndLoadMoreInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.user.data.model.StatisticsModel
import com.obladex.user.di.component.DaggerStatisticsComponent

class StatisticsViewModel(application: Application): RefreshAndLoadMoreInjectViewModel<StatisticsModel>(application) {

    init {
        DaggerStatisticsComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }
}
