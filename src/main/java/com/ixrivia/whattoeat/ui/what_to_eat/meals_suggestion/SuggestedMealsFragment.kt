/*
 * Shows a list of suggested meals built from navigation arguments and lets the user edit,
 * regenerate or save them. onViewCreated passes the cuisine, category, menu and date arguments to
 * the view model, wires the toolbar and buttons, then observes the view model's meals and pushes
 * each state into the list adapter. The adapter reports user actions through the ItemClickListener
 * methods, which ignore events with a null date, recipe or meal and forward the rest to the view
 * model. The view binding exists only between onCreateView and onDestroyView.
 */
package com.ixrivia.whattoeat.ui.what_to_eat.meals_suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.SuggestedMealAdapter
import com.ixrivia.whattoeat.databinding.FragmentSuggestedMealsBinding
import com.ixrivia.whattoeat.model.ui.Meal
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.utils.IMainActivity
import com.ixrivia.whattoeat.utils.Resource
import com.ixrivia.whattoeat.utils.navigateSafe
import com.ixrivia.whattoeat.utils.repeatOnLifeCycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class SuggestedMealsFragment : Hilt_SuggestedMealsFragment(), SuggestedMealAdapter.ItemClickListener {
    private var _binding: FragmentSuggestedMealsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private val viewModel: SuggestedMealsViewModel by viewModels()
    private val suggestedMealNavArgs: SuggestedMealsFragmentArgs by navArgs()

    private lateinit var mealAdapter: SuggestedMealAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentSuggestedMealsBinding.inflate(inflater, container, false)
        // Runs after _binding is assigned, because setupUI reads binding.
        setupUI()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // This runs every time the view is recreated, for example when returning from the details
        // screen, not just once per fragment instance.
        viewModel.setupSuggestions(
            suggestedMealNavArgs.cuisineIds,
            suggestedMealNavArgs.categoriesIds,
            suggestedMealNavArgs.menuId,
            suggestedMealNavArgs.startDate,
            suggestedMealNavArgs.endDate
        )
        setUpToolbar()
        handleAddingRecipes()
        getMeals()
    }

    private fun setupUI() {
        binding.suggestedMealsRv.layoutManager = LinearLayoutManager(requireContext())
    }


    private fun setUpToolbar() {
        // The cast throws if the host activity does not implement IMainActivity.
        val mainActivity = activity as IMainActivity
        binding.suggestedRecipeToolbar.inflateMenu(R.menu.main)
        // Toolbar menu clicks are handled by the activity's onOptionsItemSelected rather than by
        // this fragment.
        binding.suggestedRecipeToolbar.setOnMenuItemClickListener(requireActivity()::onOptionsItemSelected)
        binding.suggestedRecipeToolbar.setupWithNavController(
            findNavController(),
            mainActivity.appBarConfiguration
        )
    }

    private fun getMeals() {
        // mealAdapter is lateinit and is created only here. The add button's listener reads it
        // only on a click, which cannot happen before this runs. The !! throws if the fragment is
        // not attached to an activity.
        mealAdapter = SuggestedMealAdapter(this, activity?.supportFragmentManager!!)
        binding.suggestedMealsRv.adapter = mealAdapter
        repeatOnLifeCycle(viewModel.meals) { state ->
            when (state) {
                is Resource.Success -> {
                    val meals = state.data
                    // The suggestion spans from the earliest to the latest meal date
                    val startDate = meals?.minByOrNull { it.date }?.date
                    val endDate = meals?.maxByOrNull { it.date }?.date
                    mealAdapter.setStartAndEndDate(startDate, endDate)
                    mealAdapter.submitList(meals)
                    binding.loadingView.isVisible = false
                    binding.suggestedCard.isVisible = true
                }
                is Resource.Error -> {
                    // On error, any data carried with the error is still shown. The toast appears
                    // only for a non-empty message.
                    mealAdapter.submitList(state.data)
                    if (!state.message.isNullOrEmpty())
                        Toast.makeText(
                            requireContext(),
                            state.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    binding.loadingView.isVisible = false
                    binding.suggestedCard.isVisible = true
                }
                is Resource.Loading -> {
                    binding.loadingView.isVisible = true
                    // While loading, the card stays visible only if earlier data exists. This
                    // keeps the old list on screen during a refresh instead of blanking it.
                    binding.suggestedCard.isVisible = state.data != null
                }
            }
        }
    }

    private fun handleAddingRecipes() {
        binding.addToRecipesBtn.setOnClickListener {
            // Saves whatever list the adapter is currently showing. The success toast is shown
            // right after the call, without waiting for any result from the view model.
            val suggestedMeals = mealAdapter.currentList
            if (suggestedMeals.isNotEmpty()) {
                viewModel.addRecipesToMyMeals(suggestedMeals)
                Toast.makeText(
                    requireContext(),
                    "تم إضافة الوصفات بنجاح",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    "لا يوجد وصفات لإضافتها",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.suggestMoreBtn.setOnClickListener {
            viewModel.refreshSuggestion()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view be released. Any later use of binding
        // throws.
        _binding = null
    }

    override fun onRecipeDateChanged(
        oldDate: Date?,
        newDate: Date,
        recipe: Recipe?
    ) {
        // Date changes are forwarded only when both the old date and the recipe are known.
        // Otherwise the event is dropped.
        if (oldDate != null && recipe != null) {
            viewModel.updateRecipeDate(oldDate, newDate, recipe)
        }
    }

    override fun onMealRecipeRemoved(
        date: Date?,
        recipe: Recipe?
    ) {
        if (date != null && recipe != null) {
            viewModel.removeRecipe(date, recipe)
        }
    }

    override fun onRecipeClickListener(recipe: Recipe?) {
        if (recipe != null) {
            // A recipe without a title opens the details screen with the app name as its title.
            val recipeTitle = recipe.title ?: getString(R.string.app_name)
            val action =
                SuggestedMealsFragmentDirections.actionSuggestedMealsFragmentToDetailsFragment(
                    recipe.id,
                    recipeTitle
                )
            findNavController().navigateSafe(action)
        }
    }

    override fun onMealRemoved(meal: Meal?) {
        if (meal != null) {
            viewModel.removeMealRecipes(meal)
        }
    }

    override fun onMealSuggestOthers(meal: Meal?) {
        if (meal != null) {
            viewModel.suggestOtherRecipesForMeal(meal)
        }
    }
}
