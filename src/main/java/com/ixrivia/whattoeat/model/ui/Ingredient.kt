/*
 * Holds an ingredient's id and name with an optional Image.
 */
package com.ixrivia.whattoeat.model.ui

data class Ingredient(
    val id: Long,
    val name: String?,
    val image: com.ixrivia.whattoeat.model.ui.Image?
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and every copy
     * starts unchecked.
     */
    var isChecked = false
}
