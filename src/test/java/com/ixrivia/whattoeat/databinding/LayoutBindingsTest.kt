/*
 * Checks, under Robolectric, that layout resources inflate through DataBindingUtil into the
 * Binding class derived from their names and bind without error. A reflective scan of R.layout
 * feeds the generic test, which skips the names in plain and shell. A land-qualifier run checks
 * that two layouts pick their landscape Impl. The shell test builds a FragmentActivity whose
 * fragment factory keeps only NavHostFragment real, then inflates activity_main and walks its
 * nested include bindings.
 */
package com.ixrivia.whattoeat.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.ixrivia.whattoeat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every data-binding layout inflates through DataBindingUtil (the app-level mapper, then the
 * layout's Impl, which finds its views by tag and id) into its own Binding class, and binds with
 * no variables set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingsTest {

    /**
     * Names left out of the reflective scan in everyLayoutInflatesIntoItsBinding.
     */
    private val plain = setOf("item_array_adapter", "nav_header_main", "fragment_edit_meal")
    // The shell needs a FragmentActivity for its navigation host (shellInflatesWithItsIncludes).
    private val shell = setOf("activity_main", "app_bar_main", "content_main")

    /**
     * Builds the generated class name by upper-casing the first letter of each
     * underscore-separated part and appending Binding, e.g. app_bar_main becomes
     * AppBarMainBinding; Class.forName throws if no such class exists, which fails the test.
     */
    private fun bindingClass(layout: String): Class<*> = Class.forName(
        "com.ixrivia.whattoeat.databinding." +
            layout.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
    )

    private fun inflate(inflater: LayoutInflater, layout: String): ViewDataBinding {
        // Reads the resource id from the static R.layout field named after the layout;
        // getInt(null) works because the field is static.
        val id = R.layout::class.java.getField(layout).getInt(null)
        // Inflated with no parent and not attached, so no container view is needed.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
        // The layout name is the assertion message, so a failure names the layout that produced
        // the wrong class.
        assertTrue(layout, bindingClass(layout).isInstance(binding))
        // Forces binding evaluation now, with every variable unset, so it happens inside the test.
        binding.executePendingBindings()
        return binding
    }

    /**
     * The application context is wrapped in the app theme so theme attributes used by layouts
     * resolve.
     */
    private fun themed() = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
    )

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        val inflater = themed()
        // Every field of R.layout is a layout name; those in plain and shell are filtered out.
        R.layout::class.java.fields.map { it.name }
            .filter { it !in plain && it !in shell }
            .forEach { inflate(inflater, it) }
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeLayoutsUseTheirLandImpls() {
        val inflater = themed()
        listOf("fragment_suggestion", "fragment_suggested_meals").forEach {
            // Under the land qualifier the runtime class must be the Binding name plus LandImpl,
            // e.g. FragmentSuggestionBindingLandImpl.
            assertEquals(bindingClass(it).simpleName + "LandImpl", inflate(inflater, it).javaClass.simpleName)
        }
    }

    @Test
    fun shellInflatesWithItsIncludes() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val activity = controller.get()
        // The theme is set before create so the inflated views resolve app theme attributes.
        activity.setTheme(R.style.Theme_App)
        // Only the navigation host is real: the screens are not what this test is about.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == NavHostFragment::class.java.name) super.instantiate(classLoader, className)
                else Fragment()
        }
        // The activity is created before inflation so the fragment the layout declares has a
        // created fragment manager to attach to.
        controller.create()
        val binding = inflate(activity.layoutInflater, "activity_main") as ActivityMainBinding
        // Each include level must be its generated Impl, and the nav host view inside content_main
        // keeps the id R.id.nav_host_fragment.
        assertTrue(binding.appBarMain is AppBarMainBindingImpl)
        assertTrue(binding.appBarMain.contentMain is ContentMainBindingImpl)
        assertEquals(R.id.nav_host_fragment, binding.appBarMain.contentMain.navHostFragment.id)
    }
}
