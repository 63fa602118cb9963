/*
 * Shows a searchable, paged grid of recipes from which the user picks one to add to a meal or a
 * menu. onCreateView inflates the binding and attaches the grid adapter. onViewCreated passes the
 * navigation arguments to the view model, then wires the toolbar, search, filter button and paging
 * collectors. Search text goes into the view model, whose recipes flow feeds the adapter, and the
 * adapter's load states drive the loading view, error toasts and scroll reset. A click stores the
 * recipe through the view model and navigates to the meal or menu screen.
 */
package com.ixrivia.whattoeat.ui.recipes.add_recipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.RecipePagingAdapter
import com.ixrivia.whattoeat.databinding.FragmentAddRecipesBinding
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.utils.IMainActivity
import com.ixrivia.whattoeat.utils.navigateSafe
import com.ixrivia.whattoeat.utils.repeatOnLifeCycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class AddRecipesFragment : Hilt_AddRecipesFragment(), RecipePagingAdapter.ItemClickListener {

    private var _binding: FragmentAddRecipesBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, so every listener and
     * collector that touches it must live with the view.
     */
    private val binding get() = _binding!!
    private val viewModel: AddRecipesViewModel by viewModels()
    /**
     * Lazy, so one adapter is created per fragment instance and reused if the view is recreated;
     * the fragment itself receives its clicks.
     */
    private val recipesAdapter: RecipePagingAdapter by lazy {
        RecipePagingAdapter(this, false)
    }
    private val addRecipeArgs: AddRecipesFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddRecipesBinding.inflate(inflater, container, false)
        // Runs before onViewCreated because it only needs the freshly inflated views.
        setupUI()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        // Stored in the view model before any collector starts, since the click handler later asks
        // the view model which adding mode applies.
        val mealDate = addRecipeArgs.mealDate
        val menuId = addRecipeArgs.menuId
        viewModel.setCurrentMealDate(mealDate)
        viewModel.setCurrentMenuId(menuId)

        setUpToolbar()
        setUpSearch()
        handleFilters()
        getRecipes()
    }

    private fun setupUI() {
        // Read from resources so the column count can differ by configuration.
        val recipeSpanCount =
            binding.addRecipesRv.resources.getInteger(R.integer.recipe_span_count)

        binding.addRecipesRv.apply {
            layoutManager = GridLayoutManager(requireContext(), recipeSpanCount)
            adapter = recipesAdapter
        }
    }

    private fun setUpToolbar() {
        val mainActivity = activity as IMainActivity
        binding.recipeToolbar.inflateMenu(R.menu.main)
        // Toolbar menu clicks are handed to the activity's options handler.
        binding.recipeToolbar.setOnMenuItemClickListener(requireActivity()::onOptionsItemSelected)
        binding.toolbarTitleTv.text = addRecipeArgs.title
        NavigationUI.setupWithNavController(
            binding.recipeToolbar,
            findNavController(),
            mainActivity.appBarConfiguration
        )
    }

    private fun setUpSearch() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting does nothing extra; the search already reacts to each text change.
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // A null query becomes an empty string, so clearing the field resets the search.
                viewModel.setSearchQuery(query ?: "")
                return true
            }
        })
    }

    private fun handleFilters() {
        binding.filterBtn.setOnClickListener {
            findNavController().navigateSafe(
                AddRecipesFragmentDirections.actionAddRecipesFragmentToRecipeFiltersFragment()
            )
        }
    }

    private fun getRecipes() {
        // Each PagingData emitted by the view model replaces the adapter's content.
        repeatOnLifeCycle(viewModel.recipes) { pagingData ->
            recipesAdapter.submitData(pagingData)
        }

        repeatOnLifeCycle(recipesAdapter.loadStateFlow) {
            // The spinner and the grid are mutually exclusive, and the grid is hidden only while a
            // refresh is loading.
            binding.loadingView.isVisible = it.refresh is LoadState.Loading
            binding.addRecipesRv.isVisible = it.refresh !is LoadState.Loading

            // Shows the refresh error's message, which covers failures of the initial or reloaded
            // page but not of appended pages.
            if (it.refresh is LoadState.Error)
                Toast.makeText(
                    context,
                    (it.refresh as LoadState.Error).error.message,
                    Toast.LENGTH_LONG
                ).show()
        }

        // Scroll back to the top once a refresh has finished loading
        repeatOnLifeCycle(recipesAdapter.loadStateFlow.distinctUntilChangedBy {
            // Keying on refresh alone ignores append and prepend updates, so scrolling past the
            // first page does not jump back.
            it.refresh
        }.filter {
            it.refresh is LoadState.NotLoading
        }) {
            binding.addRecipesRv.scrollToPosition(0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the destroyed view.
        _binding = null
    }

    override fun onRecipeClickListener(recipe: Recipe?) {
        // A null recipe is ignored.
        recipe?.let {
            // The two modes are checked independently, so if both report true, the recipe is
            // inserted twice and two navigations are issued.
            if (viewModel.isAddingMealRecipe()) {
                viewModel.insertRecipeToMeal(recipe)
                val successMsg = "تم إضافة ${recipe.title} لوجباتك بنجاح"
                Toast.makeText(context, successMsg, Toast.LENGTH_SHORT).show()
                findNavController().navigateSafe(
                    AddRecipesFragmentDirections.actionAddRecipesFragmentToNavMeal()
                )

            }
            if (viewModel.isAddingMenuRecipe()) {
                viewModel.insertRecipeToMenu(recipe)
                val successMsg = "تم إضافة ${recipe.title} لقائمتك بنجاح"
                Toast.makeText(context, successMsg, Toast.LENGTH_SHORT).show()
                findNavController().navigateSafe(
                    AddRecipesFragmentDirections
                        .actionAddRecipesFragmentToMenuRecipeFragment(
                            viewModel.getCurrentMenuId() ?: -1,
                            addRecipeArgs.menuTitle
                        )
                )
            }
        }
    }

    /**
     * Favorite and my-meals actions from the adapter have no effect on this screen.
     */
    override fun onRecipeAddedToFavorites(recipe: Recipe?) {}

    override fun onRecipeAddedToMyMeals(recipe: Recipe?) {}

}
