/*
 * Holds an instruction's id, name, description and optional Image, with only the id non-null.
 */
package com.ixrivia.whattoeat.model.ui

data class Instruction(
    val id: Long,
    val name: String?,
    val description: String?,
    val image: com.ixrivia.whattoeat.model.ui.Image?
)
