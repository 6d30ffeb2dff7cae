/*
 * Hilt module in the activity component that supplies the login dependencies, each created once
 * per activity: a fresh GeeTest config bean, a GeeTest utility tied to the activity, and the
 * Retrofit login API from the repository manager.
 */
package io.zaltevia.app.login.di.module

import android.content.Context
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import io.zaltevia.app.login.http.LoginApi
import io.zaltevia.app.network.integration.IRepositoryManager

@Module
@InstallIn(ActivityComponent::class)
object   LoginModule {


    @Provides
    @ActivityScoped
    fun provideGT3ConfigBean(): GT3ConfigBean{
        return GT3ConfigBean()
    }

    @Provides
    @ActivityScoped
    fun provideGT3GeetestUtils(@ActivityContext context: Context?): GT3GeetestUtils{
        return GT3GeetestUtils(context)
    }

    @Provides
    @ActivityScoped
    fun provideMainApi(repositoryManager: IRepositoryManager): LoginApi{
        return repositoryManager.obtainRetrofitService<LoginApi>(LoginApi::class.java);
    }
}
