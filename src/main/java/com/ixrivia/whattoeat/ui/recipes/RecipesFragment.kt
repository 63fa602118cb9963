/*
 * Shows recipes in a paged grid, with search, a filter screen, adapter callbacks and an optional
 * banner ad. onCreateView inflates the binding and sets up the grid; onViewCreated then wires the
 * toolbar, search, filter button, paging collection and ads in that order. Search text goes to the
 * activity-scoped view model, whose recipes flow feeds the paging adapter. The adapter's load
 * states drive the loading view, an error toast and a scroll back to the top. Item clicks either
 * navigate or are passed to the view model.
 */
package com.ixrivia.whattoeat.ui.recipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.RecipePagingAdapter
import com.ixrivia.whattoeat.ads.BannerAdManger
import com.ixrivia.whattoeat.databinding.FragmentRecipesBinding
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.model.uitls.RecipeType
import com.ixrivia.whattoeat.utils.Constants
import com.ixrivia.whattoeat.utils.IMainActivity
import com.ixrivia.whattoeat.utils.navigateSafe
import com.ixrivia.whattoeat.utils.repeatOnLifeCycle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class RecipesFragment : Hilt_RecipesFragment(), RecipePagingAdapter.ItemClickListener {
    private var _binding: FragmentRecipesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var bannerAdManger: BannerAdManger

    /**
     * Scoped to the activity, so the search query and paged data outlive this fragment's view and
     * can be shared with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<RecipesViewModel>()
    /**
     * Created once per fragment instance and reused when the view is recreated, so paged data
     * already loaded is kept.
     */
    private val recipesAdapter: RecipePagingAdapter by lazy {
        RecipePagingAdapter(this,true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecipesBinding.inflate(inflater, container, false)
        setupUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setUpToolbar()
        setUpSearch()
        handleFilters()
        getRecipes()
        handleAds()
    }

    private fun setupUI() {
        binding.recipeRv.apply {
            val spanCount = resources.getInteger(R.integer.recipe_span_count)
            val gridLayoutManager = GridLayoutManager(requireContext(), spanCount)
            // Recipe items take one span and every other view type takes two. With a span count of
            // 2, recipes sit two per row and any other item fills a whole row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val viewType = recipesAdapter.getItemViewType(position)
                    if (viewType == RecipeType.RECIPE.ordinal) {
                        return 1
                    }
                    return 2
                }
            }
            layoutManager = gridLayoutManager
            adapter = recipesAdapter
        }
    }

    private fun handleAds() {
        // The banner is shown only when both remote flags are true; otherwise the ad container is
        // hidden and takes no space.
        if (remoteConfig.getBoolean(Constants.IS_ADS_ENABLED_KEY) && remoteConfig.getBoolean(Constants.IS_RECIPES_ADS_ENABLED)) {
            bannerAdManger.setAdViewToLayout(binding.adView)
            binding.adView.visibility = View.VISIBLE
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    private fun setUpToolbar() {
        // The host activity must implement IMainActivity, or this cast throws.
        val mainActivity = activity as IMainActivity
        binding.recipeToolbar.inflateMenu(R.menu.main)
        // Menu taps are handed to the activity, so it handles the options menu items.
        binding.recipeToolbar.setOnMenuItemClickListener(requireActivity()::onOptionsItemSelected)
        NavigationUI.setupWithNavController(binding.recipeToolbar, findNavController(), mainActivity.appBarConfiguration)
    }

    private fun setUpSearch() {
        binding.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Nothing happens on submit because the query is already sent on every text
                // change.
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Each keystroke updates the query, and a null query is sent as an empty string.
                viewModel.setSearchQuery(query ?: "")
                return true
            }

        })
    }

    private fun handleFilters() {
        binding.filterBtn.setOnClickListener {
            val directions =
                RecipesFragmentDirections.actionNavRecipesToRecipeFiltersFragment()
            findNavController().navigateSafe(directions)
        }
    }

    private fun getRecipes() {
        repeatOnLifeCycle(viewModel.recipes) {
            // Each new PagingData replaces what the adapter shows.
            recipesAdapter.submitData(it)
        }
        repeatOnLifeCycle(recipesAdapter.loadStateFlow) {
            // The loading view and the list are never visible at the same time during a refresh.
            binding.loadingView.isVisible = it.refresh is LoadState.Loading
            binding.recipeRv.isVisible = it.refresh !is LoadState.Loading
            if (it.refresh is LoadState.Error) {
                Toast.makeText(
                    context,
                    (it.refresh as LoadState.Error).error.message,
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }

        // Scroll back to the top once a refresh has finished while the list is being updated
        repeatOnLifeCycle(
            recipesAdapter.loadStateFlow.distinctUntilChangedBy {
                // Reacts once per change of the source refresh state, not on every load-state
                // emission.
                it.source.refresh
            }
                .filter { it.source.refresh is LoadState.NotLoading }
                .filter { viewModel.isUpdating }
        ){
            // Scrolling is skipped when the refreshed list is empty.
            if (recipesAdapter.itemCount > 0) {
                binding.recipeRv.scrollToPosition(0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad views are removed while the binding is still set, before _binding is cleared
        // below.
        binding.adView.removeAllViews()
        // The adapter outlives the view: the list lets go of it, so the adapter keeps no observer
        // of the destroyed list. setupUI sets it on the next view.
        binding.recipeRv.adapter = null
        _binding = null
    }

    override fun onRecipeClickListener(recipe: Recipe?) {
        recipe?.let {
            val directions = RecipesFragmentDirections.actionNavRecipesToDetailsFragment(
                it.id, it.title ?: "الوصفة"
            )
            findNavController().navigateSafe(directions)
        }
    }

    override fun onRecipeAddedToFavorites(recipe: Recipe?) {
        // The recipe is passed on as is, even when it is null.
        viewModel.addRecipeToFavorite(recipe)
    }

    override fun onRecipeAddedToMyMeals(recipe: Recipe?) {
        viewModel.insertRecipeToMeal(recipe)
    }
}
