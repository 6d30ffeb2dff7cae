/*
 * Hilt module in the activity component that supplies SearchApi. The Retrofit service comes from
 * IRepositoryManager, and ActivityScoped gives each activity one instance shared by all its
 * injections.
 */
package io.zaltevia.car.search.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

import io.zaltevia.app.network.integration.IRepositoryManager
import io.zaltevia.car.search.api.SearchApi

@InstallIn(ActivityComponent::class)
@Module
object SearchModule {

    @ActivityScoped
    @Provides
    fun provideSearchApi(repositoryManager: IRepositoryManager): SearchApi {
        return repositoryManager.obtainRetrofitService(SearchApi::class.java)
    }
}
