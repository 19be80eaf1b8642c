/*
 * Dagger module that supplies the Context and a single Room database, then gets each DAO from that
 * one database instance.
 */
package com.obladex.base.di.module

import android.content.Context

import androidx.room.Room

import com.obladex.base.data.dao.CarBrandDao
import com.obladex.base.data.dao.CarSeriesDao
import com.obladex.base.data.dao.PartInfoDao
import com.obladex.base.data.local.AppDatabase
import com.obladex.base.di.scope.AppScope

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@Module
class AppModule() {
    /**
     * Set only by the secondary constructor, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    @Inject
    constructor(@ApplicationContext context: Context) : this() {
        this.context = context
    }

    @AppScope
    @Provides
    fun provideContext(): Context {
        return context
    }

    @AppScope
    @Provides
    fun provideRoomDB(context: Context): AppDatabase {
        // Uses the application context so the database never holds an activity. If the schema
        // version changes and no migration exists, Room drops and recreates the tables, and the
        // stored rows are lost.
        return Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "obladex-db"
        ).fallbackToDestructiveMigration().build()
    }

    @AppScope
    @Provides
    fun provideCarBrandDao(appDatabase: AppDatabase): CarBrandDao {
        return appDatabase.carBrandDao()
    }

    @AppScope
    @Provides
    fun provideCarSeriesDao(appDatabase: AppDatabase): CarSeriesDao {
        return appDatabase.carSeriesDao()
    }

    @AppScope
    @Provides
    fun providePartInfoDao(appDatabase: AppDatabase): PartInfoDao {
        return appDatabase.partInfoDao()
    }

}
