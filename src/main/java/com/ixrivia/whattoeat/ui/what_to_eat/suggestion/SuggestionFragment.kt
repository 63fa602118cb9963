/*
 * Shows suggested recipes as a stack of swipeable cards, built from the navigation arguments, and
 * sends the user's choices to the view model. onCreateView inflates the binding and sets up the
 * card stack. onViewCreated then asks the view model for suggestions, wires the toolbar, starts
 * collecting recipes and attaches the button listeners, so all of these depend on the binding
 * already existing. Each recipes emission decides whether the loading, card or empty view is
 * shown, and the view model's stored card position puts the right card back on top. Right swipes
 * add to meals, the favorite button adds to favorites, and swiping the last card starts a refresh.
 */
package com.ixrivia.whattoeat.ui.what_to_eat.suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.SuggestedAdapter
import com.ixrivia.whattoeat.databinding.FragmentSuggestionBinding
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.utils.IMainActivity
import com.ixrivia.whattoeat.utils.Resource
import com.ixrivia.whattoeat.utils.navigateSafe
import com.ixrivia.whattoeat.utils.repeatOnLifeCycle
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuggestionFragment : Hilt_SuggestionFragment(), SuggestedAdapter.ItemClickListener, CardStackListener {
    private var _binding: FragmentSuggestionBinding? = null
    /**
     * Throws IllegalStateException if used between onDestroyView and the next onCreateView,
     * because _binding is set to null there.
     */
    private val binding get() = checkNotNull(_binding)
    private val viewModel: SuggestionViewModel by viewModels()
    /**
     * Created in setupUI and cleared in onDestroyView, so the ?. calls below do nothing while no
     * view exists.
     */
    private var cardStackManger: CardStackLayoutManager? = null
    private val suggestionAdapter by lazy { SuggestedAdapter(this) }
    private val suggestionNavArgs: SuggestionFragmentArgs by navArgs()
    /**
     * The cast runs on first use, so a host activity that does not implement IMainActivity fails
     * with ClassCastException at that point.
     */
    private val mainActivity: IMainActivity by lazy { activity as IMainActivity }
    /**
     * Keeps the last toast shown so it can be cancelled before a new one is shown, instead of
     * letting toasts queue up.
     */
    private var toast: Toast? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuggestionBinding.inflate(inflater, container, false)
        setupUI()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        // Passes all four navigation arguments to the view model, which produces the suggestions
        // that recipes later emits.
        viewModel.setUpSuggestions(
            category = suggestionNavArgs.categoriesIds,
            cuisine = suggestionNavArgs.cuisineIds,
            menu = suggestionNavArgs.menuId,
            suggestionDate = suggestionNavArgs.suggestionDate
        )
        setUpToolbar()
        getRecipes()
        handleButtonsClicks()
    }

    private fun setupUI() {
        // The fragment is passed as the CardStackListener, so swipes reach onCardSwiped.
        cardStackManger = CardStackLayoutManager(context, this)
        binding.cardStackView.let { cardSwipeView ->
            val setting =
                SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Right)
                    .setDuration(Duration.Normal.duration)
                    .setInterpolator(AccelerateInterpolator())
                    .build()
            // The default swipe animation goes to the right. The like and dislike buttons replace
            // it on each tap before calling swipe().
            cardStackManger?.apply {
                setSwipeAnimationSetting(setting)
                setStackFrom(StackFrom.Top)
                setMaxDegree(30f)
                setCanScrollVertical(true)
                setCanScrollHorizontal(true)
                // Limits drag swipes to left and right, which are the two cases onCardSwiped
                // handles.
                setDirections(Direction.HORIZONTAL)
            }
            cardSwipeView.layoutManager = cardStackManger
            cardSwipeView.adapter = suggestionAdapter
        }

    }

    private fun setUpToolbar() {
        binding.suggestedRecipeToolbar.inflateMenu(R.menu.main)
        // Menu item clicks are passed on to the activity's onOptionsItemSelected.
        binding.suggestedRecipeToolbar.setOnMenuItemClickListener(requireActivity()::onOptionsItemSelected)
        // The navigation icon follows the activity's appBarConfiguration, so top-level
        // destinations show no up arrow.
        NavigationUI.setupWithNavController(
            binding.suggestedRecipeToolbar,
            findNavController(),
            mainActivity.appBarConfiguration
        )
    }

    private fun getRecipes() {
        repeatOnLifeCycle(viewModel.recipes) {
            when (it) {
                is Resource.Success -> {
                    suggestionAdapter.submitList(it.data)
                    val cardPosition = viewModel.currentCardPosition.value
                    binding.loadingView.visibility = View.GONE
                    binding.cardStackView.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                    // Puts the stored card back on top. For example, if card 3 was on top when the
                    // view was recreated, the stack resumes at 3 instead of 0.
                    cardStackManger?.scrollToPosition(cardPosition)
                }
                is Resource.Error -> {
                    suggestionAdapter.submitList(it.data)
                    val cardPosition = viewModel.currentCardPosition.value
                    binding.loadingView.visibility = View.GONE
                    binding.cardStackView.visibility = View.VISIBLE
                    // An error still shows whatever data came with it. The empty view appears only
                    // when that data is null or empty.
                    binding.emptyView.isVisible = it.data.isNullOrEmpty()
                    cardStackManger?.scrollToPosition(cardPosition)
                }
                is Resource.Loading -> {
                    // INVISIBLE keeps the stack's layout space while the loading view is shown.
                    binding.cardStackView.visibility = View.INVISIBLE
                    binding.loadingView.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding and the manager so they do not outlive the view.
        _binding = null
        cardStackManger = null
    }

    private fun handleButtonsClicks() {
        binding.likeButton.setOnClickListener {
            // topPosition is the index of the top card. getOrNull returns null for an index
            // outside the list, such as NO_POSITION (-1).
            val recipe =
                suggestionAdapter.currentList.getOrNull(cardStackManger?.topPosition ?: RecyclerView.NO_POSITION)
            viewModel.addRecipeToMyMeals(recipe)
            val setting =
                SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Right)
                    .setDuration(Duration.Normal.duration)
                    .setInterpolator(AccelerateInterpolator())
                    .build()
            cardStackManger?.setSwipeAnimationSetting(setting)
            // The programmatic swipe uses the setting just applied and reports through
            // onCardSwiped, the same way a hand swipe does.
            binding.cardStackView.swipe()
        }
        binding.dislikeButton.setOnClickListener {
            val setting =
                SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Left)
                    .setDuration(Duration.Normal.duration)
                    .setInterpolator(AccelerateInterpolator())
                    .build()
            // Applies a left-direction setting so this swipe reaches the Left branch of
            // onCardSwiped.
            cardStackManger?.setSwipeAnimationSetting(setting)
            binding.cardStackView.swipe()
        }
        binding.favoriteButton.setOnClickListener {
            val position = cardStackManger?.topPosition ?: RecyclerView.NO_POSITION
            // With no cards there is no recipe, and the tap does nothing.
            val recipe = suggestionAdapter.currentList.getOrNull(position) ?: return@setOnClickListener
            viewModel.addRecipeToFavorites(recipe)
            toast?.cancel()

            // The toast message includes the recipe title, and cancelling the previous toast first
            // keeps only one on screen.
            toast = Toast.makeText(context, "تم إضافة " + recipe.title + " إلي المفضلة ", Toast.LENGTH_SHORT)
            toast?.show()
        }
        binding.refreshButton.setOnClickListener {
            viewModel.refreshSuggestion()
        }
    }


    /**
     * Null items are ignored. A recipe with no title uses the app name as the title argument.
     */
    override fun onRecipeClickListener(item: Recipe?) {
        item?.let {
            val action =
                SuggestionFragmentDirections.actionSuggestionFragmentToDetailsFragment(
                    it.id,
                    it.title ?: getString(R.string.app_name)
                )
            // navigateSafe is used here instead of calling navigate directly.
            findNavController().navigateSafe(action)
        }
    }

    /**
     * By the time this runs, topPosition has already moved past the swiped card. For example,
     * after swiping card 0 of 5, topPosition is 1.
     */
    override fun onCardSwiped(direction: Direction?) {
        when (direction) {
            Direction.Left -> {
                // All cards were swiped: load a new set of suggestions
                if (cardStackManger?.topPosition == suggestionAdapter.itemCount) {
                    viewModel.refreshSuggestion()
                    cardStackManger?.topPosition = 0
                }
                // Storing the position lets getRecipes scroll back to it on the next emission.
                viewModel.setCurrentCardPosition(cardStackManger?.topPosition ?: 0)
            }

            Direction.Right -> {
                // The swiped card is the one just before the new top, at index topPosition - 1.
                val recipe =
                    suggestionAdapter.currentList[cardStackManger?.topPosition?.minus(1)
                        ?: RecyclerView.NO_POSITION]

                viewModel.addRecipeToMyMeals(recipe)
                toast?.cancel()

                toast = Toast.makeText(context, "تم إضافة " + recipe.title + " إلي وجباتك ", Toast.LENGTH_SHORT)
                toast?.show()
                // Same end-of-stack check as the Left branch, done after the recipe has been
                // added.
                if (cardStackManger?.topPosition == suggestionAdapter.itemCount) {
                    viewModel.refreshSuggestion()
                    cardStackManger?.topPosition = 0
                }
                // Saves the position, which is 0 after a reset, for restoring on the next
                // emission.
                viewModel.setCurrentCardPosition(cardStackManger?.topPosition ?: 0)
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // region CardStackListener
    override fun onCardDragging(direction: Direction?, ratio: Float) {

    }

    override fun onCardRewound() {

    }

    override fun onCardCanceled() {
    }


    override fun onCardAppeared(view: View?, position: Int) {
    }

    override fun onCardDisappeared(view: View?, position: Int) {
    }
    // endregion
}
