/*
 * Wires the app's dependency graph for Koin: view models, a Room database with its two DAOs,
 * repositories over those DAOs, and use cases. Data flows from the database built in
 * databaseModule through the DAO singletons into the repository singletons, and the view models
 * draw their dependencies from the graph by type. When the database singleton is first created, it
 * is seeded in the background on the shared IO scope.
 */
package com.developer.html5css3.di

import android.app.Application
import androidx.room.Room
import com.developer.html5css3.data.BodyRepositoryImpl
import com.developer.html5css3.data.HeadRepositoryImpl
import com.developer.html5css3.data.db.AppDatabase
import com.developer.html5css3.data.db.BodyDao
import com.developer.html5css3.data.db.HeadDao
import com.developer.html5css3.data.db.AppDatabaseKt.bodies
import com.developer.html5css3.data.db.AppDatabaseKt.headers
import com.developer.html5css3.domain.repository.BodyRepository
import com.developer.html5css3.domain.repository.HeadRepository
import com.developer.html5css3.domain.usecase.BodyUseCase
import com.developer.html5css3.domain.usecase.HeadUseCase
import com.developer.html5css3.presentation.detail.DetailViewModel
import com.developer.html5css3.presentation.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { HomeViewModel(get(), get()) }
    viewModel { DetailViewModel(get()) }
}
val databaseModule = module {
    fun provideHeaderDao(db: AppDatabase) = db.headerDao()

    fun provideBodyDao(db: AppDatabase) = db.bodyDao()

    fun provideDatabase(application: Application, scope: CoroutineScope): AppDatabase {
        val database = Room.databaseBuilder(
            application,
            AppDatabase::class.java,
            "htmlcss.db"
        ).build()

        // Seed the tables with the built-in content when they are still empty
        scope.launch(Dispatchers.IO) {
            // Runs after provideDatabase has already returned, so the database is handed out
            // before seeding finishes.
            val hd = database.headerDao()
            val headerData = hd.getHeadById(1)
            // True when no row with id 1 exists or its name is null or empty. Only then is the
            // full built-in list inserted, so a launch with seeded data skips the insert.
            if (headerData?.name.isNullOrEmpty()) {
                database.headerDao().insertHeads(headers())
            }

            val bd = database.bodyDao()
            val bodyData = bd.getBodyById(1)
            if (bodyData?.name.isNullOrEmpty()) {
                database.bodyDao().insertBody(bodies())
            }
        }

        return database
    }

    // One app-wide scope. The SupervisorJob keeps a failed seeding task from cancelling the scope.
    single { CoroutineScope(Dispatchers.IO + SupervisorJob()) }
    single { provideDatabase(get(), get()) }
    single { provideHeaderDao(get()) }
    single { provideBodyDao(get()) }
}

val repositoryModule = module {
    fun provideHeadRepository(headerDao: HeadDao): HeadRepository {
        return HeadRepositoryImpl(headerDao)
    }

    fun provideBodyRepository(bodyDao: BodyDao): BodyRepository {
        return BodyRepositoryImpl(bodyDao)
    }

    // Registered under the interface types, so requests for HeadRepository or BodyRepository
    // receive the single DAO-backed implementation.
    single<HeadRepository> { provideHeadRepository(get()) }
    single<BodyRepository> { provideBodyRepository(get()) }
}
val useCasesModule = module {
    single { HeadUseCase() }
    single { BodyUseCase() }
}
