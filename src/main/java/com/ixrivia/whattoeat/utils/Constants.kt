/*
 * Holds string keys for per-screen ad switches and one general switch, together with AdMob ad unit
 * IDs for banner, native and interstitial ads. Test IDs sit beside the production ones.
 */
package com.ixrivia.whattoeat.utils

object Constants {
    const val IS_WHAT_TO_EAT_ADS_ENABLED = "isWhatToEatAdsEnabled"
    const val IS_MEAL_ADS_ENABLED = "isMealsAdsEnabled"
    const val IS_MENU_RECIPES_ADS_ENABLED = "isMenuRecipesAdsEnabled"
    const val IS_EXPLORE_RECIPES_ADS_ENABLED = "isExploreRecipesAdsEnabled"
    const val IS_CART_ADS_ENABLED = "isCartAdsEnabled"
    const val IS_MENU_ADS_ENABLED = "isMenuAdsEnabled"
    const val IS_ADS_ENABLED_KEY = "isAdsEnabled"
    const val IS_RECIPES_ADS_ENABLED = "isRecipesAdsEnabled"
    const val IS_INGREDIENTS_ADS_ENABLED = "isIngredientsAdsEnabled"

    const val AD_MOB_BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    /**
     * This object has an interstitial test ID but no non-test interstitial ID.
     */
    const val AD_MOB_INTERSTITIAL_TEST_ID = "ca-app-pub-3940256099942544/1033173712"
    const val AD_MOB_BANNER_TEST_ID = "ca-app-pub-3940256099942544/6300978111"

    const val AD_MOB_NATIVE_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
    const val AD_MOB_NATIVE_TEST_ID = "ca-app-pub-3940256099942544/2247696110"
}
