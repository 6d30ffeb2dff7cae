/*
 * Hilt entry point on the singleton component: an accessor obtained through the application
 * context returns that component's bindings for the two types below.
 */
package io.zaltevia.common.entry

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.zaltevia.app.network.integration.IRepositoryManager
import io.zaltevia.datase.manager.RoomRepository

/**
 * Gives code outside injected classes (FdUserManager, UploadKeyDataApiService) the app's
 * repository manager and Room repository.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BaseModelEntry {
    fun provideIRepositoryManager(): IRepositoryManager

    fun provideRoomRepository(): RoomRepository
}
