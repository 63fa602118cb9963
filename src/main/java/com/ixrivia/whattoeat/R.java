package com.ixrivia.whattoeat;

public final class R {

    public static final class color {
        public static final int black = 2131034145;
        public static final int bottom_nav_item_selector = 2131034146;
        public static final int chip_selector_bg = 2131034164;
        public static final int chip_text_selector = 2131034165;
        public static final int color_blue = 2131034166;
        public static final int color_blue_light = 2131034167;
        public static final int color_blue_lighter = 2131034168;
        public static final int color_blue_mid = 2131034169;
        public static final int color_green = 2131034170;
        public static final int color_green_light = 2131034171;
        public static final int color_orange = 2131034172;
        public static final int color_orange_dark = 2131034173;
        public static final int color_orange_light = 2131034174;
        public static final int color_pink = 2131034175;
        public static final int color_pink2 = 2131034176;
        public static final int color_purple = 2131034177;
        public static final int color_purple2 = 2131034178;
        public static final int color_purple3 = 2131034179;
        public static final int color_purple_dark = 2131034180;
        public static final int color_purple_light = 2131034181;
        public static final int color_purple_lighter = 2131034182;
        public static final int color_purple_mid = 2131034183;
        public static final int color_red = 2131034184;
        public static final int color_red_light = 2131034185;
        public static final int color_white_darker = 2131034186;
        public static final int color_white_mid = 2131034187;
        public static final int color_yellow = 2131034188;
        public static final int color_yellow_dark = 2131034189;
        public static final int color_yellow_light = 2131034190;
        public static final int dark_grey = 2131034202;
        public static final int grey = 2131034259;
        public static final int grey_light = 2131034260;
        public static final int ic_launcher_background = 2131034263;
        public static final int mtrl_textinput_default_box_stroke_color = 2131034732;
        public static final int purple_200 = 2131034747;
        public static final int purple_500 = 2131034748;
        public static final int purple_700 = 2131034749;
        public static final int teal_200 = 2131034763;
        public static final int teal_700 = 2131034764;
        public static final int white = 2131034770;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;
        public static final int default_margin = 2131099748;
        public static final int fab_margin = 2131099799;
        public static final int large_recipe_height_dimen = 2131099830;
        public static final int large_recipe_width_dimen = 2131099831;
        public static final int nav_header_height = 2131100225;
        public static final int nav_header_vertical_spacing = 2131100226;
        public static final int recipe_image_height_size = 2131100242;
        public static final int recipe_suggestion_height = 2131100243;
        public static final int recipe_suggestion_icon_size = 2131100244;
        public static final int recipe_suggestion_image_height = 2131100245;
        public static final int recipe_suggestion_margin = 2131100246;
        public static final int recipe_suggestion_width = 2131100247;
        public static final int recipes_suggestion_button_size = 2131100248;
        public static final int today_recipe_card_height_dimen = 2131100270;
        public static final int today_recipe_height_dimen = 2131100271;
        public static final int today_recipe_width_dimen = 2131100272;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int border = 2131165273;
        public static final int edit = 2131165308;
        public static final int ic_add = 2131165313;
        public static final int ic_calendar = 2131165314;
        public static final int ic_calories = 2131165315;
        public static final int ic_close = 2131165317;
        public static final int ic_delete = 2131165318;
        public static final int ic_favorite = 2131165319;
        public static final int ic_favorite2 = 2131165320;
        public static final int ic_favorite_border = 2131165321;
        public static final int ic_filter = 2131165322;
        public static final int ic_home = 2131165323;
        public static final int ic_ingredients = 2131165324;
        public static final int ic_like = 2131165326;
        public static final int ic_logo = 2131165327;
        public static final int ic_meal = 2131165331;
        public static final int ic_menu = 2131165332;
        public static final int ic_more = 2131165333;
        public static final int ic_more_meduim = 2131165334;
        public static final int ic_more_small = 2131165335;
        public static final int ic_next = 2131165340;
        public static final int ic_previous = 2131165341;
        public static final int ic_recipes = 2131165342;
        public static final int ic_refresh = 2131165343;
        public static final int ic_selected = 2131165344;
        public static final int ic_serve = 2131165345;
        public static final int ic_shopping_basket = 2131165346;
        public static final int ic_time = 2131165347;
        public static final int ic_unlike = 2131165348;
        public static final int ic_viewed2 = 2131165349;
        public static final int ic_viewed3 = 2131165350;
        public static final int ic_what_to_eat = 2131165351;
        public static final int meal3 = 2131165371;
        public static final int rounded_corners = 2131165395;
        public static final int shadow_rect = 2131165396;

        private drawable() {
        }
    }

    public static final class font {
        public static final int asmaa = 2131230720;
        public static final int cairo = 2131230721;
        public static final int lalezar = 2131230722;
        public static final int my_font = 2131230723;
        public static final int vexa = 2131230724;
        public static final int wahran = 2131230725;

        private font() {
        }
    }

    public static final class id {
        public static final int action_addRecipesFragment_to_menuRecipeFragment = 2131296307;
        public static final int action_addRecipesFragment_to_nav_meal = 2131296308;
        public static final int action_addRecipesFragment_to_recipeFiltersFragment = 2131296309;
        public static final int action_contact = 2131296317;
        public static final int action_exploreRecipesFragment_to_detailsFragment = 2131296321;
        public static final int action_favorite = 2131296322;
        public static final int action_menuRecipeFragment_to_addRecipesFragment = 2131296324;
        public static final int action_menuRecipeFragment_to_detailsFragment = 2131296325;
        public static final int action_nav_explore_to_exploreRecipesFragment = 2131296331;
        public static final int action_nav_explore_to_nav_meal = 2131296332;
        public static final int action_nav_home_to_detailsFragment = 2131296333;
        public static final int action_nav_ingredients_to_exploreRecipesFragment = 2131296334;
        public static final int action_nav_meal_to_addRecipesFragment = 2131296335;
        public static final int action_nav_meal_to_detailsFragment = 2131296336;
        public static final int action_nav_meal_to_nav_what_to_eat = 2131296337;
        public static final int action_nav_menu_to_addOrRenameMenuFragment = 2131296338;
        public static final int action_nav_menu_to_menuRecipeFragment = 2131296339;
        public static final int action_nav_menu_to_nav_meal = 2131296340;
        public static final int action_nav_menu_to_nav_shopping = 2131296341;
        public static final int action_nav_recipes_to_detailsFragment = 2131296342;
        public static final int action_nav_recipes_to_recipeFiltersFragment = 2131296343;
        public static final int action_nav_what_to_eat_to_suggestedMealsFragment = 2131296344;
        public static final int action_nav_what_to_eat_to_suggestionFragment = 2131296345;
        public static final int action_settings = 2131296346;
        public static final int action_share = 2131296347;
        public static final int action_suggestedMealsFragment_to_detailsFragment = 2131296348;
        public static final int action_suggestedMealsFragment_to_nav_meal = 2131296349;
        public static final int action_suggestionFragment_to_detailsFragment = 2131296350;
        public static final int adView = 2131296354;
        public static final int ad_view = 2131296356;
        public static final int addOrRenameMenuFragment = 2131296358;
        public static final int addRecipesFragment = 2131296359;
        public static final int add_ingredient_btn = 2131296360;
        public static final int add_menu_btn = 2131296361;
        public static final int add_recipe_btn = 2131296362;
        public static final int add_recipes_card = 2131296363;
        public static final int add_recipes_rv = 2131296364;
        public static final int add_recipes_tv = 2131296365;
        public static final int add_to_recipes_btn = 2131296366;
        public static final int app_bar_main = 2131296379;
        public static final int bottom_bar = 2131296397;
        public static final int bottom_nav = 2131296398;
        public static final int button_layout = 2131296410;
        public static final int calories_tv = 2131296413;
        public static final int cancel_button = 2131296414;
        public static final int card_stack_view = 2131296415;
        public static final int cart_search_view = 2131296417;
        public static final int categories_chip_group = 2131296418;
        public static final int category_chip = 2131296419;
        public static final int category_chip_group = 2131296420;
        public static final int category_tv = 2131296421;
        public static final int choice_spinner = 2131296437;
        public static final int clear_button = 2131296440;
        public static final int confirm_button = 2131296450;
        public static final int constraintLayout = 2131296452;
        public static final int content_main = 2131296456;
        public static final int cuisine_chip = 2131296463;
        public static final int cuisine_chip_group = 2131296464;
        public static final int current_selected_days_tv = 2131296466;
        public static final int day_tv = 2131296473;
        public static final int description_tv = 2131296480;
        public static final int detailsFragment = 2131296486;
        public static final int details_card = 2131296487;
        public static final int dislike_button = 2131296496;
        public static final int drawer_layout = 2131296505;
        public static final int eat_btn = 2131296513;
        public static final int empty_view = 2131296518;
        public static final int exploreRecipesFragment = 2131296526;
        public static final int explore_name = 2131296527;
        public static final int explore_recipes_rv = 2131296528;
        public static final int explore_rv = 2131296529;
        public static final int explore_toolbar = 2131296530;
        public static final int favorite_button = 2131296532;
        public static final int favorites_card = 2131296533;
        public static final int filter_btn = 2131296538;
        public static final int ingredient_auto_tv = 2131296581;
        public static final int ingredient_chip = 2131296582;
        public static final int ingredient_name_tv = 2131296583;
        public static final int ingredient_recycler_view = 2131296584;
        public static final int ingredient_remove_btn = 2131296585;
        public static final int ingredients_card = 2131296586;
        public static final int ingredients_chips_group = 2131296587;
        public static final int ingredients_chips_rv = 2131296588;
        public static final int ingredients_rv = 2131296589;
        public static final int ingredients_title_tv = 2131296590;
        public static final int ingredients_toolbar = 2131296591;
        public static final int ingredients_tv = 2131296592;
        public static final int instructions_rv = 2131296593;
        public static final int instructions_title_tv = 2131296594;
        public static final int left_overlay = 2131296608;
        public static final int like_button = 2131296611;
        public static final int loading_view = 2131296617;
        public static final int meal_add_recipe_tv = 2131296644;
        public static final int meal_delete_recipe_tv = 2131296645;
        public static final int meal_more_layout = 2131296646;
        public static final int meal_recipes_rv = 2131296647;
        public static final int meals_card = 2131296648;
        public static final int meals_rv = 2131296649;
        public static final int meals_toolbar = 2131296650;
        public static final int menuRecipeFragment = 2131296652;
        public static final int menu_edit_text = 2131296653;
        public static final int menu_edit_text_layout = 2131296654;
        public static final int menu_more_btn = 2131296655;
        public static final int menu_recipes_rv = 2131296656;
        public static final int menu_title = 2131296657;
        public static final int menu_toolbar = 2131296658;
        public static final int menus_rv = 2131296659;
        public static final int mobile_navigation = 2131296663;
        public static final int more_btn = 2131296670;
        public static final int my_meals_card = 2131296696;
        public static final int my_template = 2131296697;
        public static final int nav_explore = 2131296700;
        public static final int nav_favorites = 2131296701;
        public static final int nav_host_fragment = 2131296702;
        public static final int nav_ingredients = 2131296704;
        public static final int nav_meal = 2131296705;
        public static final int nav_menu = 2131296706;
        public static final int nav_recently_viewed = 2131296707;
        public static final int nav_recipes = 2131296708;
        public static final int nav_shopping = 2131296709;
        public static final int nav_view = 2131296710;
        public static final int nav_what_to_eat = 2131296711;
        public static final int navigate_to_explore_fragment = 2131296712;
        public static final int navigate_to_ingredients_fragment = 2131296713;
        public static final int navigate_to_meal_fragment = 2131296714;
        public static final int navigate_to_menu_fragment = 2131296715;
        public static final int navigate_to_recipes_fragment = 2131296716;
        public static final int navigate_to_shopping_cart = 2131296717;
        public static final int navigate_to_suggestion_navigation = 2131296718;
        public static final int next_week_btn = 2131296729;
        public static final int no_recipes_animation = 2131296732;
        public static final int no_recipes_tv = 2131296733;
        public static final int order_spinner = 2131296746;
        public static final int placeholder = 2131296762;
        public static final int prep_time_tv = 2131296768;
        public static final int previous_week_btn = 2131296769;
        public static final int recently_viewed_card = 2131296776;
        public static final int recipeFiltersFragment = 2131296777;
        public static final int recipe_add_recipe_tv = 2131296778;
        public static final int recipe_delete_recipe_tv = 2131296779;
        public static final int recipe_image = 2131296780;
        public static final int recipe_more_btn = 2131296781;
        public static final int recipe_more_layout = 2131296782;
        public static final int recipe_position_tv = 2131296783;
        public static final int recipe_rv = 2131296784;
        public static final int recipe_suggested_card = 2131296785;
        public static final int recipe_title_tv = 2131296786;
        public static final int recipe_toolbar = 2131296787;
        public static final int recipe_toolbar_title = 2131296788;
        public static final int refresh_button = 2131296790;
        public static final int right_overlay = 2131296797;
        public static final int search_text = 2131296824;
        public static final int search_view = 2131296825;
        public static final int select_days_tv = 2131296828;
        public static final int select_suggestion_type_tv = 2131296830;
        public static final int selected_chips_group = 2131296832;
        public static final int serving_tv = 2131296834;
        public static final int shopping_cart_card = 2131296837;
        public static final int shopping_cart_toolbar = 2131296838;
        public static final int shopping_rv = 2131296839;
        public static final int show_recipes_btn = 2131296844;
        public static final int suggest_btn = 2131296883;
        public static final int suggest_more_btn = 2131296884;
        public static final int suggest_recipes_btn = 2131296885;
        public static final int suggestedMealsFragment = 2131296886;
        public static final int suggested_card = 2131296887;
        public static final int suggested_meals_rv = 2131296888;
        public static final int suggested_recipe_toolbar = 2131296889;
        public static final int suggestionFragment = 2131296890;
        public static final int title_tv = 2131296931;
        public static final int today_tv = 2131296932;
        public static final int toolbar = 2131296934;
        public static final int toolbar_layout = 2131296935;
        public static final int toolbar_title_tv = 2131296936;
        public static final int view = 2131296955;
        public static final int what_to_eat_toolbar = 2131296965;
        public static final int what_to_eat_tv = 2131296966;

        private id() {
        }
    }

    public static final class integer {
        public static final int recipe_span_count = 2131361846;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int app_bar_main = 2131492893;
        public static final int content_main = 2131492896;
        public static final int fragment_add_or_rename_menu = 2131492913;
        public static final int fragment_add_recipes = 2131492914;
        public static final int fragment_details = 2131492915;
        public static final int fragment_edit_meal = 2131492916;
        public static final int fragment_explore = 2131492917;
        public static final int fragment_explore_recipes = 2131492918;
        public static final int fragment_ingredients = 2131492919;
        public static final int fragment_meals = 2131492920;
        public static final int fragment_menu = 2131492921;
        public static final int fragment_menu_recipes = 2131492922;
        public static final int fragment_recipe_filters = 2131492923;
        public static final int fragment_recipes = 2131492924;
        public static final int fragment_shopping_cart = 2131492925;
        public static final int fragment_suggested_meals = 2131492926;
        public static final int fragment_suggestion = 2131492927;
        public static final int fragment_what_to_eat = 2131492928;
        public static final int item_array_adapter = 2131492931;
        public static final int item_category_chip = 2131492932;
        public static final int item_chip = 2131492933;
        public static final int item_cuisine_chip = 2131492934;
        public static final int item_explore = 2131492935;
        public static final int item_explore_category = 2131492936;
        public static final int item_explore_cuisine = 2131492937;
        public static final int item_explore_for_categories = 2131492938;
        public static final int item_explore_recipe = 2131492939;
        public static final int item_explore_recipes_large = 2131492940;
        public static final int item_ingredient = 2131492941;
        public static final int item_ingredient_category = 2131492942;
        public static final int item_instruction = 2131492943;
        public static final int item_meal = 2131492944;
        public static final int item_meal_recipe = 2131492945;
        public static final int item_menu = 2131492946;
        public static final int item_menu_recipe = 2131492947;
        public static final int item_native_ad = 2131492948;
        public static final int item_native_ad_meduim = 2131492949;
        public static final int item_native_ad_small = 2131492950;
        public static final int item_recipe = 2131492952;
        public static final int item_shopping = 2131492953;
        public static final int item_suggested_meal = 2131492954;
        public static final int item_suggested_meal_recipe = 2131492955;
        public static final int item_suggested_recipe = 2131492956;
        public static final int item_today_recipe = 2131492957;
        public static final int nav_header_main = 2131493009;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131558400;
        public static final int bottom_nav_menu = 2131558401;
        public static final int favorite_menu = 2131558402;
        public static final int main = 2131558403;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131689472;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int add = 2131820544;
        public static final int empty_cart = 2131820545;
        public static final int food = 2131820547;
        public static final int recipes = 2131820548;

        private raw() {
        }
    }

    public static final class string {
        public static final int action_contact = 2131886107;
        public static final int action_favorite = 2131886108;
        public static final int action_settings = 2131886109;
        public static final int action_share = 2131886110;
        public static final int add_menu_hint = 2131886111;
        public static final int add_menu_text = 2131886112;
        public static final int add_recipe_btn_content_desc = 2131886113;
        public static final int add_recipe_prefix = 2131886114;
        public static final int add_recipe_to_meals_text = 2131886115;
        public static final int add_to_favorites_text = 2131886116;
        public static final int add_to_recently_viewed = 2131886117;
        public static final int admob_app_id = 2131886118;
        public static final int all_text = 2131886119;
        public static final int app_name = 2131886121;
        public static final int clear = 2131886129;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886131;
        public static final int confirm = 2131886150;
        public static final int contact_through = 2131886151;
        public static final int default_web_client_id = 2131886153;
        public static final int delete_recipes = 2131886154;
        public static final int extended_fab_content_desc = 2131886157;
        public static final int extended_fab_label = 2131886158;
        public static final int filter_hint = 2131886164;
        public static final int filters_content_description = 2131886165;
        public static final int gcm_defaultSenderId = 2131886166;
        public static final int google_api_key = 2131886167;
        public static final int google_app_id = 2131886168;
        public static final int google_crash_reporting_api_key = 2131886169;
        public static final int google_storage_bucket = 2131886170;
        public static final int ingredients_title = 2131886173;
        public static final int menu_favorites = 2131886211;
        public static final int menu_home = 2131886212;
        public static final int menu_ingredients = 2131886213;
        public static final int menu_meal = 2131886214;
        public static final int menu_menu = 2131886215;
        public static final int menu_recipes = 2131886216;
        public static final int menu_shopping = 2131886217;
        public static final int nav_header_desc = 2131886256;
        public static final int nav_header_subtitle = 2131886257;
        public static final int nav_header_title = 2131886258;
        public static final int navigation_drawer_close = 2131886259;
        public static final int navigation_drawer_open = 2131886260;
        public static final int project_id = 2131886273;
        public static final int recntly_viewed = 2131886274;
        public static final int rename_menu_hint = 2131886275;
        public static final int rename_menu_text = 2131886276;
        public static final int share_text = 2131886285;
        public static final int splash_activity_image_text = 2131886286;
        public static final int splash_activity_text = 2131886287;
        public static final int suggest_others = 2131886289;
        public static final int suggest_recipe_btn_content_desc = 2131886290;
        public static final int suggestion_error = 2131886291;
        public static final int what_to_eat = 2131886292;
        public static final int what_to_eat_for_the_week = 2131886293;

        private string() {
        }
    }

    public static final class style {
        public static final int DatePicker = 2131951895;
        public static final int DatePickerTheme_ButtonBarNegativeButtonStyle = 2131951896;
        public static final int DatePickerTitle = 2131951897;
        public static final int DialogStyle = 2131951898;
        public static final int PositiveButtonStyle = 2131951939;
        public static final int ShapeAppearanceOverlay_MyApp_Button_Circle = 2131952005;
        public static final int TextInputDropDownStyle = 2131952144;
        public static final int TextInputLayoutStyle = 2131952145;
        public static final int Theme_App = 2131952146;
        public static final int Theme_App_NoActionBar = 2131952147;
        public static final int Theme_App_SplashTheme = 2131952148;
        public static final int Theme_WhatToEat_AppBarOverlay = 2131952254;
        public static final int Theme_WhatToEat_PopupOverlay = 2131952255;
        public static final int chipText = 2131952704;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int remote_config = 2132082691;
        public static final int remote_config_defaults_firebase = 2132082692;

        private xml() {
        }
    }

    private R() {
    }
}
