/*
 * Hilt wrapper that installs AppModule's bindings into the SingletonComponent, giving them the
 * application-wide component's lifetime.
 */
package io.zaltevia.app.network.di.module;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AppModule.class
)
@InstallIn(SingletonComponent.class)
@Module(
    includes = AppModule.class
)
public final class HiltWrapper_AppModule {
}
