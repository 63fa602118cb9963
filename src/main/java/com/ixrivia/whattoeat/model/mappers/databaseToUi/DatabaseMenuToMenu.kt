/*
 * Converts database menus into UI menus, either with or without their recipes. The image is mapped
 * when present, and lists keep their order.
 */
package com.ixrivia.whattoeat.model.mappers.databaseToUi

import com.ixrivia.whattoeat.model.database.DatabaseMenu
import com.ixrivia.whattoeat.model.database.DatabaseMenuWithRecipes
import com.ixrivia.whattoeat.model.ui.Menu
import com.ixrivia.whattoeat.model.ui.MenuWithRecipes

/**
 * id, name and updatedAt come from the inner menu entity, and a null image stays null.
 */
fun DatabaseMenu.mapToMenu(): Menu {
    return Menu(
        id = this.menu.id,
        name = this.menu.name,
        updatedAt = this.menu.updatedAt,
        image = this.image?.mapToImage()
    )
}

/**
 * Same fields as mapToMenu, plus recipes; a null recipe list stays null instead of becoming empty.
 */
fun DatabaseMenuWithRecipes.mapToMenuWithRecipes(): MenuWithRecipes {
    return MenuWithRecipes(
        id = this.menu.id,
        name = this.menu.name,
        updatedAt = this.menu.updatedAt,
        image = this.image?.mapToImage(),
        recipes = recipes?.mapToRecipes()
    )
}


/**
 * An empty input gives an empty list.
 */
fun List<DatabaseMenu>.mapToMenus(): List<Menu> {
    return this.map {
        it.mapToMenu()
    }
}

fun List<DatabaseMenuWithRecipes>.mapToMenusWithRecipes(): List<MenuWithRecipes> {
    return this.map {
        it.mapToMenuWithRecipes()
    }
}
