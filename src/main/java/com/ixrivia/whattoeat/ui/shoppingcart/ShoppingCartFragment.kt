/*
 * Shows the shopping cart as a list, swapping in an empty view when the cart has no items. Typed
 * search text goes to the activity-scoped ShoppingCartViewModel, and its result map, keyed by
 * display name, fills the dropdown. Picking an entry inserts that ingredient into the cart.
 * onCreateView inflates the binding and attaches the list adapter, then onViewCreated wires the
 * toolbar, starts collecting the cart and search flows, and shows or hides the banner ad based on
 * remote config.
 */
package com.ixrivia.whattoeat.ui.shoppingcart

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.ShoppingCartAdapter
import com.ixrivia.whattoeat.ads.BannerAdManger
import com.ixrivia.whattoeat.databinding.FragmentShoppingCartBinding
import com.ixrivia.whattoeat.model.ui.CartItem
import com.ixrivia.whattoeat.utils.Constants
import com.ixrivia.whattoeat.utils.IMainActivity
import com.ixrivia.whattoeat.utils.repeatOnLifeCycle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShoppingCartFragment : Hilt_ShoppingCartFragment(), ShoppingCartAdapter.ItemClickListener {

  private var _binding: FragmentShoppingCartBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
   */
  private val binding get() = _binding!!
  /**
   * Scoped to the activity, so the cart and search state outlive this fragment and are shared with
   * anything else using the same activity view model.
   */
  private val viewModel: ShoppingCartViewModel by activityViewModels()

  @Inject lateinit var bannerAdManger: BannerAdManger
  @Inject lateinit var remoteConfig: FirebaseRemoteConfig

  private val shoppingAdapter by lazy { ShoppingCartAdapter(this) }
  /**
   * Lazy because requireContext needs the fragment attached; it starts empty and is refilled from
   * searchResult.
   */
  private val searchAdapter: ArrayAdapter<String> by lazy {
    ArrayAdapter(requireContext(), R.layout.item_array_adapter, arrayListOf())
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View {
    _binding = FragmentShoppingCartBinding.inflate(inflater, container, false)
    setupUI()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.lifecycleOwner = viewLifecycleOwner
    setUpToolbar()
    getCartItems()
    handleSearch()
    handleAds()
  }

  private fun setUpToolbar() {
    val mainActivity = activity as IMainActivity
    binding.shoppingCartToolbar.inflateMenu(R.menu.main)
    // Toolbar menu clicks are handled by the activity's onOptionsItemSelected.
    binding.shoppingCartToolbar.setOnMenuItemClickListener(requireActivity()::onOptionsItemSelected)
    binding.shoppingCartToolbar.setupWithNavController(
      findNavController(),
      mainActivity.appBarConfiguration
    )
  }

  private fun setupUI() {
    binding.shoppingRv.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = shoppingAdapter
    }
  }

  private fun getCartItems() {
    repeatOnLifeCycle(viewModel.cartItems) { cartItems ->
      if (cartItems.isEmpty()) {
        binding.emptyView.visibility = View.VISIBLE
        binding.shoppingRv.visibility = View.GONE
      } else {
        binding.emptyView.visibility = View.GONE
        binding.shoppingRv.visibility = View.VISIBLE
        shoppingAdapter.submitList(cartItems)
      }
    }
  }

  private fun handleSearch() {
    binding.cartSearchView.apply {
      addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.setSearchQuery(s.toString())
          }
          override fun afterTextChanged(s: Editable?) {}
        }
      )
      // The dropdown only starts filtering after two characters are typed.
      threshold = 2
      setAdapter(searchAdapter)
    }

    repeatOnLifeCycle(viewModel.searchResult) { result ->
      val list = result.keys.filterNotNull()
      searchAdapter.apply {
        clear()
        addAll(list)
        filter.filter(
            binding.cartSearchView.text,
            binding.cartSearchView
        ) // TO preserve filter when adapter list is changes
      }
    }

    binding.cartSearchView.setOnItemClickListener { adapterView, _, position, _ ->
      val selectedText = adapterView.getItemAtPosition(position) as String
      // The lookup uses the map as it is now; if it has changed since the list was shown,
      // ingredient is null and nothing is inserted.
      val ingredient = viewModel.searchResult.value[selectedText]
      ingredient?.let { viewModel.insertIngredientToCart(it) }
      // Only after a successful match are the text, selection and focus cleared, which closes the
      // dropdown.
      ingredient?.apply {
        binding.cartSearchView.apply {
          setText("")
          clearListSelection()
          clearFocus()
        }
      }
    }
  }

  /**
   * A null item is ignored.
   */
  override fun onRemoveItemClickListener(item: CartItem?) {
    item?.let { viewModel.removeIngredientFromCart(it) }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view references so the fragment does not hold destroyed views. The adapters
    // outlive the view, so the list and the search field let go of them first.
    binding.shoppingRv.adapter = null
    binding.cartSearchView.setAdapter(null)
    _binding = null
  }

  private fun handleAds() {
    // Both flags must be true; for example, ads enabled but cart ads disabled leaves the ad view
    // hidden.
    if (remoteConfig.getBoolean(Constants.IS_ADS_ENABLED_KEY) &&
        remoteConfig.getBoolean(Constants.IS_CART_ADS_ENABLED)) {
      bannerAdManger.setAdViewToLayout(binding.adView)
      binding.adView.visibility = View.VISIBLE
    } else {
      binding.adView.visibility = View.GONE
    }
  }
}
