package com.ixrivia.whattoeat

import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.database.AppDatabase
import com.ixrivia.whattoeat.di.DatabaseModule
import com.ixrivia.whattoeat.di.NetworkModule
import com.ixrivia.whattoeat.ui.MainActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import recipesapi.RecipesApiServer

/**
 * Base of the tests that drive the app as a user does. Before each test it starts the recipes API
 * stand-in on a free port and points the app at it (NetworkModule's base-URL setting); [launch]
 * starts MainActivity as the launcher does (MainApplication, its Hilt graph, Room, Retrofit).
 * Background work (Room, OkHttp, paging) runs on real threads: [waitUntil] runs the main looper
 * until a condition holds. [db] is a second Room instance on the app's database file, for checks.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: HttpServer
    lateinit var activity: MainActivity

    @Before
    fun startApi() {
        server = RecipesApiServer.start(0)
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, "http://localhost:${server.address.port}/")
    }

    @After
    fun stopApi() {
        server.stop(0)
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    /** Starts the activity the launcher starts: the manifest's MAIN/LAUNCHER entry. */
    fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<MainActivity>
        activity = Robolectric.buildActivity(launcher, intent).setup().get()
        waitUntil { currentFragment() != null }
        return activity
    }

    /** Runs the main looper until [condition] holds; fails after [timeoutMs] (CI machines are slow). */
    fun waitUntil(timeoutMs: Long = 60_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // The main looper's clock moves with the wait, so delayed work runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun currentFragment(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.childFragmentManager?.primaryNavigationFragment

    fun <T : View> view(id: Int): T = currentFragment()!!.requireView().findViewById<T>(id)!!

    /** The item view at [position] of [list], scrolled to and laid out. */
    fun holder(list: RecyclerView, position: Int): View {
        // Scrolls on each try: rows that are all replaced after the scroll put the list back at its top.
        waitUntil { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks the view at [position] of [list], once it has been scrolled to and laid out. */
    fun clickItem(list: RecyclerView, position: Int, childId: Int? = null) {
        val item = holder(list, position)
        (if (childId != null) item.findViewById<View>(childId)!! else item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    val db: AppDatabase by lazy { DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication()) }
}
