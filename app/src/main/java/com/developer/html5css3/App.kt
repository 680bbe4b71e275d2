/*
 * Starts the Koin container once the application process is created and before any activity runs.
 * It hands the container the application context and the four modules that every later injection
 * is drawn from.
 */
package com.developer.html5css3

import android.app.Application
import com.developer.html5css3.di.databaseModule
import com.developer.html5css3.di.repositoryModule
import com.developer.html5css3.di.useCasesModule
import com.developer.html5css3.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(viewModelModule, databaseModule, repositoryModule, useCasesModule)
        }
    }
}
