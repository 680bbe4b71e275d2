/*
 * Drives the whole app under Robolectric, starting from the launcher. It covers the chapter list
 * and its marks, opening a lesson and moving the mark, the font dialog and its stored size, the
 * help screen, and the banner and interstitial ads. Each test starts with launchHome and reaches
 * screens through the nav controller or the toolbar. It waits with awaitUntil because database
 * answers arrive on other threads. Koin is stopped after each test so the next launch starts a new
 * container.
 */
package com.developer.html5css3

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.developer.html5css3.data.db.BodyDao
import com.developer.html5css3.data.db.HeadDao
import com.developer.html5css3.presentation.main.MainActivity
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * The app's jobs, each from the launcher on.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Looks in the current destination's view, so it finds whatever screen is showing. The !!
     * fails if that screen has no such view.
     */
    private fun MainActivity.list(): ExpandableListView = screen().findViewById(R.id.expandableListView)!!

    private fun MainActivity.toolbar(): Toolbar = screen().findViewById(R.id.toolbar)!!

    private fun MainActivity.webView(): WebView = screen().findViewById(R.id.web_view)!!

    /**
     * Positions count visible rows of groups and expanded children together, not adapter
     * positions. The cast assumes each row is a TextView.
     */
    private fun ExpandableListView.row(position: Int): TextView = getChildAt(position) as TextView

    private fun launchHome(): MainActivity {
        val main = launchApp()
        // 13 groups means every chapter is in the adapter, and more than 5 children means rows
        // have been laid out.
        awaitUntil { main.list().expandableListAdapter?.groupCount == 13 && main.list().childCount > 5 }
        return main
    }

    private fun MainActivity.openLesson(bodyId: Int) {
        navController().navigate(NavigationDirections.openDetailFragment(bodyId))
        // Goes straight to the lesson without using the list, then waits until the detail screen
        // has set its toolbar title.
        awaitUntil { navController().currentDestination?.id == R.id.detailFragment && toolbar().title != null }
    }

    private fun MainActivity.back(destination: Int) {
        toolbar().clickNavigation()
        // The toolbar's up button, then a wait until the given destination is current.
        awaitUntil { navController().currentDestination?.id == destination }
    }

    /**
     * Reads the same marks that DataTest reads: the ids of heads and bodies whose status is 1.
     */
    private fun marks(): Pair<List<Int>, List<Int>> = runBlocking {
        val koin = GlobalContext.get()
        koin.get<HeadDao>().getHeads().first().filter { it.status == 1 }.map { it.id } to
            koin.get<BodyDao>().getBodies().first().filter { it.status == 1 }.map { it.id }
    }

    @Test
    fun splashHandsOverToTheChaptersWhichExpandToTheirSectionsWithTheReadMark() {
        val list = launchHome().list()
        assertEquals("Глава 1. Введение в HTML5", list.row(0).text)
        list.row(0).performClick()
        // Once chapter 1 is expanded, rows 1 to 4 are its sections and row 5 is chapter 2.
        awaitUntil { list.isGroupExpanded(0) && list.childCount > 5 }
        assertEquals("Что такое HTML", list.row(1).text)
        assertEquals("Глава 2. Элементы в HTML5", list.row(5).text)
        // Chapter 1 and section 1.1 carry the mark, as the built-in content gives it.
        assertNotNull(list.row(0).compoundDrawables[2])
        assertNotNull(list.row(1).compoundDrawables[2])
        // Index 2 is the right-hand drawable, and unmarked rows have none.
        assertNull(list.row(2).compoundDrawables[2])
        assertNull(list.row(5).compoundDrawables[2])
    }

    @Test
    fun aSectionTapOpensItsLessonAndMovesTheReadMarkThere() {
        val main = launchHome()
        // With every group collapsed, row 1 is chapter 2.
        main.list().row(1).performClick()
        awaitUntil { main.list().isGroupExpanded(1) && main.list().childCount > 3 }
        // Row 3 is then chapter 2's second section, whose page is 2.2 and whose body id is 6.
        main.list().row(3).performClick()
        awaitUntil { main.navController().currentDestination?.id == R.id.detailFragment }
        awaitUntil { main.toolbar().title == "Элементы группировки" }
        assertEquals("file:///android_asset/2.2.html", shadowOf(main.webView()).lastLoadedUrl)
        // Throws if the page named in the URL is not among the assets.
        main.assets.open("2.2.html").close()
        // The mark moves on a database thread, so the check polls until chapter 2 and body 6 are
        // the only ones marked.
        awaitUntil { marks() == listOf(2) to listOf(6) }
        main.back(R.id.homeFragment)
    }

    @Test
    fun theFontDialogStartsAtTheStoredSizeAndStoresTheNewOne() {
        val main = launchHome()
        main.openLesson(3)
        main.toolbar().menu.performIdentifierAction(R.id.action_font, 0)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val seekBar: SeekBar = dialog.findViewById(R.id.seek_bar)!!
        // With nothing stored yet, the dialog starts at progress 0.
        assertEquals(0, seekBar.progress)
        // Setting the progress applies the size to the WebView at once and stores it under
        // font_size in the DetailViewModel preferences.
        seekBar.progress = 3
        assertEquals(24, main.webView().settings.minimumFontSize)
        assertEquals(24, main.getSharedPreferences("DetailViewModel", Context.MODE_PRIVATE).getInt("font_size", 0))
        dialog.findViewById<Button>(R.id.btDismissCustomDialog)!!.performClick()
        assertFalse(dialog.isShowing)

        main.back(R.id.homeFragment)
        main.openLesson(4)
        // The next lesson applies the stored 24 before the dialog opens, and the dialog then
        // reopens at progress 3.
        assertEquals(24, main.webView().settings.minimumFontSize)
        main.toolbar().menu.performIdentifierAction(R.id.action_font, 0)
        assertEquals(3, ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.seek_bar)!!.progress)
    }

    @Test
    fun theHomeMenuOpensHelpWithItsTexts() {
        val main = launchHome()
        // Runs the toolbar's item listener, which HomeFragment answers for action_help.
        main.toolbar().menu.performIdentifierAction(R.id.action_help, 0)
        awaitUntil { main.navController().currentDestination?.id == R.id.helpFragment }
        val help = main.screen()
        assertEquals("Помощь", main.toolbar().title)
        assertEquals("XXXX XXXX XXXX XXXX", help.findViewById<TextView>(R.id.number_card)!!.text.toString())
        assertEquals("XXXXXXXXXXXXXXX", help.findViewById<TextView>(R.id.yandex_money)!!.text.toString())
        main.back(R.id.homeFragment)
    }

    @Test
    fun theBannerFollowsTheScreenAndTheInterstitialShowsOnEnteringALesson() {
        val main = launchHome()
        // The activity's own banner, beside the nav host (each screen's layout has one too).
        val container = main.findViewById<ViewGroup>(R.id.container)!!
        // Takes the banner that is a direct child of container, because findViewById could return
        // a screen's own adView first.
        val banner = (0 until container.childCount).map(container::getChildAt).first { it.id == R.id.adView } as BannerAdView
        assertEquals("R-M-XXXXXXX-1", banner.adUnitId)
        assertEquals(320, banner.adSize.width)
        assertEquals(60, banner.adSize.height)
        // The interstitial is read from the activity's private mInterstitialAd once that field has
        // been set.
        awaitUntil { ReflectionHelpers.getField<InterstitialAd?>(main, "mInterstitialAd") != null }
        val ad = ReflectionHelpers.getField<InterstitialAd>(main, "mInterstitialAd")

        main.openLesson(5)
        // Entering a lesson switches the banner to the second unit, loads it a second time and
        // shows the interstitial once.
        assertEquals("R-M-XXXXXXX-2", banner.adUnitId)
        assertEquals(2, banner.loadCount)
        assertEquals(1, ad.showCount)
        main.back(R.id.homeFragment)
        // Back on the home screen, the banner returns to the first unit.
        assertEquals("R-M-XXXXXXX-1", banner.adUnitId)
        main.openLesson(6)
        // A second lesson does not show the interstitial again, so the count stays at 1.
        assertEquals(1, ad.showCount)
    }
}
