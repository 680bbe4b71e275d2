/*
 * Checks the database that the app's Koin container creates and fills, under Robolectric. A first
 * start gives 13 chapters and 114 sections with the first of each marked. Opening a section moves
 * the marks, and a restarted container keeps the rows. Unknown ids return null and change nothing,
 * every section has its asset page, and a store whose first chapter has an empty name is filled
 * again. Tests wait for the fill started in the container's CoroutineScope, read through the DAOs
 * and stop Koin afterwards.
 */
package com.developer.html5css3

import androidx.room.Room
import com.developer.html5css3.data.db.AppDatabase
import com.developer.html5css3.data.db.AppDatabaseKt
import com.developer.html5css3.data.db.BodyDao
import com.developer.html5css3.data.db.HeadDao
import com.developer.html5css3.di.databaseModule
import com.developer.html5css3.di.repositoryModule
import com.developer.html5css3.di.useCasesModule
import com.developer.html5css3.di.viewModelModule
import com.developer.html5css3.domain.model.Body
import com.developer.html5css3.domain.model.Head
import com.developer.html5css3.domain.repository.BodyRepository
import com.developer.html5css3.domain.repository.HeadRepository
import com.developer.html5css3.domain.usecase.BodyUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The database as the app's Koin container builds and fills it.
 */
@RunWith(RobolectricTestRunner::class)
class DataTest {

    /**
     * Stopping Koin lets the next test start a new container, since startKoin fails while one is
     * already running.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Fetched on every use, so it returns whichever container was started last, including the one
     * restarted mid-test.
     */
    private val koin get() = GlobalContext.get()

    /**
     * Asks the container for the database and waits for the filling it starts.
     */
    private fun startedDatabase() = runBlocking {
        koin.get<HeadDao>()
        // Joins every child job of the container's scope, so a fill launched there has finished
        // before any assertion. The !! throws if the scope has no Job.
        koin.get<CoroutineScope>().coroutineContext[Job]!!.children.forEach { it.join() }
    }

    /**
     * first() takes the current rows from the observing Flow and then cancels it.
     */
    private fun heads() = runBlocking { koin.get<HeadDao>().getHeads().first() }

    private fun bodies() = runBlocking { koin.get<BodyDao>().getBodies().first() }

    /**
     * Pairs the ids of marked heads with the ids of marked bodies, where status 1 is the mark.
     */
    private fun marks() = heads().filter { it.status == 1 }.map { it.id } to
        bodies().filter { it.status == 1 }.map { it.id }

    @Test
    fun theFirstStartFillsTheTablesOnceAndOpeningASectionMovesTheReadMark() {
        startedDatabase()
        assertEquals(13, heads().size)
        assertEquals(114, bodies().size)
        assertEquals(listOf(1) to listOf(1), marks())

        // The first section of chapter 5, in table order.
        val section = bodies().first { it.parentId == 5 }
        // The arguments are the head id, then the body id. Afterwards only chapter 5 and this
        // section carry the mark.
        runBlocking { koin.get<BodyUseCase>().updateBody(5, section.id) }
        assertEquals(listOf(5) to listOf(section.id), marks())

        // A second start of the container finds the content and writes none of it again.
        stopKoin()
        // Uses the same modules and application as App, so the same database file is reopened.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(viewModelModule, databaseModule, repositoryModule, useCasesModule)
        }
        startedDatabase()
        assertEquals(13, heads().size)
        assertEquals(114, bodies().size)
        // The moved marks survive the restart, which could not happen if the fill had rewritten
        // the rows.
        assertEquals(listOf(5) to listOf(section.id), marks())
    }

    @Test
    fun everySectionHasItsLessonPage() {
        val assets = RuntimeEnvironment.getApplication().assets
        // Each section's file names an asset with .html added, so file 2.2 opens 2.2.html. That
        // page must contain the file and the name joined by a space.
        for (body in AppDatabaseKt.bodies()) {
            val page = assets.open("${body.file}.html").reader().readText()
            // The file is used as the failure message, naming the page that lacks its heading.
            assertTrue(body.file!!, page.contains("${body.file} ${body.name}"))
        }
    }

    @Test
    fun anUnknownIdGivesNullAndMovesNoMark() = runBlocking {
        startedDatabase()
        assertNull(koin.get<HeadRepository>().getHeadById(99))
        assertNull(koin.get<BodyRepository>().getBodyById(999))
        // Ids 99 and 999 match nothing, and the start marks are left on chapter 1 and section 1.
        koin.get<BodyUseCase>().updateBody(99, 999)
        assertEquals(listOf(1) to listOf(1), marks())
    }

    @Test
    fun aFirstRowWithoutANameIsFilledAgainOverTheRowsThere() {
        // Writes htmlcss.db before the container first opens it: chapter 1 with an empty name and
        // no mark, chapter 2 marked, and one section.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "htmlcss.db").build()
        runBlocking {
            db.headerDao().insertHeads(listOf(Head(1, "", 0), Head(2, "Глава 2", 1)))
            db.bodyDao().insertBody(listOf(Body(1, "1.1", null, 0, 1)))
        }
        // Closed so that the container's database can open the same file.
        db.close()

        startedDatabase()
        assertEquals(13, heads().size)
        assertEquals(114, bodies().size)
        // The empty name is replaced with the built-in title, two heads grow to 13, and the marks
        // go back to chapter 1 and section 1.
        assertEquals("Глава 1. Введение в HTML5", heads()[0].name)
        assertEquals(listOf(1) to listOf(1), marks())
    }
}
