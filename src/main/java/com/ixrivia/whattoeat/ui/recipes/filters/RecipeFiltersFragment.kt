/*
 * Lets the user pick a sort order, cuisines and categories, then hands them to whichever list
 * opened the screen. On first creation only, onCreate seeds this fragment's RecipeFiltersViewModel
 * from that list's current filters; the spinner and chip lists then read and write that view
 * model. Chip clicks update the adapters first and the view model copies the adapters' selected
 * ids. Confirm or clear calls applyFilters, which uses the add-recipes view model when it is found
 * and the activity-scoped recipes view model otherwise, then navigates up.
 */
package com.ixrivia.whattoeat.ui.recipes.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.CategoryChipAdapter
import com.ixrivia.whattoeat.adapters.CuisineChipAdapter
import com.ixrivia.whattoeat.databinding.FragmentRecipeFiltersBinding
import com.ixrivia.whattoeat.model.ui.Category
import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.model.uitls.SortOrder
import com.ixrivia.whattoeat.ui.recipes.RecipesViewModel
import com.ixrivia.whattoeat.ui.recipes.add_recipes.AddRecipesViewModel
import com.ixrivia.whattoeat.utils.repeatOnLifeCycle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sort order, cuisines and categories for the recipe list that opened this screen (the recipes
 * screen or the add-recipes screen); confirm applies them to that list, clear resets them.
 */
@AndroidEntryPoint
class RecipeFiltersFragment : Hilt_RecipeFiltersFragment(), CategoryChipAdapter.ItemClickListener,
    CuisineChipAdapter.ItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that window, so it
     * is used only from view callbacks.
     */
    private var _binding: FragmentRecipeFiltersBinding? = null
    private val binding get() = _binding!!

    private val viewModel: RecipeFiltersViewModel by viewModels()
    /**
     * Shared with the recipes screen through the activity scope, which is how applyFilters reaches
     * that list.
     */
    private val recipesViewModel by activityViewModels<RecipesViewModel>()

    /**
     * Both adapters report chip changes back to this fragment through its listener methods.
     */
    private val categoryChipAdapter: CategoryChipAdapter by lazy { CategoryChipAdapter(this) }
    private val cuisineChipAdapter: CuisineChipAdapter by lazy { CuisineChipAdapter(this) }

    /**
     * The add-recipes screen keeps its view model in its own scope: it is reached through that
     * fragment, which the navigator tags with its back stack entry's id. Null when the recipes
     * screen opened this one.
     */
    private val addRecipesViewModel: AddRecipesViewModel?
        get() = findNavController().previousBackStackEntry
            ?.takeIf { it.destination.id == R.id.addRecipesFragment }
            ?.let { parentFragmentManager.findFragmentByTag(it.id) }
            ?.let { ViewModelProvider(it)[AddRecipesViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen starts from the filters the list already has.
        if (savedInstanceState == null) {
            // Read once, as the getter walks the back stack on each access.
            val addRecipes = addRecipesViewModel
            val sortOrder = addRecipes?.getCurrentSortOrder() ?: recipesViewModel.getCurrentSortOrder()
            val cuisines = addRecipes?.getCurrentCuisines() ?: recipesViewModel.getCurrentCuisines()
            val categories = addRecipes?.getCurrentCategories() ?: recipesViewModel.getCurrentCategories()
            // A null sort order leaves the selection unset, and setupUI then shows the
            // SortOrder.DEFAULT title.
            sortOrder?.let { viewModel.setSelectSortOrder(it.toTitle()) }
            // Null becomes an empty list, which the chip code treats as only "All" checked.
            viewModel.setSelectCuisines(cuisines ?: listOf())
            viewModel.setSelectCategories(categories ?: listOf())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecipeFiltersBinding.inflate(inflater, container, false)
        setupUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        getCuisines()
        getCategories()
        handleButtons()
    }

    private fun setupUI() {
        binding.orderSpinner.setDropDownBackgroundResource(R.color.color_purple_light)
        binding.orderSpinner.setAdapter(
            ArrayAdapter(requireContext(), R.layout.item_array_adapter, viewModel.sortOrders)
        )
        // Passing false sets the text without triggering the dropdown's filtering.
        binding.orderSpinner.setText(
            (viewModel.getSelectedSortOrder() ?: SortOrder.DEFAULT).toTitle(), false
        )
        // Positions index viewModel.sortOrders, the same list given to the adapter, so position 2
        // selects its third title.
        binding.orderSpinner.setOnItemClickListener { _, _, position, _ ->
            viewModel.setSelectSortOrder(viewModel.sortOrders[position])
        }
        binding.cuisineChipGroup.adapter = cuisineChipAdapter
        binding.categoriesChipGroup.adapter = categoryChipAdapter
    }

    private fun getCuisines() {
        repeatOnLifeCycle(viewModel.cuisines) {
            val cuisines = it.data
            // Emissions with null data are skipped, leaving the current chips in place.
            if (cuisines != null) {
                // "All" sits at index 0, checked when nothing else is.
                val selected = viewModel.getSelectedCuisines()
                val list = listOf(Cuisine(0, getString(R.string.all_text), null)) + cuisines
                // Example: selected [3, 7] and cuisines with ids 3, 5 and 7 give "All" off, 3 on,
                // 5 off and 7 on; selected [] gives only "All" on.
                list.forEach { cuisine ->
                    cuisine.isChecked = if (cuisine.id == 0L) selected.isEmpty() else cuisine.id in selected
                }
                cuisineChipAdapter.submitList(list)
            }
        }
    }

    private fun getCategories() {
        repeatOnLifeCycle(viewModel.categories) {
            val categories = it.data
            if (categories != null) {
                val selected = viewModel.getSelectedCategories()
                val list = listOf(Category(0, getString(R.string.all_text), null)) + categories
                // Example: selected [] checks only "All" (id 0); selected [2] checks id 2 and
                // leaves "All" off.
                list.forEach { category ->
                    category.isChecked = if (category.id == 0L) selected.isEmpty() else category.id in selected
                }
                categoryChipAdapter.submitList(list)
            }
        }
    }

    private fun handleButtons() {
        // Sends the view model's current selection rather than reading the chips, so it relies on
        // the chip listeners having synced the two.
        binding.confirmButton.setOnClickListener {
            applyFilters(
                viewModel.getSelectedSortOrder(),
                viewModel.getSelectedCuisines(),
                viewModel.getSelectedCategories()
            )
        }
        binding.clearButton.setOnClickListener {
            // Passes null for all three filters, unlike confirm, which passes the current
            // selections.
            applyFilters(null, null, null)
        }
    }

    private fun applyFilters(sortOrder: SortOrder?, cuisines: List<Long>?, categories: List<Long>?) {
        val addRecipes = addRecipesViewModel
        if (addRecipes != null) {
            addRecipes.applyFilters(sortOrder, cuisines, categories)
        } else {
            recipesViewModel.applyFilters(sortOrder, cuisines, categories)
        }
        findNavController().navigateUp()
    }

    override fun onChipSelectedListener(item: Category, isChecked: Boolean, absoluteAdapterPosition: Int) {
        // Posted: the chip also reports changes made while the list binds it. Index 0 is "All".
        binding.categoriesChipGroup.post {
            // For the "All" chip the adapter receives null instead of the item.
            val category = item.takeIf { absoluteAdapterPosition != 0 }
            if (isChecked) categoryChipAdapter.checkCategory(category)
            else categoryChipAdapter.uncheckCategory(category)
            // The view model copies the adapter's selected ids after the adapter has updated,
            // keeping both in step.
            viewModel.setSelectCategories(categoryChipAdapter.getSelectedCategoriesIds())
        }
    }

    override fun onCuisineChipSelectedListener(item: Cuisine, isChecked: Boolean, absoluteAdapterPosition: Int) {
        binding.cuisineChipGroup.post {
            // Same flow as categories: null stands for the "All" chip at position 0.
            val cuisine = item.takeIf { absoluteAdapterPosition != 0 }
            if (isChecked) cuisineChipAdapter.checkCuisine(cuisine)
            else cuisineChipAdapter.uncheckCuisine(cuisine)
            viewModel.setSelectCuisines(cuisineChipAdapter.getSelectedCuisinesIds())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack; dropping the binding releases the
        // old view hierarchy.
        _binding = null
    }
}
