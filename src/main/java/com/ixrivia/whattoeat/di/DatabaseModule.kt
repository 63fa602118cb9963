/*
 * Builds the single Room database and exposes its six DAOs. Each DAO provider is unscoped and asks
 * the injected AppDatabase for its DAO, so all of them work on that one database.
 */
package com.ixrivia.whattoeat.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixrivia.whattoeat.database.AppDatabase
import com.ixrivia.whattoeat.database.dao.CartDao
import com.ixrivia.whattoeat.database.dao.ExploreDao
import com.ixrivia.whattoeat.database.dao.MealDao
import com.ixrivia.whattoeat.database.dao.MenuDao
import com.ixrivia.whattoeat.database.dao.RecipeDao
import com.ixrivia.whattoeat.database.dao.RecipeRemoteKeyDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * The file name comes from AppDatabase.DATABASE_NAME. No migrations or destructive fallback
     * are configured on this builder.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
            .addCallback(object : RoomDatabase.Callback() {
                // Menu ids 1 (favourites) and 2 (recently viewed) name the two fixed lists, which
                // have no menus row; the first menu a user creates therefore gets id 3.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // onCreate runs once, when the database file is first created and its tables
                    // exist, not on later opens. sqlite_sequence exists only when some table uses
                    // AUTOINCREMENT.
                    db.execSQL("INSERT INTO sqlite_sequence (name, seq) VALUES (?, ?)", arrayOf("menus", 2))
                }
            })
            .build()

    /**
     * The DAO getter used here is named recipeDao, unlike the provider.
     */
    @Provides
    fun provideRecipesDao(database: AppDatabase): RecipeDao = database.recipeDao()

    @Provides
    fun provideExploreDao(database: AppDatabase): ExploreDao = database.exploreDao()

    @Provides
    fun provideMenuDao(database: AppDatabase): MenuDao = database.menuDao()

    @Provides
    fun provideRecipeRemoteKeyDao(database: AppDatabase): RecipeRemoteKeyDao =
        database.recipesRemoteKeysDao()

    @Provides
    fun provideCartDao(database: AppDatabase): CartDao = database.cartDao()

    @Provides
    fun provideMealDao(database: AppDatabase): MealDao = database.mealDao()
}
