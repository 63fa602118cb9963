/*
 * Keeps the repository's menu list plus two fields that screens sharing this ViewModel use as
 * dialog state. Each repository write runs in viewModelScope, and a null menu is skipped without
 * calling the repository.
 */
package com.ixrivia.whattoeat.ui.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrivia.whattoeat.model.ui.Menu
import com.ixrivia.whattoeat.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(
    private val repository: MainRepository
) : ViewModel() {
    val menus = repository.getMenus()
    var currentMenu : Menu? = null
    /**
     * Null counts as add mode, because the dialog only checks for true.
     */
    var isCurrentlyEditing : Boolean? = null

    fun updateMenuName(menu: Menu?, newName :String) {
        viewModelScope.launch {
            menu?.let { repository.updateMenuName(it,newName) }
        }
    }

    fun removeMenu(menu: Menu?) {
        viewModelScope.launch {
            menu?.let { repository.removeMenu(it) }
        }
    }

    fun addMenu(text: String) {
        viewModelScope.launch {
            repository.insertMenu(text)
        }
    }
}
