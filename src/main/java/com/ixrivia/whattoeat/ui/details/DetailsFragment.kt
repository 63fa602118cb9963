/*
 * Shows one recipe's details. On view creation it passes the navigation argument id to an
 * activity-scoped view model, then collects the recipe and favorite-state flows through
 * repeatOnLifeCycle. It binds loading, success and error states into the layout, two RecyclerView
 * adapters and a chip group. Toolbar clicks toggle the favorite, and ingredient callbacks from the
 * adapter add or remove cart items through the view model, replacing a single snackbar each time.
 */
package com.ixrivia.whattoeat.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.InstructionAdapter
import com.ixrivia.whattoeat.adapters.RecipeIngredientCategoryAdapter
import com.ixrivia.whattoeat.databinding.FragmentDetailsBinding
import com.ixrivia.whattoeat.model.ui.Instruction
import com.ixrivia.whattoeat.model.ui.RecipeIngredient
import com.ixrivia.whattoeat.utils.IMainActivity
import com.ixrivia.whattoeat.utils.Resource
import com.ixrivia.whattoeat.utils.repeatOnLifeCycle
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment(), InstructionAdapter.ItemClickListener,
    RecipeIngredientCategoryAdapter.ItemClickListener {

    private var _binding: FragmentDetailsBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView inflates the layout or
     * after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the same instance is shared with other fragments there and
     * outlives this fragment's view.
     */
    private val viewModel by activityViewModels<DetailsViewModel>()
    private val args: DetailsFragmentArgs by navArgs()
    /**
     * Lazy adapters are created once per fragment instance, with this fragment as the click
     * listener, and are reattached when the view is recreated.
     */
    private val instructionsAdapter: InstructionAdapter by lazy { InstructionAdapter(this) }
    private val ingredientsCategoryAdapter: RecipeIngredientCategoryAdapter by lazy {
        RecipeIngredientCategoryAdapter(this)
    }
    /**
     * Keeps the last snackbar so the next ingredient message can dismiss it first.
     */
    private var snackbar: Snackbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailsBinding.inflate(inflater, container, false)
        // setupUI reads binding, so it has to run after inflate assigns _binding.
        setupUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        setUpToolbar()
        // The id is handed to the view model before the recipe flow is collected below.
        viewModel.currentRecipeId = args.id
        getCurrentRecipeDetails()
        handleIsInFavorite()
    }

    private fun setUpToolbar() {
        // The cast throws ClassCastException if the host activity does not implement
        // IMainActivity.
        val mainActivity = activity as IMainActivity
        binding.recipeToolbar.inflateMenu(R.menu.favorite_menu)
        // Returns true only for the favorite item, marking that click as handled; other items fall
        // through.
        binding.recipeToolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_favorite -> {
                    viewModel.onFavoriteClicked()
                    true
                }
                else -> false
            }
        }
        // Uses the activity's appBarConfiguration so the up button matches the app's top-level
        // destinations.
        binding.recipeToolbar.setupWithNavController(
            findNavController(),
            mainActivity.appBarConfiguration
        )
    }

    private fun handleIsInFavorite() {
        // Each emission swaps the favorite icon between the filled and border drawables.
        repeatOnLifeCycle(viewModel.isCurrentRecipeInFavorites()) { isInFavorite ->
            if (isInFavorite) {
                binding.recipeToolbar.menu.findItem(R.id.action_favorite)
                    .setIcon(R.drawable.ic_favorite)
            } else {
                binding.recipeToolbar.menu.findItem(R.id.action_favorite)
                    .setIcon(R.drawable.ic_favorite_border)
            }
        }
    }

    private fun setupUI() {
        // Setup instructions RV
        binding.instructionsRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = instructionsAdapter
            // Nested scrolling is off and size is not fixed because item counts change with each
            // recipe.
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
        }

        // Setup ingredients RV
        binding.ingredientsRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ingredientsCategoryAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
        }
    }

    private fun getCurrentRecipeDetails() {
        // Loading hides the card behind the loading view. Success and Error both bind whatever
        // data they carry, but only Success adds chips.
        repeatOnLifeCycle(viewModel.currentRecipe) { response ->
            if (response is Resource.Loading) {
                binding.loadingView.visibility = View.VISIBLE
                binding.detailsCard.visibility = View.GONE
            } else if (response is Resource.Success) {
                binding.loadingView.visibility = View.GONE
                val recipe = response.data
                binding.recipe = recipe
                instructionsAdapter.submitList(recipe?.instructions)
                ingredientsCategoryAdapter.submitList(recipe?.ingredients)
                // Chips are tagged with the category id and added only when no chip with that tag
                // exists, so a repeated emission does not duplicate them. Chips from earlier
                // emissions are never removed.
                recipe?.category?.forEach { category ->
                    val chip = layoutInflater.inflate(
                        R.layout.item_chip, null, false
                    ) as Chip
                    chip.text = category.name
                    chip.tag = category.id
                    chip.isCheckable = false
                    if (binding.categoryChipGroup.findViewWithTag<Chip>(category.id) == null)
                        binding.categoryChipGroup.addView(chip)
                }
                recipe?.cuisine?.let { cuisine ->
                    val chip = layoutInflater.inflate(
                        R.layout.item_chip, null, false
                    ) as Chip
                    chip.text = cuisine.name
                    // The prefix keeps the cuisine tag apart from category tags, so a cuisine with
                    // id 3 is looked up as cuisine_3.
                    chip.tag = "cuisine_${cuisine.id}"
                    chip.isCheckable = false
                    if (binding.categoryChipGroup.findViewWithTag<Chip>("cuisine_${cuisine.id}") == null)
                        binding.categoryChipGroup.addView(chip)
                }
                binding.detailsCard.visibility = View.VISIBLE
            } else if (response is Resource.Error) {
                binding.loadingView.visibility = View.GONE
                // An error can still carry data, which is bound the same way before the error
                // message is shown.
                val recipe = response.data
                binding.recipe = recipe
                instructionsAdapter.submitList(recipe?.instructions)
                ingredientsCategoryAdapter.submitList(recipe?.ingredients)
                binding.detailsCard.visibility = View.VISIBLE
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onInstructionClickListener(item: Instruction?) {

    }

    override fun onIngredientAddedOrRemoved(item: RecipeIngredient?, isAdded: Boolean) {
        // If item or its ingredient is null, nothing is shown and the cart is left unchanged.
        item?.let { recipeIngredient ->
            recipeIngredient.ingredient?.let { ingredient ->
                if (isAdded) {
                    // Dismisses a visible previous snackbar so quick toggles replace the message
                    // instead of queueing behind it.
                    snackbar?.let { if (it.isShown) it.dismiss() }
                    snackbar = Snackbar.make(
                        binding.root,
                        "تم إضافة $ingredient لقائمة التسوق. ",
                        Snackbar.LENGTH_SHORT
                    )
                    snackbar?.show()
                    // The cart is updated after the message is shown, with the same ingredient
                    // value that appears in the text.
                    viewModel.insertIngredientToCart(ingredient)
                } else {
                    snackbar?.let { if (it.isShown) it.dismiss() }
                    snackbar = Snackbar.make(
                        binding.root,
                        "تم إزالة $ingredient من قائمة التسوق. ",
                        Snackbar.LENGTH_SHORT
                    )
                    snackbar?.show()
                    // Mirrors the add branch, removing the ingredient from the cart through the
                    // view model.
                    viewModel.removeIngredientFromCart(ingredient)
                }
            }
        }
    }
}
