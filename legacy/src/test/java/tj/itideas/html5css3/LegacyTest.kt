/*
 * Robolectric tests that drive the app the way a user would. Each test starts the activity named
 * by the package's launch intent, taps list rows, menu items or toolbar arrows, and then checks
 * the screens, pages, saved settings and ad counts that follow. The helpers carry the flow: launch
 * builds the launcher activity, follow takes the next intent an activity started and builds its
 * target, and openTopic expands a chapter and clicks one topic. idle runs queued main-looper work,
 * which is needed wherever an expansion or posted callback must land before an assertion.
 */
package tj.itideas.html5css3

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * The older version's jobs, each from its launcher on.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        // The launcher is found through the package manager rather than named, so the cast to
        // MainActivity also checks that the manifest launches it.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get() as MainActivity
    }

    private fun <T : Activity> Activity.follow(type: Class<T>): T {
        // nextStartedActivity removes the intent from the shadow's queue, so each follow consumes
        // one start, and the target class is asserted before it is built.
        val intent: Intent = shadowOf(this).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Taps the topic at [child] of chapter [group], as the list does, and follows to the lesson.
     */
    private fun MainActivity.openTopic(group: Int, child: Int): DetailActivity {
        val list = findViewById<ExpandableListView>(R.id.lvExp)!!
        list.expandGroup(group)
        idle()
        // A child row comes after its group's row and after the rows of every expanded group above
        // it, so the packed position is turned into a flat index. With only chapter 7 expanded,
        // child 2 sits at flat position 10: rows 0 to 7 are headers, then children 0 and 1.
        val flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child))
        list.performItemClick(null, flat, 0)
        return follow(DetailActivity::class.java)
    }

    private fun Activity.toolbar() = findViewById<Toolbar>(R.id.toolbar)!!

    private fun Toolbar.clickNavigation() {
        (0 until childCount).map(::getChildAt).first { it is ImageButton && it.drawable == navigationIcon }
            .performClick()
    }

    private fun DetailActivity.webView() = findViewById<WebView>(R.id.wepview)!!

    @Test
    fun theListShowsFourteenChaptersThatExpandToTheirTopics() {
        val list = launch().findViewById<ExpandableListView>(R.id.lvExp)!!
        assertEquals(14, list.expandableListAdapter.groupCount)
        // Clicking the header row at flat position 0 expands the group through the list's own
        // click handling, and idle lets that expansion apply.
        list.performItemClick(list.getChildAt(0), 0, 0)
        idle()
        assertTrue(list.isGroupExpanded(0))
        // With only group 0 open, its header is row 0 and its topics follow, so row 1 is the first
        // topic and row 4 is the fourth.
        assertEquals("Глава 1. Введение в HTML5", (list.getChildAt(0) as TextView).text)
        assertEquals("Что такое HTML", (list.getChildAt(1) as TextView).text)
        assertEquals("Разновидности синтаксиса", (list.getChildAt(4) as TextView).text)
    }

    @Test
    fun aTopicOpensItsLessonPageAndTheBackArrowReturns() {
        val detail = launch().openTopic(7, 2)
        assertEquals("Анимация", detail.toolbar().title)
        assertEquals("file:///android_asset/CSS3 _ Анимация.html", shadowOf(detail.webView()).lastLoadedUrl)
        // Opening and closing the asset throws if no page under that name is shipped.
        detail.assets.open("CSS3 _ Анимация.html").close()
        detail.toolbar().clickNavigation()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun everyTopicOfTheListLoadsAShippedPageOfThatTopic() {
        val main = launch()
        val detail = main.openTopic(0, 0)
        for (header in main.listDataHeader) {
            for ((position, topic) in main.listDataChild[header]!!.withIndex()) {
                // Rather than tapping every row, one DetailActivity is refilled with each topic:
                // the child_name extra, the group and the position are set, and then setText loads
                // the page.
                detail.intent = Intent().putExtra("child_name", topic)
                detail.getGroup_Name = header
                detail.position = position
                detail.setText()
                val page = shadowOf(detail.webView()).lastLoadedUrl.removePrefix("file:///android_asset/")
                // The page name doubles as the failure message, and the check passes only if the
                // page has an h1 with the topic's exact name.
                assertTrue(page, detail.assets.open(page).reader().readText().contains("<h1>$topic</h1>"))
            }
        }
    }

    @Test
    fun theFontDialogStartsAtTheSavedSizeAndSavesTheNewOne() {
        val main = launch()
        val detail = main.openTopic(0, 0)
        // 14 is Setting's default, since nothing has been saved yet in this run.
        assertEquals(14, detail.webView().settings.minimumFontSize)
        shadowOf(detail).clickMenuItem(R.id.action_font)
        val dialog = ShadowDialog.getLatestDialog()
        val seekBar = dialog.findViewById<SeekBar>(R.id.seek_bar)!!
        // Progress 0 matches size 14 and progress 4 gives 30, and the size is both applied and
        // saved as soon as the progress changes, before the dialog closes.
        assertEquals(0, seekBar.progress)
        seekBar.progress = 4
        assertEquals(30, detail.webView().settings.minimumFontSize)
        assertEquals(30, Setting(detail).fontSize)
        dialog.findViewById<Button>(R.id.btDismissCustomDialog)!!.performClick()
        assertFalse(dialog.isShowing)

        // A lesson opened later reads the saved 30, and its dialog opens at progress 4, which
        // shows that the mapping works in both directions.
        val next = main.openTopic(1, 3)
        assertEquals(30, next.webView().settings.minimumFontSize)
        shadowOf(next).clickMenuItem(R.id.action_font)
        assertEquals(4, ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.seek_bar)!!.progress)
    }

    @Test
    fun theHelpItemOpensHelpAndItsBackArrowCloses() {
        val main = launch()
        shadowOf(main).clickMenuItem(R.id.help)
        val help = main.follow(HelpActivity::class.java)
        // The title comes from the help string that HelpActivity sets on its toolbar.
        assertEquals("Помощь", help.toolbar().title)
        help.toolbar().clickNavigation()
        assertTrue(help.isFinishing)
    }

    @Test
    fun bothScreensLoadTheirBannerAndTheLessonShowsItsLoadedInterstitial() {
        val main = launch()
        // Each screen's banner is loaded exactly once while it is set up.
        assertEquals(1, main.findViewById<AdView>(R.id.adView)!!.loadCount)
        val controller = Robolectric.buildActivity(DetailActivity::class.java,
            Intent().putExtra("group_name", "Глава 1. Введение в HTML5").putExtra("child_name", "Что такое HTML"))
        val detail = controller.setup().get()
        assertEquals(1, detail.findViewById<AdView>(R.id.adView)!!.loadCount)
        // The ad requested in onCreate arrives after the first resume; the next resume shows it.
        val ad = ReflectionHelpers.getField<InterstitialAd>(detail, "mInterstitialAd")
        assertEquals(0, ad.showCount)
        controller.pause().resume()
        assertEquals(1, ad.showCount)
        // A page's script calls app.makeToast(a, b).
        val bridge = shadowOf(detail.webView()).getJavascriptInterface("app") as DetailActivity.WebViewJavaScriptInterface
        bridge.makeToast(1, 2)
        // idle runs whatever the bridge call posted to the main looper before the show count is
        // read.
        idle()
        assertEquals(2, ad.showCount)
    }
}
