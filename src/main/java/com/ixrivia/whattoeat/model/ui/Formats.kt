/*
 * Groups up to six Format renditions of one image under fixed size names, and any of the slots may
 * be null.
 */
package com.ixrivia.whattoeat.model.ui

data class Formats(
    val xsmall: com.ixrivia.whattoeat.model.ui.Format?,
    val small: com.ixrivia.whattoeat.model.ui.Format?,
    val medium: com.ixrivia.whattoeat.model.ui.Format?,
    val large: com.ixrivia.whattoeat.model.ui.Format?,
    val xlarge: com.ixrivia.whattoeat.model.ui.Format?,
    val thumbnail: com.ixrivia.whattoeat.model.ui.Format?
)
