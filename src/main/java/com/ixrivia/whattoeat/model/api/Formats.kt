/*
 * Gathers a file's size variants, each a nullable Format.
 */
package com.ixrivia.whattoeat.model.api

import com.google.gson.annotations.SerializedName

/**
 * Gson fills medium from the JSON key "meduim", so renaming the property does not change the key
 * it reads.
 */
data class Formats(
    val xsmall: Format?,
    val small: Format?,
    @SerializedName("meduim")
    val medium: Format?,
    val large: Format?,
    val xlarge: Format?,
    val thumbnail: Format?
)
