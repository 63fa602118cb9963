/*
 * Shows the recipes of one menu in a grid, with search, add, open and remove actions. The menu id
 * from the navigation arguments is handed to the activity-scoped view model before the collectors
 * start. The view model's current-menu stream then sets the title, and its menu-with-recipes
 * stream switches between the list and the empty view. Search text goes to the view model on every
 * change. Adapter clicks either navigate to the details screen or ask the view model to remove a
 * recipe. The binding exists only between onCreateView and onDestroyView.
 */
package com.ixrivia.whattoeat.ui.menu.recipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.MenuRecipeAdapter
import com.ixrivia.whattoeat.ads.BannerAdManger
import com.ixrivia.whattoeat.databinding.FragmentMenuRecipesBinding
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.repository.MainRepository
import com.ixrivia.whattoeat.utils.Constants
import com.ixrivia.whattoeat.utils.IMainActivity
import com.ixrivia.whattoeat.utils.navigateSafe
import com.ixrivia.whattoeat.utils.repeatOnLifeCycle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MenuRecipeFragment : Hilt_MenuRecipeFragment(), MenuRecipeAdapter.ItemClickListener {

    /**
     * Scoped to the activity, so its state, such as the current menu id and search query, outlives
     * this fragment and is shared with the activity's other fragments.
     */
    private val viewModel: MenuRecipeViewModel by activityViewModels()

    private var _binding: FragmentMenuRecipesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, for example from a callback that
     * runs after the view is gone.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var bannerAdManger: BannerAdManger

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Created once on first use, so a recreated view is given the same adapter instance.
     */
    private val recipeAdapter by lazy {
        MenuRecipeAdapter(this)
    }

    private val menuNavArgs: MenuRecipeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMenuRecipesBinding.inflate(inflater, container, false)
        // Only needs the binding, so it runs here before the lifecycle owner is set.
        setupUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Set before the menu and recipe collectors below are registered, so their first values
        // come after the view model knows this menu's id.
        viewModel.setCurrentMenuId(menuNavArgs.menuId)
        setUpToolbar()
        getCurrentMenu()
        setUpSearch()
        getRecipes()
        handleAddingRecipe()
        handleAds()
    }

    private fun setupUI() {
        binding.menuRecipesRv.apply {
            val columnsCount = resources.getInteger(R.integer.recipe_span_count)
            layoutManager = GridLayoutManager(requireContext(), columnsCount)
            adapter = recipeAdapter
        }
    }

    private fun getCurrentMenu() {
        repeatOnLifeCycle(viewModel.currentMenu) {
            // A null menu clears the title.
            binding.title = it?.name
        }
    }

    private fun getRecipes() {
        repeatOnLifeCycle(viewModel.currentMenuWithRecipes) {
            // Hidden on the first emission, whether that list is empty or not.
            binding.loadingView.isVisible = false
            // The empty branch only hides the list and does not submit an empty list. After a
            // search that matches nothing, the old items are still in the adapter until a
            // non-empty list arrives.
            if (it.isEmpty()) {
                binding.emptyView.isVisible = true
                binding.menuRecipesRv.isVisible = false
            } else {
                binding.emptyView.isVisible = false
                binding.menuRecipesRv.isVisible = true
                recipeAdapter.submitList(it)
            }
        }
    }

    private fun setUpSearch() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing extra, because each keystroke already updates the query.
            override fun onQueryTextSubmit(query: String?): Boolean = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null text, as from a cleared field, becomes an empty query.
                viewModel.setSearchQuery(newText ?: "")
                return true
            }
        })
    }

    private fun handleAddingRecipe() {
        binding.addRecipeBtn.setOnClickListener {
            // Menu ids 1 and 2 are the built-in favorites and recently viewed menus
            val dialogTitle = when (menuNavArgs.menuId) {
                MainRepository.FAVORITES_ID -> getString(R.string.add_to_favorites_text)
                2L -> getString(R.string.add_to_recently_viewed)
                else -> {
                    // Any other menu gets the prefix string, formatted with this menu's title as
                    // its argument.
                    getString(R.string.add_recipe_prefix)
                        .format(menuNavArgs.title)
                }
            }
            val action =
                MenuRecipeFragmentDirections.actionMenuRecipeFragmentToAddRecipesFragment(
                    dialogTitle,
                    menuNavArgs.title,
                    menuId = menuNavArgs.menuId
                )
            findNavController().navigateSafe(action)
        }
    }

    private fun handleAds() {
        // Both flags must be true, the global ads switch and the one for this screen. Otherwise no
        // ad is attached.
        if (remoteConfig.getBoolean(Constants.IS_ADS_ENABLED_KEY)
            && remoteConfig.getBoolean(Constants.IS_MENU_RECIPES_ADS_ENABLED)
        ) {
            bannerAdManger.setAdViewToLayout(binding.adView)
            binding.adView.isVisible = true
        } else {
            binding.adView.isVisible = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not kept. The adapter
        // outlives the view, so the list lets go of it first.
        binding.menuRecipesRv.adapter = null
        _binding = null
    }

    private fun setUpToolbar() {
        // Throws ClassCastException if the host activity does not implement IMainActivity.
        val mainActivity = activity as IMainActivity
        binding.recipeToolbar.inflateMenu(R.menu.main)
        // Toolbar item clicks are passed to the activity's options handler.
        binding.recipeToolbar.setOnMenuItemClickListener(requireActivity()::onOptionsItemSelected)
        NavigationUI.setupWithNavController(
            binding.recipeToolbar,
            findNavController(),
            mainActivity.appBarConfiguration
        )

    }

    override fun onRecipeClickListener(recipe: Recipe?) {
        // Null items are ignored. A recipe with no title is opened with the app name as its title.
        recipe?.let {
            val action =
                MenuRecipeFragmentDirections.actionMenuRecipeFragmentToDetailsFragment(
                    recipe.id, recipe.title ?: getString(R.string.app_name)
                )
            findNavController().navigateSafe(action)
        }
    }

    override fun onRecipeRemovedClickListener(recipe: Recipe?) {
        // Nothing is removed if the recipe or its id is null.
        recipe?.id?.let {
            viewModel.removeRecipeFromMenu(it)
        }
    }
}
