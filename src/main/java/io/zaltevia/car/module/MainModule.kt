/*
 * Provides MainApi to activity-scoped injection by asking the injected IRepositoryManager for a
 * Retrofit service of that interface, so each activity component holds one shared instance.
 */
package io.zaltevia.car.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import io.zaltevia.app.network.integration.IRepositoryManager
import io.zaltevia.car.api.MainApi

@Module
@InstallIn(ActivityComponent::class)
object MainModule {

    @Provides
    @ActivityScoped
    fun provideMainApi(repositoryManager: IRepositoryManager): MainApi {
        return repositoryManager.obtainRetrofitService(MainApi::class.java)
    }

}
