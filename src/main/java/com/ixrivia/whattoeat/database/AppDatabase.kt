/*
 * Declares the single Room database behind recipes, the explore feed, the cart, meals and menus,
 * along with every table and the converters shared by all queries. Room generates the
 * implementation and one DAO per accessor below. Each DAO reads and writes tables listed here.
 * Cross-reference entities link recipes to explore items, meals, menus and categories, and the
 * remote-key tables record paging progress.
 */
package com.ixrivia.whattoeat.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixrivia.whattoeat.database.dao.CartDao
import com.ixrivia.whattoeat.database.dao.ExploreDao
import com.ixrivia.whattoeat.database.dao.MealDao
import com.ixrivia.whattoeat.database.dao.MenuDao
import com.ixrivia.whattoeat.database.dao.RecipeDao
import com.ixrivia.whattoeat.database.dao.RecipeRemoteKeyDao
import com.ixrivia.whattoeat.model.database.DatabaseCartItemEntity
import com.ixrivia.whattoeat.model.database.DatabaseCategoryEntity
import com.ixrivia.whattoeat.model.database.DatabaseCuisineEntity
import com.ixrivia.whattoeat.model.database.DatabaseExploreEntity
import com.ixrivia.whattoeat.model.database.DatabaseFormat
import com.ixrivia.whattoeat.model.database.DatabaseImage
import com.ixrivia.whattoeat.model.database.DatabaseIngredientEntity
import com.ixrivia.whattoeat.model.database.DatabaseRecipe
import com.ixrivia.whattoeat.model.database.ExploreCategoryCrossRef
import com.ixrivia.whattoeat.model.database.ExploreCuisineCrossRef
import com.ixrivia.whattoeat.model.database.ExploreRecipeCrossRef
import com.ixrivia.whattoeat.model.database.ExploreRemoteKey
import com.ixrivia.whattoeat.model.database.DatabaseInstructionEntity
import com.ixrivia.whattoeat.model.database.MealEntity
import com.ixrivia.whattoeat.model.database.MealRecipeCrossRef
import com.ixrivia.whattoeat.model.database.DatabaseMenuEntity
import com.ixrivia.whattoeat.model.database.MenuRecipeCrossRef
import com.ixrivia.whattoeat.model.database.RecipeCategoryCrossRef
import com.ixrivia.whattoeat.model.database.RecipeIngredientCategoryEntity
import com.ixrivia.whattoeat.model.database.RecipeIngredientEntity
import com.ixrivia.whattoeat.model.pagination.RecipeRemoteKey

/**
 * Every entity that a DAO queries must appear in this list. With version 1 and exportSchema false,
 * no schema JSON is written. Changing any entity's columns requires a higher version plus a
 * migration or fallback, because Room compares the stored schema hash when it opens the file.
 */
@Database(
    entities = [DatabaseRecipe::class,
        ExploreRemoteKey::class,
        DatabaseExploreEntity::class,
        ExploreRecipeCrossRef::class,
        DatabaseCartItemEntity::class,
        DatabaseIngredientEntity::class, DatabaseInstructionEntity::class,
        MealEntity::class, MealRecipeCrossRef::class,
        ExploreCategoryCrossRef::class, DatabaseCategoryEntity::class,
        ExploreCuisineCrossRef::class, DatabaseCuisineEntity::class,
        RecipeCategoryCrossRef::class, RecipeIngredientCategoryEntity::class,
        RecipeIngredientEntity::class, RecipeRemoteKey::class,
        DatabaseMenuEntity::class, MenuRecipeCrossRef::class,
        DatabaseImage::class, DatabaseFormat::class],
    version = 1,
    exportSchema = false,
)
/**
 * Date parameters such as those in MealDao queries, and fields like ExploreRemoteKey.lastUpdatedAt,
 * rely on these converters to become column values.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates each accessor's body, so every DAO it returns is bound to this database
     * instance and shares its connection and transactions.
     */
    abstract fun recipeDao(): RecipeDao
    abstract fun cartDao(): CartDao
    abstract fun mealDao(): MealDao
    abstract fun menuDao(): MenuDao
    abstract fun exploreDao(): ExploreDao
    abstract fun recipesRemoteKeysDao(): RecipeRemoteKeyDao

    companion object {
        /**
         * Name for the database file when one is built from this class.
         */
        const val DATABASE_NAME = "recipes"
    }
}
