/*
 * Shows a paged explore list and a swipeable stack of today's recipe cards, and turns taps on
 * their items into navigation. onCreateView inflates the binding and attaches both adapters and
 * the card layout manager. onViewCreated then starts flow collectors through repeatOnLifeCycle:
 * explore pages go into the paging adapter, its refresh state switches between the loading view,
 * the list and the card stack, today's recipes resize the stack, and ads are placed into list
 * rows. The explore view model is shared with the activity, while the ads view model belongs to
 * this fragment.
 */
package com.ixrivia.whattoeat.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.ExploreAdapter
import com.ixrivia.whattoeat.adapters.TodayRecipeAdapter
import com.ixrivia.whattoeat.ads.AdsMangerViewModel
import com.ixrivia.whattoeat.databinding.FragmentExploreBinding
import com.ixrivia.whattoeat.model.ui.Category
import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.model.ui.Explore
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.model.uitls.ExploreType
import com.ixrivia.whattoeat.utils.IMainActivity
import com.ixrivia.whattoeat.utils.navigateSafe
import com.ixrivia.whattoeat.utils.repeatOnLifeCycle
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import timber.log.Timber
import kotlin.math.roundToInt

@AndroidEntryPoint
class ExploreFragment :
	Hilt_ExploreFragment(), ExploreAdapter.ItemClickListener, TodayRecipeAdapter.ItemClickListener,
	CardStackListener {

	private var _binding: FragmentExploreBinding? = null
	/**
	 * Throws once onDestroyView has cleared _binding, so it may only be read while the view
	 * exists.
	 */
	private val binding get() = _binding!!
	private val viewModel by activityViewModels<ExploreViewModel>()
	/**
	 * Nullable because recreateCardManger replaces it, and onCardSwiped checks it for null.
	 */
	private var cardStackManger: CardStackLayoutManager? = null
	/**
	 * The fragment passes itself as the click listener, and lazy keeps one adapter per fragment
	 * instance across view recreations.
	 */
	private val exploreAdapter by lazy { ExploreAdapter(this) }
	private val todayRecipeAdapter by lazy { TodayRecipeAdapter(this) }
	private val adsManger by viewModels<AdsMangerViewModel>()


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentExploreBinding.inflate(inflater, container, false)
		// Runs before onViewCreated starts the collectors, so the adapters are attached before any
		// data arrives.
		setupUI()
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.lifecycleOwner = viewLifecycleOwner
		// Ad loading is requested before handleAds starts collecting positions and ads.
		adsManger.loadNativeAds()
		setUpToolbar()
		getExplore()
		getTodayRecipes()
		handleAds()
	}

	private fun setupUI() {
		binding.exploreRv.apply {
			layoutManager = LinearLayoutManager(requireContext())
			adapter = exploreAdapter
		}
		recreateCardManger()
		binding.cardStackView.adapter = todayRecipeAdapter
	}

	private fun setUpToolbar() {
		val mainActivity = activity as IMainActivity
		binding.exploreToolbar.inflateMenu(R.menu.main)
		binding.exploreToolbar.setOnMenuItemClickListener(requireActivity()::onOptionsItemSelected)
		binding.exploreToolbar.setupWithNavController(
			findNavController(),
			mainActivity.appBarConfiguration
		)
	}

	private fun getExplore() {
		repeatOnLifeCycle(viewModel.explore) {
			exploreAdapter.submitData(it)
		}
		repeatOnLifeCycle(exploreAdapter.loadStateFlow) {
			// Only the refresh state is used, so append loading or errors do not toggle these
			// views.
			val refresh = it.refresh
			binding.loadingView.isVisible = refresh is LoadState.Loading
			binding.exploreRv.isVisible = refresh !is LoadState.Loading
			// The stack is shown or hidden here only once it has cards, so an empty stack stays as
			// it is when the list finishes loading.
			if (todayRecipeAdapter.itemCount > 0)
				binding.cardStackView.isVisible = refresh !is LoadState.Loading
			if (refresh is LoadState.Error)
				Toast.makeText(context, refresh.error.message, Toast.LENGTH_LONG).show()
		}
	}

	private fun getTodayRecipes() {
		// An empty list leaves the card stack's size, visibility and contents as they were.
		repeatOnLifeCycle(viewModel.todaySuggestedRecipes) { (isSuggested, todayRecipes) ->
			if (todayRecipes.isNotEmpty()){
				// With several cards, horizontal swiping is on, the card height dimension is used
				// and margins are zero. With one card, swiping is off, the single-recipe height is
				// used and the default margin is applied on all four sides.
				if (todayRecipes.size > 1){
					cardStackManger?.setCanScrollHorizontal(true)
					val layoutParams = binding.cardStackView.layoutParams as MarginLayoutParams
					layoutParams.height = resources.getDimension(R.dimen.today_recipe_card_height_dimen).roundToInt()
					layoutParams.setMargins(0,0,0,0)
					binding.cardStackView.layoutParams = layoutParams
				}else{
					cardStackManger?.setCanScrollHorizontal(false)
					val layoutParams = binding.cardStackView.layoutParams as MarginLayoutParams
					layoutParams.height = resources.getDimension(R.dimen.today_recipe_height_dimen).roundToInt()
					val margin = resources.getDimension(R.dimen.default_margin).roundToInt()
					layoutParams.setMargins(margin,margin,margin,margin)
					binding.cardStackView.layoutParams = layoutParams
				}
				// first() reads the current load state once, so the stack is shown only if the
				// explore refresh is NotLoading; Loading or Error keeps it hidden.
				binding.cardStackView.isVisible = exploreAdapter.loadStateFlow.first().refresh is LoadState.NotLoading
				todayRecipeAdapter.setIsSuggested(isSuggested)
				todayRecipeAdapter.submitList(todayRecipes)
			}
		}
	}

	private fun handleAds() {
		repeatOnLifeCycle(viewModel.currentLoadingAds) {
			Timber.d(":handleAds getAd $it")
			it.forEach { adPosition ->
				if (adPosition >= 0)
					adsManger.setNativeAdToPosition(adPosition)
			}
		}

		// Also run when the list changes, so an ad that arrived before its row is attached then.
		repeatOnLifeCycle(adsManger.currentAds.combine(exploreAdapter.onPagesUpdatedFlow.onStart { emit(Unit) }) { ads, _ -> ads }) {
			it.forEach { (adPosition, ad) ->
				Timber.d("handleAds: updating ad for ${adPosition}  ad ${ad?.body}")
				// The row must already exist. For example, an ad for position 5 is held back while
				// only 3 items are loaded and is applied after a later page update.
				if (ad != null && exploreAdapter.itemCount > adPosition) {
					exploreAdapter.updateAd(adPosition, ad)
				}
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clears the binding so the destroyed view is not kept alive by the fragment.
		_binding = null
	}

	/**
	 * A null recipe is ignored, and a null title is replaced by a fixed fallback title.
	 */
	override fun onRecipeClickListener(recipe: Recipe?) {
		recipe?.also {
			val directions = ExploreFragmentDirections.actionNavHomeToDetailsFragment(
				recipe.id,
				recipe.title ?: "الوصفة"
			)
			findNavController().navigateSafe(directions)
		}
	}

	override fun onMealsClickListener(isSuggested: Boolean) {
		// Tapping the suggested card does nothing. Only the non-suggested card opens the meal
		// screen.
		if (!isSuggested) {
			val directions = ExploreFragmentDirections.actionNavExploreToNavMeal()
			findNavController().navigateSafe(directions)
		}
	}

	/**
	 * Every route uses -1L to mean an unset id in the three id slots after an empty LongArray and
	 * the title. CUISINE passes only its cuisineId, CATEGORY passes only its categoryId, and any
	 * other type passes explore.id in the first slot. For example, CUISINE with cuisineId 7 gives
	 * (-1, 7, -1).
	 */
	override fun onMoreClickListener(explore: Explore?) {
		explore?.also {
			val title = explore.name ?: requireContext().getString(R.string.app_name)
			val directions = ExploreFragmentDirections.actionNavExploreToExploreRecipesFragment(
				LongArray(0),
				title,
				when (explore.type) {
					ExploreType.CUISINE, ExploreType.CATEGORY -> -1L
					else -> explore.id
				}, when (explore.type) {
					ExploreType.CUISINE -> explore.cuisineId ?: -1L
					else -> -1L
				}, when (explore.type) {
					ExploreType.CATEGORY -> explore.categoryId ?: -1L
					else -> -1L
				}
			)
			findNavController().navigateSafe(directions)
		}
	}

	/**
	 * Uses the same argument layout as onMoreClickListener, with the cuisine id in the second id
	 * slot.
	 */
	override fun onCuisineClickListener(cuisine: Cuisine?) {
		cuisine?.also {
			val title = cuisine.name ?: requireContext().getString(R.string.app_name)
			val directions = ExploreFragmentDirections.actionNavExploreToExploreRecipesFragment(
				LongArray(0),
				title,
				-1L, cuisine.id, -1
			)
			findNavController().navigateSafe(directions)
		}
	}

	/**
	 * Uses the same argument layout, with the category id in the third id slot.
	 */
	override fun onCategoryClickListener(category: Category?) {
		category?.also {
			val title = category.name ?: requireContext().getString(R.string.app_name)
			val directions = ExploreFragmentDirections.actionNavExploreToExploreRecipesFragment(
				LongArray(0),
				title,
				-1L, -1, category.id
			)
			findNavController().navigateSafe(directions)
		}
	}

	override fun onCardDragging(direction: Direction?, ratio: Float) = Unit

	override fun onCardSwiped(direction: Direction?) {
		// Once the last card is swiped away, rebuild the stack and start over from the first card
		val lastCardSwiped =
			cardStackManger != null && cardStackManger!!.topPosition == todayRecipeAdapter.itemCount
		if (lastCardSwiped) {
			recreateCardManger()
			binding.cardStackView.smoothScrollToPosition(0)
		}
	}

	override fun onCardRewound() = Unit
	override fun onCardCanceled() = Unit
	override fun onCardAppeared(view: View?, position: Int) = Unit
	override fun onCardDisappeared(view: View?, position: Int) = Unit

	/**
	 * Builds a new manager and assigns it to the view. It is called from setupUI and after the
	 * last swipe, and it discards the previous swipe position. It stacks from the top, tilts at
	 * most 20 degrees, swipes only horizontally, automatically or by hand, and rewinds with a left
	 * animation.
	 */
	private fun recreateCardManger() {
		cardStackManger = null
		val rewindAnimationSetting = RewindAnimationSetting.Builder()
			.setDirection(Direction.Left)
			.setDuration(Duration.Normal.duration)
			.setInterpolator(DecelerateInterpolator())
			.build()
		// Passing this as the listener routes swipe callbacks such as onCardSwiped to this
		// fragment.
		cardStackManger = CardStackLayoutManager(context, this).apply {
			setStackFrom(StackFrom.Top)
			setMaxDegree(20F)
			setCanScrollVertical(false)
			setCanScrollHorizontal(true)
			setRewindAnimationSetting(rewindAnimationSetting)
			setDirections(Direction.HORIZONTAL)
			setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
		}
		binding.cardStackView.layoutManager = cardStackManger
	}
}
