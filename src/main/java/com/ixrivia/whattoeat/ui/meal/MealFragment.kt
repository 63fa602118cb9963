/*
 * Shows a week of meals in a list and routes the list's callbacks either to the activity-scoped
 * MealViewModel or to navigation. onCreateView inflates the binding and attaches the adapter.
 * onViewCreated then sets up the toolbar, feeds the meals and week-name streams into the adapter
 * and binding, and wires the week buttons, the suggest button and the banner ad. The binding
 * exists only between onCreateView and onDestroyView, so any code that touches it must run inside
 * that window.
 */
package com.ixrivia.whattoeat.ui.meal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.MealAdapter
import com.ixrivia.whattoeat.ads.BannerAdManger
import com.ixrivia.whattoeat.databinding.FragmentMealsBinding
import com.ixrivia.whattoeat.model.ui.Meal
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.utils.Constants
import com.ixrivia.whattoeat.utils.IMainActivity
import com.ixrivia.whattoeat.utils.getCalendar
import com.ixrivia.whattoeat.utils.navigateSafe
import com.ixrivia.whattoeat.utils.repeatOnLifeCycle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class MealFragment : Hilt_MealFragment(), MealAdapter.ItemClickListener {

    private var _binding: FragmentMealsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the selected week and its meals survive this fragment's view
     * being recreated.
     */
    private val viewModel: MealViewModel by activityViewModels()

    @Inject
    lateinit var bannerAdManger: BannerAdManger

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Created once per fragment instance and reattached to each new RecyclerView in setupUI, so it
     * can outlive a single view.
     */
    private val mealAdapter: MealAdapter by lazy {
        MealAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMealsBinding.inflate(inflater, container, false)
        setupUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data-bound expressions in the layout follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        setUpToolbar()
        getMeals()
        increaseOrDecreaseAWeak()
        suggestRecipes()
        handleAds()
    }

    private fun setupUI() {
        with(binding) {
            mealsRv.layoutManager = LinearLayoutManager(requireContext())
            mealsRv.adapter = mealAdapter
        }
    }

    private fun setUpToolbar() {
        // The cast throws if the host activity does not implement IMainActivity.
        val mainActivity = activity as IMainActivity
        binding.mealsToolbar.apply {
            inflateMenu(R.menu.main)
            // Menu clicks are forwarded to the activity, which handles the menu actions.
            setOnMenuItemClickListener(requireActivity()::onOptionsItemSelected)
            NavigationUI.setupWithNavController(
                this,
                findNavController(),
                mainActivity.appBarConfiguration,
            )
        }
    }

    private fun getMeals() {
        repeatOnLifeCycle(viewModel.meals) {
            mealAdapter.submitList(it)
        }
        repeatOnLifeCycle(viewModel.currentWeakName) {
            binding.week = it
        }
    }

    private fun handleAds() {
        // The ad is shown only when both remote flags are true. If either is false, the ad view is
        // hidden.
        if (remoteConfig.getBoolean(Constants.IS_ADS_ENABLED_KEY) && remoteConfig.getBoolean(
                Constants.IS_MEAL_ADS_ENABLED,
            )
        ) {
            bannerAdManger.setAdViewToLayout(binding.adView)
            binding.adView.visibility = View.VISIBLE
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    private fun increaseOrDecreaseAWeak() {
        binding.nextWeekBtn.setOnClickListener {
            viewModel.increaseWeak()
        }
        binding.previousWeekBtn.setOnClickListener {
            viewModel.decreaseWeak()
        }
    }

    private fun suggestRecipes() {
        binding.suggestRecipesBtn.setOnClickListener {
            // Passes the current time in milliseconds with true. The per-meal suggestion below
            // passes the meal's date with false instead.
            val action = MealFragmentDirections.actionNavMealToNavWhatToEat(getCalendar().time.time,true)
            findNavController().navigateSafe(action)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the ad container while the binding still exists, before the reference is
        // dropped.
        binding.adView.removeAllViews()
        _binding = null
    }

    override fun onRecipeClickListener(recipe: Recipe?) {
        recipe?.let {
            val action = MealFragmentDirections.actionNavMealToDetailsFragment(
                it.id, it.title ?: getString(R.string.app_name),
            )
            findNavController().navigateSafe(action)
        }
    }

    override fun onAddRecipeClickListener(meal: Meal?) {
        meal?.date?.let {
            // Passes the meal's date as epoch milliseconds, with an empty second argument.
            val action = MealFragmentDirections.actionNavMealToAddRecipesFragment(
                getString(R.string.add_recipe_to_meals_text), "", it.time
            )
            findNavController().navigateSafe(action)
        }

    }

    override fun onRecipeDateChanged(oldDate: Date?, newDate: Date, recipe: Recipe?) {
        // A date change is dropped silently when the old date or the recipe is null, since the
        // view model call needs both.
        if (oldDate != null && recipe != null) {
            viewModel.updateMealRecipeDate(oldDate, newDate, recipe)
        }
    }

    override fun onMealRecipeRemoved(date: Date?, recipe: Recipe?) {
        date?.let {
            // Only the date is required. A null recipe is passed on to the view model unchanged.
            viewModel.removeMealRecipe(it, recipe)
        }
    }

    override fun onMealAddRecipes(meal: Meal?) {
        // Navigates the same way as onAddRecipeClickListener, using the meal's date in
        // milliseconds.
        meal?.date?.let { date ->
            val action = MealFragmentDirections.actionNavMealToAddRecipesFragment(
                getString(R.string.add_recipe_to_meals_text), "", date.time
            )
            findNavController().navigateSafe(action)
        }
    }

    override fun onMealAllRecipesRemoved(meal: Meal?) {
        meal?.date?.let {
            // Clears every recipe for the meal's date. Meals without a date are ignored.
            viewModel.removeAllRecipesFromMeal(it)
        }
    }

    override fun onSuggestRecipeForMeal(meal: Meal?) {
        meal?.date?.let { date ->
            val action = MealFragmentDirections.actionNavMealToNavWhatToEat(date.time,false)
            findNavController().navigateSafe(action)
        }

    }
}
