/*
 * Maps IRepositoryManager to RepositoryManager for the whole app, so injecting the interface
 * yields RepositoryManager under whatever scope that class declares.
 */
package io.zaltevia.app.network.di.module

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.zaltevia.app.network.integration.IRepositoryManager
import io.zaltevia.app.network.integration.RepositoryManager

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {

    @Binds
    abstract fun bindRepositoryManager(repositoryManager: RepositoryManager): IRepositoryManager
}
