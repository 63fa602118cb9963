/*
 * Hosts the app's single navigation graph, wiring a toolbar, a side drawer, a bottom bar and a
 * central "eat" floating button to one NavController. onCreate must run in order: binding first,
 * then Remote Config fetch, then the toolbar, bottom-bar and button setup, then navigation wiring
 * that reads the binding. A destination-change listener keeps the floating button and the
 * bottom-bar placeholder slot in step. It hides both on the suggestion screens and restores them
 * elsewhere, using isFabAnimating to catch a show animation that is still running. Drawer and
 * bottom-bar taps go through custom listeners rather than default menu-to-destination matching.
 */
package com.ixrivia.whattoeat.ui

import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.transition.TransitionManager
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.databinding.ActivityMainBinding
import com.ixrivia.whattoeat.repository.MainRepository
import com.ixrivia.whattoeat.ui.explore.ExploreViewModel
import com.ixrivia.whattoeat.utils.IMainActivity
import com.ixrivia.whattoeat.utils.navigateSafe
import com.ixrivia.whattoeat.utils.navigateSafeToDestination
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationBarMenuView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Exposes appBarConfiguration and the bottom bar through IMainActivity, so its fragments can reach
 * shared chrome.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), IMainActivity {
    /**
     * Field-injected by Hilt and first read in setUpRemoteConfig, which runs after super.onCreate.
     */
    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Assigned only in setUpNavigation; reading it before onCreate reaches that call throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var appBarConfiguration: AppBarConfiguration
        private set
    private lateinit var binding: ActivityMainBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var drawerLayout: DrawerLayout
    private val exploreViewModel: ExploreViewModel by viewModels()
    /**
     * True while the eat button's show animation runs, so the destination listener can re-show the
     * button even though isShown already reports true mid-animation.
     */
    private var isFabAnimating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val splashScreen = installSplashScreen()
        // The splash stays up while the ViewModel's loading value is true.
        splashScreen.setKeepOnScreenCondition {
            exploreViewModel.isSplashLoading.value
        }
        // The later setup calls all read this binding, so it has to be assigned before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setContentView(binding.root)
        // fetchAndActivate is asynchronous and its task is not awaited, so values may not be
        // active yet when the UI is built.
        setUpRemoteConfig()
        setUpUI()
        setUpNavigation()
    }

    private fun setUpUI() {
        setSupportActionBar(binding.appBarMain.toolbar)
        binding.appBarMain.bottomNav.background = null
        // The third menu item (index 2) is disabled so taps on it do nothing; a menu with fewer
        // than three items makes getItem throw.
        binding.appBarMain.bottomNav.menu.getItem(2).isEnabled = false
        firebaseAnalytics = Firebase.analytics
        val animationListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isFabAnimating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isFabAnimating = false
            }

            override fun onAnimationCancel(animation: Animator) {
                isFabAnimating = false
            }

            // A repeat counts as still animating, so the flag only drops on end or cancel.
            override fun onAnimationRepeat(animation: Animator) {
                isFabAnimating = true
            }
        }
        // Only show animations are observed, so the flag never tracks a hide animation.
        binding.appBarMain.eatBtn.addOnShowAnimationListener(animationListener)
    }

    private fun setUpRemoteConfig() {
        remoteConfig.fetchAndActivate()
    }

    private fun setUpNavigation() {
        drawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        val bottomNavView: BottomNavigationView = binding.appBarMain.bottomNav
        // The cast throws if the container holds no fragment or one of another type.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // At these destinations Up shows the drawer icon instead of a back arrow.
        val topLevelDestinationSetWithMenu = setOf(
            R.id.nav_explore, R.id.nav_recipes, R.id.nav_ingredients,
            R.id.nav_favorites, R.id.nav_menu, R.id.nav_meal,
            R.id.nav_shopping, R.id.nav_what_to_eat, R.id.menuRecipeFragment
        )
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationSetWithMenu)
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }.build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // The bottom bar's item listener set further down replaces the one this call installs, so
        // taps follow the custom actions, while this call still keeps the checked item in sync.
        bottomNavView.setupWithNavController(navController)
        binding.appBarMain.eatBtn.setOnClickListener {
            navController.navigateSafeToDestination(R.id.navigate_to_suggestion_navigation)
        }
        // On the suggestion screens the button and placeholder slot are hidden; on every other
        // destination they are restored.
        navController.addOnDestinationChangedListener { _: NavController,
                                                        destination: NavDestination,
                                                        _: Bundle? ->
            when (destination.id) {
                R.id.nav_what_to_eat, R.id.suggestedMealsFragment, R.id.suggestionFragment -> {
                    val item = binding.appBarMain.bottomNav.menu.findItem(R.id.placeholder)
                    // If the button is already hidden, as when moving from suggestedMealsFragment
                    // to suggestionFragment, nothing runs and the placeholder keeps its state.
                    if (binding.appBarMain.eatBtn.isShown) {
                        binding.appBarMain.eatBtn.hide(object : FloatingActionButton.OnVisibilityChangedListener() {
                            override fun onHidden(fab: FloatingActionButton) {
                                super.onHidden(fab)
                                // The placeholder is hidden only after the hide animation
                                // completes, and running layout transitions in the menu view are
                                // then ended.
                                item.isVisible = false
                                TransitionManager
                                    .endTransitions(binding.appBarMain.bottomNav.getChildAt(0) as? NavigationBarMenuView)
                            }
                        })
                    }
                }
                else -> {
                    // The placeholder is made visible before show() so the slot under the button
                    // is back when it appears; isFabAnimating lets a half-finished show be
                    // restarted.
                    if (!binding.appBarMain.eatBtn.isShown || isFabAnimating) {
                        binding.appBarMain.bottomNav.menu.findItem(R.id.placeholder).isVisible =
                            true
                        TransitionManager
                            .endTransitions(binding.appBarMain.bottomNav.getChildAt(0) as? NavigationBarMenuView)
                        binding.appBarMain.eatBtn.show()
                    }
                }
            }
        }
        // Goes up one entry, then opens menuRecipeFragment with a menuId and a display title;
        // returning true marks the click handled.
        navView.menu.findItem(R.id.nav_favorites).setOnMenuItemClickListener {
            navController.navigateUp()
            val bundle = bundleOf("menuId" to MainRepository.FAVORITES_ID, "title" to "المفضلة")
            navController.navigate(R.id.menuRecipeFragment, bundle)
            drawerLayout.closeDrawers()
            true
        }
        navView.menu.findItem(R.id.nav_recently_viewed).setOnMenuItemClickListener {
            navController.navigateUp()
            // Same route as favorites, but with menuId 2L and its own title.
            val bundle = bundleOf("menuId" to 2L, "title" to "شوهد مؤخراً")
            navController.navigate(R.id.menuRecipeFragment, bundle)
            drawerLayout.closeDrawers()
            true
        }
        // Four items route through navigation actions; any other id returns false, leaving the
        // selection unchanged.
        binding.appBarMain.bottomNav.setOnItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.nav_ingredients -> {
                    navController.navigateSafeToDestination(R.id.navigate_to_ingredients_fragment)
                    true
                }
                R.id.nav_recipes -> {
                    navController.navigateSafeToDestination(R.id.navigate_to_recipes_fragment)
                    true
                }
                R.id.nav_explore -> {
                    navController.navigateSafeToDestination(R.id.navigate_to_explore_fragment)
                    true
                }
                R.id.nav_menu -> {
                    navController.navigateSafeToDestination(R.id.navigate_to_menu_fragment)
                    true
                }
                else -> false
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_contact -> {
                // ACTION_SENDTO with mailto: data limits the chooser to email apps; the subject
                // starts with the app name.
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("support@recipes.example"))
                    putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.app_name)} V1.0.1")
                }
                startActivity(Intent.createChooser(emailIntent, getString(R.string.contact_through)))
                return false
            }
            R.id.action_share -> {
                // Plain-text send of the share string, offered through a chooser.
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text))
                }
                startActivity(Intent.createChooser(shareIntent, getString(R.string.action_share)))
                return false
            }
        }
        // Items other than contact and share go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The NavController is looked up again because it is not kept in a field.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // With the configuration, Up opens the drawer at top-level destinations and pops the stack
        // elsewhere.
        return (navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp())
    }

    override fun getBottomBar(): View {
        return binding.appBarMain.bottomNav
    }

    /**
     * Walks the bottom bar's item views and, for each whose view id equals id, enables shifting
     * and sets it GONE; the casts throw if the children are of other types.
     */
    fun hideBottomNavigationItem(id: Int, view: BottomNavigationView) {
        val bottomNavigationMenuView = view.getChildAt(0) as BottomNavigationMenuView
        for (i in 0 until bottomNavigationMenuView.childCount) {
            val bottomNavigationItemView = bottomNavigationMenuView.getChildAt(i) as BottomNavigationItemView
            if (bottomNavigationItemView.id == id) {
                bottomNavigationItemView.setShifting(true)
                bottomNavigationItemView.visibility = View.GONE
            }
        }
    }

    /**
     * Mirror of hideBottomNavigationItem: matching item views get shifting turned off and are made
     * VISIBLE again.
     */
    fun showBottomNavigationItem(id: Int, view: BottomNavigationView) {
        val bottomNavigationMenuView = view.getChildAt(0) as BottomNavigationMenuView
        for (i in 0 until bottomNavigationMenuView.childCount) {
            val bottomNavigationItemView = bottomNavigationMenuView.getChildAt(i) as BottomNavigationItemView
            if (bottomNavigationItemView.id == id) {
                bottomNavigationItemView.setShifting(false)
                bottomNavigationItemView.visibility = View.VISIBLE
            }
        }
    }

}
