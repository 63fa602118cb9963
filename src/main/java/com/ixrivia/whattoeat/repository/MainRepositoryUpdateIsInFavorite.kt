/*
 * Marks a recipe as favorite by linking its id to the FAVORITES_ID menu through menuDao, or
 * unmarks it by removing that link.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.MenuRecipeCrossRef
import java.util.Date

/**
 *
 * @see MainRepository
 */
suspend fun MainRepository.updateIsInFavorite(
    isInFavorite: Boolean,
    id: Long
) {
    if (isInFavorite) {
        menuDao.insertMenuCrossRef(MenuRecipeCrossRef(MainRepository.FAVORITES_ID, id, Date()))
    } else {
        menuDao.removeRecipeFromMenu(MainRepository.FAVORITES_ID, id)
    }
}
