/*
 * Provides MainApi inside the ViewModel component, built the same way from IRepositoryManager; the
 * ViewModelScoped binding gives each ViewModel component its own single instance.
 */
package io.zaltevia.car.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import io.zaltevia.app.network.integration.IRepositoryManager
import io.zaltevia.car.api.MainApi

@Module
@InstallIn(ViewModelComponent::class)
class ViewMainApiModule {

    @Provides
    @ViewModelScoped
    fun provideMainApi(repositoryManager: IRepositoryManager): MainApi {
        return repositoryManager.obtainRetrofitService(MainApi::class.java)
    }

}
