/*
 * Maps Android layout resource ids and root-view tags to the binding classes for this app's
 * layouts, so that a binding object can be built for an inflated view. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 43.
 * That number selects one case of the switch in getDataBinder, where the root view's tag then
 * picks and checks the exact binding class, including landscape variants for two layouts.
 * getLayoutId runs the other way, from a tag string to a layout resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a numeric binding variable id into its name
 * through InnerBrLookup. All lookup tables are static, filled once in static initializers and only
 * read afterwards.
 */
package com.ixrivia.whattoeat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.whattoeat.databinding.ActivityMainBindingImpl;
import com.ixrivia.whattoeat.databinding.AppBarMainBindingImpl;
import com.ixrivia.whattoeat.databinding.ContentMainBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentAddOrRenameMenuBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentAddRecipesBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentDetailsBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentExploreBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentExploreRecipesBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentIngredientsBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentMealsBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentMenuBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentMenuRecipesBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentRecipeFiltersBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentRecipesBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentShoppingCartBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentSuggestedMealsBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentSuggestedMealsBindingLandImpl;
import com.ixrivia.whattoeat.databinding.FragmentSuggestionBindingImpl;
import com.ixrivia.whattoeat.databinding.FragmentSuggestionBindingLandImpl;
import com.ixrivia.whattoeat.databinding.FragmentWhatToEatBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemCategoryChipBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemChipBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemCuisineChipBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemExploreBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemExploreCategoryBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemExploreCuisineBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemExploreForCategoriesBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemExploreRecipeBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemExploreRecipesLargeBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemIngredientBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemIngredientCategoryBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemInstructionBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemMealBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemMealRecipeBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemMenuBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemMenuRecipeBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemNativeAdBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemNativeAdMeduimBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemNativeAdSmallBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemRecipeBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemShoppingBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemSuggestedMealBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemSuggestedMealRecipeBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemSuggestedRecipeBindingImpl;
import com.ixrivia.whattoeat.databinding.ItemTodayRecipeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its four lookup methods plus
 * collectDependencies. It holds no instance state, so every instance gives identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run without gaps from 1 to 43, one per layout resource. Numbering
   * starts at 1 because getDataBinder treats 0 as the absent-key result of the SparseIntArray
   * lookup, so a constant of 0 would make its layout unreachable. Adding a layout needs a new
   * constant, a put in the static block below, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_APPBARMAIN = 2;

  private static final int LAYOUT_CONTENTMAIN = 3;

  private static final int LAYOUT_FRAGMENTADDORRENAMEMENU = 4;

  private static final int LAYOUT_FRAGMENTADDRECIPES = 5;

  private static final int LAYOUT_FRAGMENTDETAILS = 6;

  private static final int LAYOUT_FRAGMENTEXPLORE = 7;

  private static final int LAYOUT_FRAGMENTEXPLORERECIPES = 8;

  private static final int LAYOUT_FRAGMENTINGREDIENTS = 9;

  private static final int LAYOUT_FRAGMENTMEALS = 10;

  private static final int LAYOUT_FRAGMENTMENU = 11;

  private static final int LAYOUT_FRAGMENTMENURECIPES = 12;

  private static final int LAYOUT_FRAGMENTRECIPEFILTERS = 13;

  private static final int LAYOUT_FRAGMENTRECIPES = 14;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 15;

  /**
   * fragment_suggested_meals has both a default and a landscape layout. Both share this single
   * internal number, and the switch case tells them apart by tag.
   */
  private static final int LAYOUT_FRAGMENTSUGGESTEDMEALS = 16;

  /**
   * This number is likewise shared by the default and landscape variants of fragment_suggestion.
   */
  private static final int LAYOUT_FRAGMENTSUGGESTION = 17;

  private static final int LAYOUT_FRAGMENTWHATTOEAT = 18;

  private static final int LAYOUT_ITEMCATEGORYCHIP = 19;

  private static final int LAYOUT_ITEMCHIP = 20;

  private static final int LAYOUT_ITEMCUISINECHIP = 21;

  private static final int LAYOUT_ITEMEXPLORE = 22;

  private static final int LAYOUT_ITEMEXPLORECATEGORY = 23;

  private static final int LAYOUT_ITEMEXPLORECUISINE = 24;

  private static final int LAYOUT_ITEMEXPLOREFORCATEGORIES = 25;

  private static final int LAYOUT_ITEMEXPLORERECIPE = 26;

  private static final int LAYOUT_ITEMEXPLORERECIPESLARGE = 27;

  private static final int LAYOUT_ITEMINGREDIENT = 28;

  private static final int LAYOUT_ITEMINGREDIENTCATEGORY = 29;

  private static final int LAYOUT_ITEMINSTRUCTION = 30;

  private static final int LAYOUT_ITEMMEAL = 31;

  private static final int LAYOUT_ITEMMEALRECIPE = 32;

  private static final int LAYOUT_ITEMMENU = 33;

  private static final int LAYOUT_ITEMMENURECIPE = 34;

  private static final int LAYOUT_ITEMNATIVEAD = 35;

  private static final int LAYOUT_ITEMNATIVEADMEDUIM = 36;

  private static final int LAYOUT_ITEMNATIVEADSMALL = 37;

  private static final int LAYOUT_ITEMRECIPE = 38;

  private static final int LAYOUT_ITEMSHOPPING = 39;

  private static final int LAYOUT_ITEMSUGGESTEDMEAL = 40;

  private static final int LAYOUT_ITEMSUGGESTEDMEALRECIPE = 41;

  private static final int LAYOUT_ITEMSUGGESTEDRECIPE = 42;

  /**
   * This is the highest internal number. It equals the count of layouts and the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ITEMTODAYRECIPE = 43;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above. SparseIntArray keeps
   * int keys unboxed, and its get returns 0 for any key not put here, which getDataBinder relies
   * on to recognise layouts it does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each R.layout
    // id gets exactly one entry. The landscape variants need no separate keys because they share
    // their layout's resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_or_rename_menu, LAYOUT_FRAGMENTADDORRENAMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_recipes, LAYOUT_FRAGMENTADDRECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_recipes, LAYOUT_FRAGMENTEXPLORERECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ingredients, LAYOUT_FRAGMENTINGREDIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meals, LAYOUT_FRAGMENTMEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_recipes, LAYOUT_FRAGMENTMENURECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_filters, LAYOUT_FRAGMENTRECIPEFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipes, LAYOUT_FRAGMENTRECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggested_meals, LAYOUT_FRAGMENTSUGGESTEDMEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggestion, LAYOUT_FRAGMENTSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_what_to_eat, LAYOUT_FRAGMENTWHATTOEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_chip, LAYOUT_ITEMCATEGORYCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chip, LAYOUT_ITEMCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cuisine_chip, LAYOUT_ITEMCUISINECHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore, LAYOUT_ITEMEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_category, LAYOUT_ITEMEXPLORECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_cuisine, LAYOUT_ITEMEXPLORECUISINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_for_categories, LAYOUT_ITEMEXPLOREFORCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_recipe, LAYOUT_ITEMEXPLORERECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_recipes_large, LAYOUT_ITEMEXPLORERECIPESLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ingredient, LAYOUT_ITEMINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ingredient_category, LAYOUT_ITEMINGREDIENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instruction, LAYOUT_ITEMINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal, LAYOUT_ITEMMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_recipe, LAYOUT_ITEMMEALRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_recipe, LAYOUT_ITEMMENURECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad, LAYOUT_ITEMNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad_meduim, LAYOUT_ITEMNATIVEADMEDUIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad_small, LAYOUT_ITEMNATIVEADSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe, LAYOUT_ITEMRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping, LAYOUT_ITEMSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggested_meal, LAYOUT_ITEMSUGGESTEDMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggested_meal_recipe, LAYOUT_ITEMSUGGESTEDMEALRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggested_recipe, LAYOUT_ITEMSUGGESTEDRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_recipe, LAYOUT_ITEMTODAYRECIPE);
  }

  /**
   * Builds the binding for a single inflated root view. Worked trace: for layoutId
   * R.layout.item_meal the lookup yields 31, the view's tag must equal "layout/item_meal_0", and
   * an ItemMealBindingImpl wrapping component and view is returned. A layout id not in the table
   * yields null rather than an exception. A known id with a missing or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids are folded into the compact 1 to 43 range so that the switch below can select
    // on them; an unknown id yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means no binding here is listed for the layout, so control skips straight to the final
    // null return.
    if(localizedLayoutId > 0) {
      // The tag records which folder variant of the layout was inflated. It is needed because the
      // resource id alone cannot tell default from landscape.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any binding class, so
      // this case throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one exact expected string with String.equals. A tag
      // that is not a String, or that names another layout, fails every comparison and reaches the
      // case's IllegalArgumentException. For example, layoutId R.layout.item_meal with tag
      // "layout/item_chip_0" throws, even though that tag is valid for item_chip.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The binding is built only from the passed component and the tagged root view, with
            // no layout id given, so choosing the right class rests on the tag comparison just
            // made.
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the expected layout and the received tag, which shows when a view
          // inflated from another layout is being bound as this one.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDORRENAMEMENU: {
          if ("layout/fragment_add_or_rename_menu_0".equals(tag)) {
            return new FragmentAddOrRenameMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_rename_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRECIPES: {
          if ("layout/fragment_add_recipes_0".equals(tag)) {
            return new FragmentAddRecipesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_recipes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORERECIPES: {
          if ("layout/fragment_explore_recipes_0".equals(tag)) {
            return new FragmentExploreRecipesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_recipes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINGREDIENTS: {
          if ("layout/fragment_ingredients_0".equals(tag)) {
            return new FragmentIngredientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ingredients is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEALS: {
          if ("layout/fragment_meals_0".equals(tag)) {
            return new FragmentMealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENURECIPES: {
          if ("layout/fragment_menu_recipes_0".equals(tag)) {
            return new FragmentMenuRecipesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_recipes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPEFILTERS: {
          if ("layout/fragment_recipe_filters_0".equals(tag)) {
            return new FragmentRecipeFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPES: {
          if ("layout/fragment_recipes_0".equals(tag)) {
            return new FragmentRecipesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new FragmentShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        // Two variants are accepted here: the landscape tag yields the Land binding class and the
        // default tag the plain one. The two strings differ, so the order of the checks does not
        // change which class is returned.
        case  LAYOUT_FRAGMENTSUGGESTEDMEALS: {
          if ("layout-land/fragment_suggested_meals_0".equals(tag)) {
            return new FragmentSuggestedMealsBindingLandImpl(component, view);
          }
          if ("layout/fragment_suggested_meals_0".equals(tag)) {
            return new FragmentSuggestedMealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggested_meals is invalid. Received: " + tag);
        }
        // The same two-variant rule applies, with the default check first. A tag from any other
        // layout still falls through to the exception.
        case  LAYOUT_FRAGMENTSUGGESTION: {
          if ("layout/fragment_suggestion_0".equals(tag)) {
            return new FragmentSuggestionBindingImpl(component, view);
          }
          if ("layout-land/fragment_suggestion_0".equals(tag)) {
            return new FragmentSuggestionBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATTOEAT: {
          if ("layout/fragment_what_to_eat_0".equals(tag)) {
            return new FragmentWhatToEatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_what_to_eat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYCHIP: {
          if ("layout/item_category_chip_0".equals(tag)) {
            return new ItemCategoryChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHIP: {
          if ("layout/item_chip_0".equals(tag)) {
            return new ItemChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUISINECHIP: {
          if ("layout/item_cuisine_chip_0".equals(tag)) {
            return new ItemCuisineChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cuisine_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLORE: {
          if ("layout/item_explore_0".equals(tag)) {
            return new ItemExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLORECATEGORY: {
          if ("layout/item_explore_category_0".equals(tag)) {
            return new ItemExploreCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLORECUISINE: {
          if ("layout/item_explore_cuisine_0".equals(tag)) {
            return new ItemExploreCuisineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_cuisine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLOREFORCATEGORIES: {
          if ("layout/item_explore_for_categories_0".equals(tag)) {
            return new ItemExploreForCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_for_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLORERECIPE: {
          if ("layout/item_explore_recipe_0".equals(tag)) {
            return new ItemExploreRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLORERECIPESLARGE: {
          if ("layout/item_explore_recipes_large_0".equals(tag)) {
            return new ItemExploreRecipesLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explore_recipes_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINGREDIENT: {
          if ("layout/item_ingredient_0".equals(tag)) {
            return new ItemIngredientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ingredient is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINGREDIENTCATEGORY: {
          if ("layout/item_ingredient_category_0".equals(tag)) {
            return new ItemIngredientCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ingredient_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTION: {
          if ("layout/item_instruction_0".equals(tag)) {
            return new ItemInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEAL: {
          if ("layout/item_meal_0".equals(tag)) {
            return new ItemMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALRECIPE: {
          if ("layout/item_meal_recipe_0".equals(tag)) {
            return new ItemMealRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENURECIPE: {
          if ("layout/item_menu_recipe_0".equals(tag)) {
            return new ItemMenuRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEAD: {
          if ("layout/item_native_ad_0".equals(tag)) {
            return new ItemNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEADMEDUIM: {
          if ("layout/item_native_ad_meduim_0".equals(tag)) {
            return new ItemNativeAdMeduimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ad_meduim is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEADSMALL: {
          if ("layout/item_native_ad_small_0".equals(tag)) {
            return new ItemNativeAdSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ad_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECIPE: {
          if ("layout/item_recipe_0".equals(tag)) {
            return new ItemRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPING: {
          if ("layout/item_shopping_0".equals(tag)) {
            return new ItemShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTEDMEAL: {
          if ("layout/item_suggested_meal_0".equals(tag)) {
            return new ItemSuggestedMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggested_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTEDMEALRECIPE: {
          if ("layout/item_suggested_meal_recipe_0".equals(tag)) {
            return new ItemSuggestedMealRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggested_meal_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTEDRECIPE: {
          if ("layout/item_suggested_recipe_0".equals(tag)) {
            return new ItemSuggestedRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggested_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODAYRECIPE: {
          if ("layout/item_today_recipe_0".equals(tag)) {
            return new ItemTodayRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_recipe is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Every listed id
    // either returns a binding or throws inside its case, since the switch has a case for each
    // number from 1 to 43.
    return null;
  }

  /**
   * Variant taking an array of root views. A null or empty array returns null at once, before any
   * lookup. For a known layout id it still requires a tag on the first view, and then returns null
   * in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view method: a known layout without a tag throws rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has merge-rooted bindings
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. For
   * "layout-land/fragment_suggestion_0" it returns R.layout.fragment_suggestion, the same value as
   * for "layout/fragment_suggestion_0". The landscape distinction is lost here and is recovered
   * only in getDataBinder, which reads the tag again.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for an unknown tag, so callers need to test only
    // for 0.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get yields null for an unknown tag. The null check below
    // prevents an unboxing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from InnerBrLookup; for example, 11 gives "recipe".
   * An id not in the table gives null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding one new instance of the base adapters
   * DataBinderMapperImpl, the only dependency this mapper declares. The capacity of 1 matches that
   * single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the library class has the same simple name as
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested holder class, its static block
   * runs only when sKeys is first touched by convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 14 matches the 14 ids, 0 to 13, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 maps to "_all". The remaining names are in alphabetical order with ids 1 to 13.
      sKeys.put(0, "_all");
      sKeys.put(1, "cartItem");
      sKeys.put(2, "category");
      sKeys.put(3, "cuisine");
      sKeys.put(4, "explore");
      sKeys.put(5, "ingredient");
      sKeys.put(6, "ingredientCategory");
      sKeys.put(7, "instruction");
      sKeys.put(8, "meal");
      sKeys.put(9, "menu");
      sKeys.put(10, "position");
      sKeys.put(11, "recipe");
      sKeys.put(12, "title");
      sKeys.put(13, "week");
    }
  }

  /**
   * Tag-to-resource-id table behind getLayoutId, also initialised lazily on first use. It has one
   * key per tag string that getDataBinder accepts: 43 layouts plus two extra landscape tags give
   * 45 keys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 45 is rounded up to 64
     * buckets. Their resize threshold of 48 leaves room for all 45 entries without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is the root tag string of one layout variant, written as folder name, slash,
      // layout name and a trailing _0. The value is the resource id that getLayoutId returns.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/fragment_add_or_rename_menu_0", R.layout.fragment_add_or_rename_menu);
      sKeys.put("layout/fragment_add_recipes_0", R.layout.fragment_add_recipes);
      sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_explore_recipes_0", R.layout.fragment_explore_recipes);
      sKeys.put("layout/fragment_ingredients_0", R.layout.fragment_ingredients);
      sKeys.put("layout/fragment_meals_0", R.layout.fragment_meals);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_menu_recipes_0", R.layout.fragment_menu_recipes);
      sKeys.put("layout/fragment_recipe_filters_0", R.layout.fragment_recipe_filters);
      sKeys.put("layout/fragment_recipes_0", R.layout.fragment_recipes);
      sKeys.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      // The landscape and default tags of fragment_suggested_meals map to one resource id. The key
      // strings must match the literals in getDataBinder character for character, or a tag would
      // resolve here but be rejected there.
      sKeys.put("layout-land/fragment_suggested_meals_0", R.layout.fragment_suggested_meals);
      sKeys.put("layout/fragment_suggested_meals_0", R.layout.fragment_suggested_meals);
      sKeys.put("layout/fragment_suggestion_0", R.layout.fragment_suggestion);
      sKeys.put("layout-land/fragment_suggestion_0", R.layout.fragment_suggestion);
      sKeys.put("layout/fragment_what_to_eat_0", R.layout.fragment_what_to_eat);
      sKeys.put("layout/item_category_chip_0", R.layout.item_category_chip);
      sKeys.put("layout/item_chip_0", R.layout.item_chip);
      sKeys.put("layout/item_cuisine_chip_0", R.layout.item_cuisine_chip);
      sKeys.put("layout/item_explore_0", R.layout.item_explore);
      sKeys.put("layout/item_explore_category_0", R.layout.item_explore_category);
      sKeys.put("layout/item_explore_cuisine_0", R.layout.item_explore_cuisine);
      sKeys.put("layout/item_explore_for_categories_0", R.layout.item_explore_for_categories);
      sKeys.put("layout/item_explore_recipe_0", R.layout.item_explore_recipe);
      sKeys.put("layout/item_explore_recipes_large_0", R.layout.item_explore_recipes_large);
      sKeys.put("layout/item_ingredient_0", R.layout.item_ingredient);
      sKeys.put("layout/item_ingredient_category_0", R.layout.item_ingredient_category);
      sKeys.put("layout/item_instruction_0", R.layout.item_instruction);
      sKeys.put("layout/item_meal_0", R.layout.item_meal);
      sKeys.put("layout/item_meal_recipe_0", R.layout.item_meal_recipe);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_menu_recipe_0", R.layout.item_menu_recipe);
      sKeys.put("layout/item_native_ad_0", R.layout.item_native_ad);
      // The key keeps the spelling "meduim" exactly, since it must equal the tag string compared
      // in getDataBinder.
      sKeys.put("layout/item_native_ad_meduim_0", R.layout.item_native_ad_meduim);
      sKeys.put("layout/item_native_ad_small_0", R.layout.item_native_ad_small);
      sKeys.put("layout/item_recipe_0", R.layout.item_recipe);
      sKeys.put("layout/item_shopping_0", R.layout.item_shopping);
      sKeys.put("layout/item_suggested_meal_0", R.layout.item_suggested_meal);
      sKeys.put("layout/item_suggested_meal_recipe_0", R.layout.item_suggested_meal_recipe);
      sKeys.put("layout/item_suggested_recipe_0", R.layout.item_suggested_recipe);
      sKeys.put("layout/item_today_recipe_0", R.layout.item_today_recipe);
    }
  }
}
