/*
 * Shows the user's menus in a list with an empty-state view, plus shortcut cards to favorites,
 * recently viewed, meals and the shopping cart, and an optional banner ad. onCreateView inflates
 * the binding and attaches the adapter. onViewCreated then wires the toolbar, collects the menu
 * stream, sets click handlers and decides on ads. Row events come back through the
 * MenuAdapter.ItemClickListener overrides. Adding and renaming lead to the same destination, told
 * apart only by isCurrentlyEditing and currentMenu, which must be set on the activity-scoped view
 * model before navigating.
 */
package com.ixrivia.whattoeat.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.MenuAdapter
import com.ixrivia.whattoeat.ads.BannerAdManger
import com.ixrivia.whattoeat.databinding.FragmentMenuBinding
import com.ixrivia.whattoeat.model.ui.Menu
import com.ixrivia.whattoeat.repository.MainRepository
import com.ixrivia.whattoeat.utils.Constants
import com.ixrivia.whattoeat.utils.IMainActivity
import com.ixrivia.whattoeat.utils.navigateSafe
import com.ixrivia.whattoeat.utils.repeatOnLifeCycle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment(), MenuAdapter.ItemClickListener {

    private var _binding: FragmentMenuBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance, so the same adapter is reattached when the view is
     * recreated; this fragment receives its row callbacks.
     */
    private val menuAdapter by lazy {
        MenuAdapter(this)
    }

    @Inject
    lateinit var bannerAdManger: BannerAdManger

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Activity-scoped, so its edit state is shared with any other fragment of the same activity
     * that requests it.
     */
    private val viewModel: MenuViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMenuBinding.inflate(inflater, container, false)
        // Runs here rather than in onViewCreated because the binding was just assigned and the
        // list needs its layout manager and adapter.
        setupUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties data-binding observation to the view lifecycle instead of the fragment's, which
        // outlives the view.
        binding.lifecycleOwner = viewLifecycleOwner
        setUpToolbar()
        getMenus()
        handleCards()
        handleAddingMenu()
        handleAds()
    }

    private fun setupUI() {
        binding.menusRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = menuAdapter
        }
    }

    private fun getMenus() {
        // Each emitted list switches the visible view: an empty list shows emptyView and hides
        // menusRv, and any non-empty list does the reverse before being diffed in.
        repeatOnLifeCycle(viewModel.menus) {
            binding.emptyView.isVisible = it.isEmpty()
            binding.menusRv.isVisible = it.isNotEmpty()
            menuAdapter.submitList(it)
        }
    }

    private fun setUpToolbar() {
        // The cast throws ClassCastException if the host activity does not implement
        // IMainActivity.
        val mainActivity = activity as IMainActivity
        binding.menuToolbar.inflateMenu(R.menu.main)
        // Toolbar item clicks are handed to the host activity's onOptionsItemSelected.
        binding.menuToolbar.setOnMenuItemClickListener(requireActivity()::onOptionsItemSelected)
        binding.menuToolbar.setupWithNavController(
            findNavController(),
            mainActivity.appBarConfiguration
        )
    }

    private fun handleCards() {
        binding.apply {
            favoritesCard.setOnClickListener {
                val title: String = getString(R.string.menu_favorites)
                // Favorites menu id
                val action = MenuFragmentDirections.actionNavMenuToMenuRecipeFragment(
                    MainRepository.FAVORITES_ID,
                    title
                )
                findNavController().navigateSafe(action)
            }
            // Goes to the same destination as the favorites card, differing only in the id and
            // title passed.
            recentlyViewedCard.setOnClickListener {
                val title: String = getString(R.string.recntly_viewed)
                // Recently viewed menu id
                val action = MenuFragmentDirections.actionNavMenuToMenuRecipeFragment(
                    2L,
                    title
                )
                findNavController().navigateSafe(action)
            }

            myMealsCard.setOnClickListener {
                val action = MenuFragmentDirections.actionNavMenuToNavMeal()
                findNavController().navigateSafe(action)
            }

            shoppingCartCard.setOnClickListener {
                val action = MenuFragmentDirections.actionNavMenuToNavShopping()
                findNavController().navigateSafe(action)
            }
        }
    }

    private fun handleAddingMenu() {
        binding.addMenuBtn.setOnClickListener {

            // Clears any state left by an earlier rename, so the shared view model describes a new
            // menu rather than an existing one.
            viewModel.isCurrentlyEditing = false
            viewModel.currentMenu = null

            val action = MenuFragmentDirections.actionNavMenuToAddOrRenameMenuFragment()
            findNavController().navigateSafe(action)
        }
    }

    private fun handleAds() {
        // Both remote flags must be true; if either is false the ad view is hidden and no ad is
        // attached.
        val isAdsEnabled = remoteConfig.getBoolean(Constants.IS_ADS_ENABLED_KEY)
        val isMenuAdsEnabled = remoteConfig.getBoolean(Constants.IS_MENU_ADS_ENABLED)
        if (!isAdsEnabled || !isMenuAdsEnabled) {
            binding.adView.visibility = View.GONE
            return
        }
        bannerAdManger.setAdViewToLayout(binding.adView)
        binding.adView.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views while it stays on the back
        // stack.
        _binding = null
    }

    /**
     * A null menu is ignored; otherwise its id and name become the destination's arguments.
     */
    override fun onMenuClickListener(menu: Menu?) {
        menu?.let {
            val action =
                MenuFragmentDirections.actionNavMenuToMenuRecipeFragment(it.id, it.name)
            findNavController().navigateSafe(action)
        }
    }

    override fun onMenuRenameClickListener(menu: Menu?) {
        menu?.let {
            // Set before navigating because this destination is the same one used for adding.
            viewModel.isCurrentlyEditing = true
            viewModel.currentMenu = menu

            val action = MenuFragmentDirections.actionNavMenuToAddOrRenameMenuFragment()
            findNavController().navigateSafe(action)
        }
    }

    override fun onMenuRemoved(menu: Menu?) {
        // Passes the menu, even null, straight to the view model.
        viewModel.removeMenu(menu)
    }
}
