/*
 * Inserts a menu entity holding the title, 0L first, null third and the current Date.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseMenuEntity
import java.util.Date

suspend fun MainRepository.insertMenu(title: String) {
    menuDao.insertMenu(
        DatabaseMenuEntity(
            0L,
            title,
            null,
            Date(),
        )
    )
}
