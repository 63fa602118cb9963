/*
 * Lets the user narrow meal suggestions by category chips, cuisine chips, a menu dropdown and, in
 * weekly mode, a date range, then navigates to a single-date or a date-range suggestion screen.
 * onCreateView inflates the binding and attaches the adapters. onViewCreated first copies the
 * navigation arguments into the view model, then starts collectors for categories, cuisines, menu
 * names and the selected-date text, and wires the click handlers. The checked state of each chip
 * lives on the adapter items; onPause saves the checked ids to the view model, and the collectors
 * restore them whenever the lists are emitted again. The binding is only usable between
 * onCreateView and onDestroyView.
 */
package com.ixrivia.whattoeat.ui.what_to_eat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.CategoryChipAdapter
import com.ixrivia.whattoeat.adapters.CuisineChipAdapter
import com.ixrivia.whattoeat.ads.BannerAdManger
import com.ixrivia.whattoeat.databinding.FragmentWhatToEatBinding
import com.ixrivia.whattoeat.model.ui.Category
import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.utils.Constants
import com.ixrivia.whattoeat.utils.IMainActivity
import com.ixrivia.whattoeat.utils.Resource
import com.ixrivia.whattoeat.utils.navigateSafe
import com.ixrivia.whattoeat.utils.repeatOnLifeCycle
import com.ixrivia.whattoeat.utils.toPickerDay
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.core.util.Pair

/**
 * Implements both chip adapters' click interfaces, so each adapter reports chip toggles back here,
 * where the "All" chip rules are enforced.
 */
@AndroidEntryPoint
class WhatToEatFragment : Hilt_WhatToEatFragment(), CategoryChipAdapter.ItemClickListener,
    CuisineChipAdapter.ItemClickListener {

    /**
     * Nulled in onDestroyView so the fragment does not keep the destroyed view hierarchy alive.
     */
    private var _binding: FragmentWhatToEatBinding? = null

    @Inject
    lateinit var bannerAdManger: BannerAdManger

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Scoped to the fragment rather than its view, so saved chip ids, menu and dates survive view
     * recreation, for example when coming back from the suggestion screen.
     */
    private val viewModel: WhatToEatViewModel by viewModels()

    /**
     * Lazy because requireContext throws before the fragment is attached; it starts empty and is
     * refilled by getMenus on every emission.
     */
    private val menuAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter(
            requireContext(),
            R.layout.item_array_adapter,
            arrayListOf()
        )
    }

    private val categoryChipAdapter: CategoryChipAdapter by lazy {
        CategoryChipAdapter(this)
    }

    private val cuisineChipAdapter: CuisineChipAdapter by lazy {
        CuisineChipAdapter(this)
    }

    private val whatToEatArgs: WhatToEatFragmentArgs by navArgs()

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container; setupUI must run after this assignment
        // because the binding getter throws while _binding is null.
        _binding = FragmentWhatToEatBinding.inflate(inflater, container, false)
        setupUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the collectors and click handlers so the mode flag and date from the
        // arguments are already in the view model when they read them.
        setUpViews()
        setUpToolbar()
        getCategories()
        getCuisines()
        getMenus()
        getCurrentSelectedDate()
        handleSelection()
        handleSuggestionButton()
        showDatePicker()
        handleAds()
    }

    /**
     * Both chip groups are RecyclerViews laid out as single horizontal rows.
     */
    private fun setupUI() {

        val categoryRv = binding.categoriesChipGroup
        val cuisineRv = binding.cuisineChipGroup
        val menus = binding.choiceSpinner

        // choiceSpinner is an AutoCompleteTextView used as a dropdown, so it takes an adapter
        // rather than a spinner adapter.
        menus.setDropDownBackgroundResource(R.color.color_purple_light)
        menus.setAdapter(menuAdapter)

        categoryRv.layoutManager =
            LinearLayoutManager(categoryRv.context, LinearLayoutManager.HORIZONTAL, false)

        categoryRv.adapter = categoryChipAdapter

        cuisineRv.layoutManager =
            LinearLayoutManager(cuisineRv.context, LinearLayoutManager.HORIZONTAL, false)

        cuisineRv.adapter = cuisineChipAdapter
    }

    private fun setUpViews() {
        // Lets binding expressions in the layout observe data against the view lifecycle instead
        // of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        val isWeakSuggestion = whatToEatArgs.isWeakSuggestion
        val mealDate = whatToEatArgs.mealDate

        // Weekly mode needs a date range before suggesting; the other mode uses the single meal
        // date passed in the arguments.
        viewModel.setIsCurrentlyWeakSuggestion(isWeakSuggestion)
        viewModel.setCurrentDate(mealDate)

        // Only weekly mode shows the range picker trigger and its label; getCurrentSelectedDate
        // can still hide the label again when no range text exists.
        if (isWeakSuggestion) {
            binding.selectDaysTv.visibility = View.VISIBLE
            binding.currentSelectedDaysTv.visibility = View.VISIBLE
            binding.whatToEatTv.text = getString(R.string.what_to_eat_for_the_week)
        } else {
            binding.selectDaysTv.visibility = View.GONE
            binding.currentSelectedDaysTv.visibility = View.GONE
            binding.whatToEatTv.text = getString(R.string.what_to_eat)
        }
    }

    private fun handleAds() {
        // Ads appear only when both the global and this screen's remote-config flags are true;
        // otherwise the view is removed from layout.
        if (remoteConfig.getBoolean(Constants.IS_ADS_ENABLED_KEY) &&
            remoteConfig.getBoolean(Constants.IS_WHAT_TO_EAT_ADS_ENABLED)
        ) {
            bannerAdManger.setAdViewToLayout(binding.adView)
            binding.adView.visibility = View.VISIBLE
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    private fun showDatePicker() {
        binding.selectDaysTv.setOnClickListener {
            // A new picker is built on every tap so its initial selection reflects the range
            // currently held in the view model.
            val todayInUtcMilliseconds = MaterialDatePicker.todayInUtcMilliseconds()
            // The calendar starts at today and the forward validator disables every earlier day,
            // so a past start date cannot be chosen.
            val calendarConstraints = CalendarConstraints.Builder()
                .setStart(todayInUtcMilliseconds)
                .setValidator(DateValidatorPointForward.now())
                .build()
            // Pre-selects the stored range converted by toPickerDay; without a stored start it
            // falls back to today, and a missing end leaves only the start highlighted.
            val picker = MaterialDatePicker.Builder.dateRangePicker()
                .setSelection(
                    Pair(
                        viewModel.getStartDate()?.let { toPickerDay(it) } ?: todayInUtcMilliseconds,
                        viewModel.getEndDate()?.let { toPickerDay(it) }
                    )
                )
                .setTheme(R.style.DatePicker)
                .setTitleText("إختر الأيام التي تود إقتراح وصفات لها")
                .setCalendarConstraints(calendarConstraints)
                .setPositiveButtonText("تأكيد")
                .setNegativeButtonText("إلغاء")
                .build()

            picker.show(childFragmentManager, "date_range_picker")

            // The picker returns both ends as UTC milliseconds, and they go to the view model
            // unchanged.
            picker.addOnPositiveButtonClickListener { selection ->
                viewModel.setStartDate(selection.first)
                viewModel.setEndDate(selection.second)
            }
        }
    }

    private fun getCurrentSelectedDate() {
        // A null text hides the range label and any other value shows it, regardless of what
        // setUpViews set.
        repeatOnLifeCycle(viewModel.currentSelectedDateText) {
            if (it == null) {
                binding.currentSelectedDaysTv.visibility = View.GONE
            } else {
                binding.currentSelectedDaysTv.visibility = View.VISIBLE
                binding.currentSelectedDaysTv.text = it
            }
        }
    }

    private fun handleSelection() {
        // The position indexes the adapter's current items, so getItem can return null; in that
        // case the click is ignored.
        binding.choiceSpinner.setOnItemClickListener { _, _, position, _ ->
            val item = menuAdapter.getItem(position)
            item?.let { viewModel.setCurrentMenu(position, it) }
        }
    }

    private fun getCategories() {
        // Only the success case changes the UI; error and loading emissions leave the chips as
        // they are.
        repeatOnLifeCycle(viewModel.categories) {
            when (it) {
                is Resource.Success -> {
                    val categoryList = it.data
                    if (categoryList != null) {
                        // Ids saved by onPause, used to restore the checks after the view was
                        // recreated.
                        val selectedIds = viewModel.getSelectedCategories()
                        val categories = categoryList.toMutableList()

                        // A synthetic "All" chip with id 0 is prepended on every emission, so
                        // adapter positions are shifted by one compared with the data list.
                        val allCategory =
                            Category(0, getString(R.string.all_text), null)
                                .apply {
                                    isChecked = true
                                }

                        categories.add(0, allCategory)

                        // With saved ids [3, 7] the "All" chip is unchecked and the chips with ids
                        // 3 and 7 are checked; with no saved ids only "All" is checked. A saved id
                        // of 0 would recheck "All", since the loop also visits index 0.
                        if (selectedIds.isNotEmpty()) {
                            categories[0].isChecked = false
                            categories.forEach { category ->
                                if (selectedIds.contains(category.id)) {
                                    category.isChecked = true
                                }
                            }
                        } else {
                            categories[0].isChecked = true
                        }

                        categoryChipAdapter.submitList(categories)
                    }
                }
                is Resource.Error -> {
                }
                is Resource.Loading -> {
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Selections are read from the adapters here because the chip toggles only update adapter
        // items, never the view model.
        viewModel.setSelectedCategories(categoryChipAdapter.getSelectedCategoriesIds())
        viewModel.setSelectedCuisines(cuisineChipAdapter.getSelectedCuisinesIds())
    }

    private fun getCuisines() {
        // Mirrors getCategories: a checked "All" chip with id 0 at index 0, then the saved cuisine
        // ids restore the individual checks.
        repeatOnLifeCycle(viewModel.cuisines) {
            when (it) {
                is Resource.Success -> {
                    val cuisineList = it.data
                    if (cuisineList != null) {
                        val selectedIds = viewModel.getSelectedCuisines()
                        val cuisines = cuisineList.toMutableList()

                        val allCuisine = Cuisine(
                            0,
                            getString(R.string.all_text),
                            null
                        ).apply {
                            isChecked = true
                        }

                        cuisines.add(0, allCuisine)

                        // For example, saved ids [2] uncheck "All" and check only the cuisine with
                        // id 2.
                        if (selectedIds.isNotEmpty()) {
                            cuisines[0].isChecked = false

                            cuisines.forEach { cuisine ->
                                if (cuisine.id in selectedIds) {
                                    cuisine.isChecked = true
                                }
                            }
                        } else {
                            cuisines[0].isChecked = true
                        }

                        cuisineChipAdapter.submitList(cuisines)
                    }
                }
                is Resource.Error -> {
                }
                is Resource.Loading -> {
                }
            }
        }
    }

    private fun handleSuggestionButton() {
        // Selections are read from the adapters at click time and pushed to the view model before
        // navigating, so it holds the same ids that are passed as arguments.
        binding.suggestBtn.setOnClickListener {
            val isSelectForTheWeekButtonPressed = viewModel.isCurrentlyWeakSuggestion()
            val selectedCuisineIds = cuisineChipAdapter.getSelectedCuisinesIds()
            val selectedCategoryIds = categoryChipAdapter.getSelectedCategoriesIds()

            viewModel.selectCuisine(selectedCuisineIds.toMutableList())
            viewModel.selectCategory(selectedCategoryIds.toMutableList())

            val selectedMenu = viewModel.getSelectedMenu()
            // -1L is passed when no start or end date is set.
            val startDate = viewModel.getStartDate()?.time ?: -1L
            val endDate = viewModel.getEndDate()?.time ?: -1L
            // Weekly mode requires the view model to confirm a date range; otherwise a short toast
            // is shown and no navigation happens.
            if (isSelectForTheWeekButtonPressed) {
                if (viewModel.isDateHasBeenSet()) {
                    val suggestedMealsAction =
                        WhatToEatFragmentDirections.actionNavWhatToEatToSuggestedMealsFragment(
                            selectedCuisineIds.toLongArray(),
                            selectedCategoryIds.toLongArray(),
                            selectedMenu,
                            startDate,
                            endDate
                        )
                    findNavController().navigateSafe(suggestedMealsAction)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "يجب إختيار تاريخ صحيح قبل إقتراح الوصفات",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // Single-date mode forwards the date that setUpViews stored from the arguments.
                val date = viewModel.getCurrentDate()
                val suggestionAction =
                    WhatToEatFragmentDirections.actionNavWhatToEatToSuggestionFragment(
                        selectedCuisineIds.toLongArray(),
                        selectedCategoryIds.toLongArray(),
                        selectedMenu,
                        date
                    )
                findNavController().navigateSafe(suggestionAction)
            }
        }
    }

    private fun setUpToolbar() {
        // The cast throws ClassCastException if the host activity does not implement
        // IMainActivity.
        val mainActivity = activity as IMainActivity
        binding.whatToEatToolbar.apply {
            inflateMenu(R.menu.main)
            // Menu item clicks are handled by the activity's onOptionsItemSelected.
            setOnMenuItemClickListener(requireActivity()::onOptionsItemSelected)
            // Connects the toolbar's title and navigation icon to the nav controller using the
            // activity's shared app bar configuration.
            NavigationUI.setupWithNavController(
                this,
                findNavController(),
                mainActivity.appBarConfiguration
            )
        }
    }

    private fun getMenus() {
        // Each emission replaces the dropdown contents; filter(null) clears any leftover filtering
        // so the full list shows.
        repeatOnLifeCycle(viewModel.menuNames) { menus ->
            menuAdapter.clear()
            menuAdapter.addAll(menus)
            menuAdapter.filter.filter(null)
            // -1L means no menu chosen, so a fixed label is shown instead of a menu name.
            if (viewModel.getSelectedMenu() != -1L) {
                // The name is looked up by id in the full menus list, not by position in
                // menuNames.
                val menuName = viewModel.menus.value.firstOrNull {
                    it.id == viewModel.getSelectedMenu()
                }?.name
                // Passing false keeps setText from filtering the dropdown against the new text.
                binding.choiceSpinner.setText(
                    menuName,
                    false
                )
            } else {
                binding.choiceSpinner.setText(
                    "عشوائي",
                    false
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Enforces that "All" at index 0 excludes every specific chip and comes back when the last
     * specific chip is unchecked. The work is posted to the RecyclerView so the adapter updates
     * run after the current click and layout pass. Example: with "All" checked, checking the chip
     * at position 2 sets it true and calls updateItem(0, false); unchecking it again leaves
     * nothing checked, so "All" is set back to true.
     */
    override fun onChipSelectedListener(
        item: Category,
        isChecked: Boolean,
        absoluteAdapterPosition: Int,
    ) {
        binding.categoriesChipGroup.post {
            // Get Current Data State
            val currentList = categoryChipAdapter.currentList

            // Update the state of the Chip that was just clicked
            currentList[absoluteAdapterPosition].isChecked = isChecked

            // --- Logic for "All" Item (Index 0) ---
            if (absoluteAdapterPosition == 0) {
                // User clicked 'All': Deselect all specific items.
                if (isChecked) {
                    // Starts at 1 so the "All" chip just checked is not cleared.
                    for (i in 1 until currentList.size) {
                        // Only call updateItem if the state is changing from true to false
                        if (currentList[i].isChecked) {
                            currentList[i].isChecked = false
                            categoryChipAdapter.updateItem(i, false)
                        }
                    }
                }
            } else {
                // --- Logic for Specific Items (Index > 0) ---
                if (isChecked) {
                    // A specific item was selected.
                    // Check if "All" (index 0) is currently checked.
                    if (currentList[0].isChecked) {
                        // Deselect the "All" item.
                        currentList[0].isChecked = false
                        categoryChipAdapter.updateItem(0, false)
                    }
                } else {
                    // A specific item was deselected.
                    // Check if there is any item left selected.
                    val isAnyOtherItemChecked = currentList.any { it.isChecked }

                    if (!isAnyOtherItemChecked) {
                        // If no other item is selected, re-select the "All" item (index 0).
                        currentList[0].isChecked = true
                        categoryChipAdapter.updateItem(0, true)
                    }
                }
            }
        }
    }

    /**
     * Same exclusive "All" rules as onChipSelectedListener, applied to the cuisine adapter.
     */
    override fun onCuisineChipSelectedListener(
        item: Cuisine,
        isChecked: Boolean,
        absoluteAdapterPosition: Int,
    ) {
        // Posted for the same reason as the category handler: adapter updates run after the
        // current click and layout pass.
        binding.cuisineChipGroup.post {
            // Get Current Data State
            val currentList = cuisineChipAdapter.currentList

            // Update the state of the Chip that was just clicked
            currentList[absoluteAdapterPosition].isChecked = isChecked

            // --- Logic for "All" Item (Index 0) ---
            if (absoluteAdapterPosition == 0) {
                // User clicked 'All': Deselect all specific items.
                if (isChecked) {
                    for (i in 1 until currentList.size) {
                        // Only call updateItem if the state is changing from true to false
                        if (currentList[i].isChecked) {
                            currentList[i].isChecked = false
                            cuisineChipAdapter.updateItem(i, false)
                        }
                    }
                }
            } else {
                // --- Logic for Specific Items (Index > 0) ---
                if (isChecked) {
                    // A specific item was selected.
                    // Check if "All" (index 0) is currently checked.
                    if (currentList[0].isChecked) {
                        // Deselect the "All" item.
                        currentList[0].isChecked = false
                        cuisineChipAdapter.updateItem(0, false)
                    }
                } else {
                    // A specific item was deselected.
                    // Check if there is any item left selected.
                    val isAnyOtherItemChecked = currentList.any { it.isChecked }

                    if (!isAnyOtherItemChecked) {
                        // If no other item is selected, re-select the "All" item (index 0).
                        currentList[0].isChecked = true
                        cuisineChipAdapter.updateItem(0, true)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
