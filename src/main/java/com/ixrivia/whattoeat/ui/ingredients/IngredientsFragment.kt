/*
 * Lets the user pick ingredients from a paged chip list or a search box with suggestions, shows
 * each pick as a removable chip, and then navigates to recipes for the chosen ids. The view model
 * holds the selection as a map keyed by ingredient id. The chip group, the adapter's checked flags
 * and the button visibility are kept in step with that map. View-model flows feed the adapters
 * through lifecycle-bound collectors started in onViewCreated, and user actions go back through
 * addIngredient and removeIngredient.
 */
package com.ixrivia.whattoeat.ui.ingredients

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.paging.LoadState
import androidx.paging.map
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.IngredientChipAdapter
import com.ixrivia.whattoeat.ads.BannerAdManger
import com.ixrivia.whattoeat.databinding.FragmentIngredientsBinding
import com.ixrivia.whattoeat.model.ui.Ingredient
import com.ixrivia.whattoeat.utils.Constants
import com.ixrivia.whattoeat.utils.IMainActivity
import com.ixrivia.whattoeat.utils.navigateSafe
import com.ixrivia.whattoeat.utils.repeatOnLifeCycle
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.chip.Chip
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull

@AndroidEntryPoint
class IngredientsFragment : Hilt_IngredientsFragment(), IngredientChipAdapter.ItemClickListener {

    private var _binding: FragmentIngredientsBinding? = null
    /**
     * Non-null access to the binding; valid only between onCreateView and onDestroyView, since
     * _binding is null outside that window and access throws.
     */
    private val binding get() = _binding!!
    private val viewModel: IngredientsViewModel by viewModels()


    /**
     * Lazy because requireContext needs an attached fragment; it starts empty and is refilled each
     * time searchResult emits.
     */
    private val searchAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter(
            requireContext(),
            R.layout.item_array_adapter,
            mutableListOf()
        )
    }

    @Inject
    lateinit var bannerAdManger: BannerAdManger

    private val ingredientsAdapter: IngredientChipAdapter by lazy {
        IngredientChipAdapter(this)
    }

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding must exist before setupUI, which wires the RecyclerView through it.
        _binding = FragmentIngredientsBinding.inflate(inflater, container, false)
        setupUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        setUpToolbar()
        setupIngredients()
        handleSearch()
        showRecipes()
        handleAds()
        // The inner job is tied to the view lifecycle: it shows the loading view, waits 500 ms,
        // and only then starts collecting the paged ingredients.
        lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                binding.loadingView.visibility = View.VISIBLE
                delay(500)
                getIngredients()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun handleAds() {
        // Both remote-config flags must be true for the banner; if either is false the ad view is
        // hidden.
        if (remoteConfig.getBoolean(Constants.IS_ADS_ENABLED_KEY) &&
            remoteConfig.getBoolean(Constants.IS_INGREDIENTS_ADS_ENABLED)
        ) {
            bannerAdManger.setAdViewToLayout(binding.adView)
            binding.adView.visibility = View.VISIBLE
        } else {
            binding.adView.visibility = View.GONE
        }
    }


    private fun setupIngredients() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Takes one snapshot of the selection each time the view reaches STARTED, and a
                // null snapshot ends that round; chips whose tag already matches an id are
                // skipped, so restarting does not duplicate them.
                val selectedIngredients = viewModel.currentSelectedIngredients.firstOrNull() ?: return@repeatOnLifecycle
                selectedIngredients.values.forEach { ingredient ->
                    val selectedChip = binding.selectedChipsGroup.findViewWithTag<Chip?>(ingredient.id)
                    if (selectedChip == null)
                        addIngredientChipToSelectedChips(ingredient)
                }
            }
        }
    }


    private fun setupUI() {
        // A row-direction flexbox with FLEX_START wraps the chips left to right, line by line.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.ingredientsChipsRv.layoutManager = layoutManager
        binding.ingredientsChipsRv.adapter = ingredientsAdapter
    }

    private fun setUpToolbar() {
        val mainActivity = activity as IMainActivity
        binding.ingredientsToolbar.inflateMenu(R.menu.main)
        // Toolbar menu clicks are forwarded to the activity's onOptionsItemSelected.
        binding.ingredientsToolbar.setOnMenuItemClickListener(requireActivity()::onOptionsItemSelected)
        NavigationUI.setupWithNavController(
            binding.ingredientsToolbar,
            findNavController(),
            mainActivity.appBarConfiguration
        )
    }

    private fun getIngredients() {
        repeatOnLifeCycle(viewModel.ingredients) { pagingData ->
            val selectedIngredients = viewModel.currentSelectedIngredients.firstOrNull()
            // Marks each paged item checked when its id is a key in the selection; for example,
            // with {3: Tomato} selected, id 3 becomes checked and id 4 unchecked. If the selection
            // is null, the flags are left as they are.
            val data = pagingData.map { ingredient ->
                selectedIngredients?.let {
                    ingredient.isChecked = selectedIngredients.containsKey(ingredient.id)
                }
                ingredient
            }
            ingredientsAdapter.submitData(data)
        }
        repeatOnLifeCycle(ingredientsAdapter.loadStateFlow) { loadState ->
            val refresh = loadState.refresh
            // The loading view shows only while refresh is Loading, and the list only when it is
            // NotLoading; on Error both are hidden and the error message is toasted.
            binding.loadingView.isVisible = refresh is LoadState.Loading
            binding.ingredientsChipsRv.isVisible = refresh is LoadState.NotLoading
            if (refresh is LoadState.Error) {
                val errorMessage = refresh.error.message
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }


    private fun handleSearch() {
        val ingredientAutoTv = binding.ingredientAutoTv
        ingredientAutoTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke sends the whole current text to the view model as the query.
                viewModel.setSearchQuery(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Suggestions drop down only once at least two characters are typed.
        ingredientAutoTv.threshold = 2
        ingredientAutoTv.setAdapter(searchAdapter)

        repeatOnLifeCycle(viewModel.searchResult) { result ->
            val autoSearchResult = result.keys.filterNotNull()
            searchAdapter.clear()
            searchAdapter.addAll(autoSearchResult)
            searchAdapter.filter.filter(ingredientAutoTv.text, ingredientAutoTv)
        }


        ingredientAutoTv.setOnItemClickListener { parent, _, position, _ ->
            val selectedIngredient = parent.getItemAtPosition(position) as String
            // The clicked name is looked up in the latest searchResult; if the map no longer holds
            // it, the click does nothing.
            val ingredient = viewModel.searchResult.value?.get(selectedIngredient)
            ingredient?.let {
                addIngredientChipToSelectedChips(ingredient)
                ingredientsAdapter.checkIngredient(ingredient)
                // Clearing the text, selection and focus closes the dropdown after a pick.
                ingredientAutoTv.setText("")
                ingredientAutoTv.clearListSelection()
                ingredientAutoTv.clearFocus()
            }

        }

        repeatOnLifeCycle(viewModel.currentSelectedIngredients) { map ->
            if (map.isNullOrEmpty()) {
                binding.ingredientsTv.visibility = View.GONE
                binding.showRecipesBtn.visibility = View.GONE
            } else {
                binding.ingredientsTv.visibility = View.VISIBLE
                binding.showRecipesBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun showRecipes() {
        binding.showRecipesBtn.setOnClickListener {
            // A null id list leaves nothing to search with, so the click is ignored; the three
            // trailing -1 arguments are passed as they stand.
            val ingredientsIds = viewModel.getIngredientsIds() ?: return@setOnClickListener
            val action = IngredientsFragmentDirections
                .actionNavIngredientsToExploreRecipesFragment(
                    ingredientsIds,
                    getString(R.string.menu_recipes),
                    -1,-1,-1
                )
            findNavController().navigateSafe(action)
        }
    }


    private fun removeChipIngredient(ingredient: Ingredient) {
        // Chips are found by the tag that addIngredientChipToSelectedChips sets to the ingredient
        // id.
        val chip = binding.selectedChipsGroup.findViewWithTag<Chip?>(ingredient.id)
        binding.selectedChipsGroup.removeView(chip)
        viewModel.removeIngredient(ingredient)
    }


    private fun addIngredientChipToSelectedChips(ingredient: Ingredient) {
        // Inflated without a parent because it is added to the chip group below.
        val chip = layoutInflater.inflate(R.layout.item_chip, null, false) as Chip
        chip.text = ingredient.name
        chip.tag = ingredient.id
        chip.isChecked = true
        // Not checkable, so tapping does not toggle it; only the close icon removes it.
        chip.isCheckable = false
        // Closing undoes all three records of the pick: the chip view, the view-model selection
        // and the adapter's checked state.
        chip.setOnCloseIconClickListener {
            ingredient.isChecked = false
            binding.selectedChipsGroup.removeView(it)
            viewModel.removeIngredient(ingredient)
            ingredientsAdapter.uncheckIngredient(ingredient)
        }
        chip.closeIcon = ResourcesCompat.getDrawable(chip.resources, R.drawable.ic_close, null)
        chip.isCloseIconVisible = true
        binding.selectedChipsGroup.addView(chip)
        // Each chip added here is also recorded in the view model, which drives the button
        // visibility and the ids used for navigation.
        viewModel.addIngredient(ingredient)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Ad views are detached while the binding is still non-null, just before it is released.
        binding.adView.removeAllViews()
        _binding = null
    }

    /**
     * Called by IngredientChipAdapter when a chip toggles. A check adds a chip only if the
     * ingredient is not already among the selected values, and an uncheck removes one only if it
     * is, so chips are never duplicated or removed twice.
     */
    override fun onChipSelectedListener(item: Ingredient?, isChecked: Boolean) {
        item?.let { ingredient ->
            if (isChecked) {
                val selectedIngredients = viewModel.currentSelectedIngredients.value
                if (selectedIngredients == null || !selectedIngredients.values.contains(ingredient))
                    addIngredientChipToSelectedChips(ingredient)
            } else {
                val selectedIngredients = viewModel.currentSelectedIngredients.value
                if (selectedIngredients != null && selectedIngredients.values.contains(ingredient))
                    removeChipIngredient(ingredient)
            }
        }
    }


}
