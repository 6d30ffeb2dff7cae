/*
 * Hilt module installed in the activity component, giving each activity a Gson and a CommonApi
 * that the injected IRepositoryManager builds.
 */
package io.zaltevia.common.module

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import io.zaltevia.app.network.integration.IRepositoryManager
import io.zaltevia.common.api.CommonApi

@Module
@InstallIn(ActivityComponent::class)
object CommonModule {

    @Provides
    @ActivityScoped
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    @ActivityScoped
    fun provideMainApi(repositoryManager: IRepositoryManager): CommonApi {
        return repositoryManager.obtainRetrofitService(CommonApi::class.java)
    }

}
