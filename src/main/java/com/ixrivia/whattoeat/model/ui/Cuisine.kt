/*
 * A cuisine with optional name and image, plus a mutable checked flag.
 */
package com.ixrivia.whattoeat.model.ui

data class Cuisine(val id: Long,
                   val name: String?,
                   val image: Image?){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isChecked = false
}
