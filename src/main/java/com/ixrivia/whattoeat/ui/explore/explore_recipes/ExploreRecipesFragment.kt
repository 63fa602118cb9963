/*
 * Shows a paged grid of recipes filtered by ids from the navigation arguments, with a search
 * field, a toolbar and an optional banner ad. In onViewCreated the argument ids are pushed into an
 * activity-scoped view model before the recipe stream is collected, so the first page is built
 * with the requested filters. Paging data flows from the view model into the adapter, and the
 * adapter's load states drive the loading view, error toasts and scrolling back to the top.
 * Because the view model outlives this fragment, its selection and search are cleared when the
 * view is destroyed.
 */
package com.ixrivia.whattoeat.ui.explore.explore_recipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.RecipePagingAdapter
import com.ixrivia.whattoeat.ads.BannerAdManger
import com.ixrivia.whattoeat.databinding.FragmentRecipesBinding
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.utils.Constants
import com.ixrivia.whattoeat.utils.IMainActivity
import com.ixrivia.whattoeat.utils.navigateSafe
import com.ixrivia.whattoeat.utils.repeatOnLifeCycle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * Generic fragment that renders recipes based on the selected explore, cuisine or category id
 * or ingredients ids. The ids are obtained from the fragment navigation arguments [ExploreRecipesFragmentArgs]
 */
@AndroidEntryPoint
class ExploreRecipesFragment : Hilt_ExploreRecipesFragment(),
    RecipePagingAdapter.ItemClickListener {

    private var _binding: FragmentRecipesBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var bannerAdManger: BannerAdManger

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig


    /**
     * Scoped to the activity, so the same instance and its filters persist across fragment
     * instances; this is why ids are cleared in getType and onDestroyView.
     */
    private val viewModel by activityViewModels<ExploreRecipesViewModel>()

    /**
     * The fragment itself is the click listener, so item taps call back into the overrides at the
     * end of this class.
     */
    private val recipesAdapter by lazy { RecipePagingAdapter(this, true) }

    private val exploreRecipesArgs: ExploreRecipesFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecipesBinding.inflate(inflater, container, false)
        // Runs after inflation because it configures the RecyclerView held by the new binding.
        setupUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // Must run before getRecipes so the view model already holds this screen's filters when
        // the recipe stream is collected.
        getType()
        setUpToolbar()
        setUpSearch()
        getRecipes()
        handleAds()
    }

    private fun setupUI() {
        binding.recipeRv.apply {
            val spanCount = resources.getInteger(R.integer.recipe_span_count)
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            adapter = recipesAdapter
        }
    }


    /**
     * Gets the selected category, cuisine, explore or ingredients ids if any passed to nav arguments
     **/
    private fun getType() {
        // -1L marks an argument that was not passed; it becomes null so the view model sees no
        // filter for it.
        val exploreId = exploreRecipesArgs.exploreId.takeIf { it != -1L }
        val cuisineId = exploreRecipesArgs.cuisineId.takeIf { it != -1L }
        val categoryId = exploreRecipesArgs.categoryId.takeIf { it != -1L }
        // A null array stays null, an empty array becomes null, and a non-empty array is kept,
        // e.g. [] becomes null and [3, 7] is kept.
        val ingredientsIds = exploreRecipesArgs.ingredientsIds.takeIf { it?.isNotEmpty() ?: true }

        // Clearing first removes ids left by an earlier instance; all four setters then run, with
        // null for any argument that was not passed.
        viewModel.clearSelectedIds()
        viewModel.setCurrentSelectedCategory(categoryId)
        viewModel.setCurrentSelectedCuisine(cuisineId)
        viewModel.setCurrentSelectedExplore(exploreId)
        viewModel.setCurrentSelectedIngredients(ingredientsIds)
    }

    private fun setUpToolbar() {
        // Throws ClassCastException if the host activity does not implement IMainActivity.
        val mainActivity = activity as IMainActivity
        binding.recipeToolbar.inflateMenu(R.menu.main)
        // Toolbar menu clicks are handled by the activity's onOptionsItemSelected.
        binding.recipeToolbar.setOnMenuItemClickListener(requireActivity()::onOptionsItemSelected)
        NavigationUI.setupWithNavController(
            binding.recipeToolbar,
            findNavController(),
            mainActivity.appBarConfiguration
        )
    }

    private fun setUpSearch() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Every keystroke updates the query, and a null query is sent as an empty string;
                // submit is consumed without further action.
                viewModel.setSearchQuery(query ?: "")
                return true
            }
        })
    }


    private fun getRecipes() {
        // Each PagingData emitted by the view model replaces the adapter's contents.
        repeatOnLifeCycle(viewModel.recipes) { recipes ->
            recipesAdapter.submitData(recipes)
        }

        // Listen to adapter loading state to show/hide loading view and errors
        repeatOnLifeCycle(recipesAdapter.loadStateFlow) { loadStates ->
            when (loadStates.refresh) {
                is LoadState.Error -> {
                    // In this branch refresh is an Error, so the loading view is hidden, the list
                    // is shown and the error message appears in a long toast.
                    binding.loadingView.visibility =
                        if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                    binding.recipeRv.visibility =
                        if (loadStates.refresh is LoadState.Loading) View.GONE else View.VISIBLE
                    Toast.makeText(
                        context, (loadStates.refresh as LoadState.Error).error.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
                is LoadState.Loading -> {
                    // A refresh in progress shows the loading view and hides the list.
                    binding.loadingView.visibility =
                        if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                    binding.recipeRv.visibility =
                        if (loadStates.refresh is LoadState.Loading) View.GONE else View.VISIBLE
                }
                else -> {
                    // Any other refresh state hides the loading view and shows the list.
                    binding.loadingView.visibility =
                        if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                    binding.recipeRv.visibility =
                        if (loadStates.refresh is LoadState.Loading) View.GONE else View.VISIBLE
                }
            }
        }

        // scroll to top once the list rendered.
        repeatOnLifeCycle(recipesAdapter.loadStateFlow
            // Only emit when REFRESH LoadState changes
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }) {
            // Only changes to the refresh state pass the distinct filter, so loading more pages
            // does not scroll; after a new query finishes refreshing, the list jumps back to
            // position 0.
            binding.recipeRv.scrollToPosition(0)
        }

    }

    private fun handleAds() {
        // Ads appear only when both remote config flags are true; otherwise the ad view is hidden.
        val adsEnabled = remoteConfig.getBoolean(Constants.IS_ADS_ENABLED_KEY) &&
                remoteConfig.getBoolean(Constants.IS_EXPLORE_RECIPES_ADS_ENABLED)
        if (adsEnabled) {
            bannerAdManger.setAdViewToLayout(binding.adView)
            binding.adView.visibility = View.VISIBLE
        } else {
            binding.adView.visibility = View.GONE
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared selection and search so the next instance starts with no filters.
        viewModel.clearSelectedIds()
        viewModel.setSearchQuery("")
        // Released last because the calls above do not touch the view.
        _binding = null
    }


    /**
     * A null recipe is ignored; otherwise the detail screen opens with the recipe id and its
     * title, or a fixed fallback title when the title is null.
     */
    override fun onRecipeClickListener(recipe: Recipe?) {
        recipe?.let {
            val action = ExploreRecipesFragmentDirections
                .actionExploreRecipesFragmentToDetailsFragment(
                    it.id,
                    recipe.title ?: "الوصفة"
                )
            findNavController().navigateSafe(action)
        }
    }

    override fun onRecipeAddedToFavorites(recipe: Recipe?) {
        // The possibly null recipe is passed unchanged to the view model.
        viewModel.addRecipeToFavorite(recipe)
    }

    override fun onRecipeAddedToMyMeals(recipe: Recipe?) {
        viewModel.insertRecipeToMeal(recipe)
    }
}
