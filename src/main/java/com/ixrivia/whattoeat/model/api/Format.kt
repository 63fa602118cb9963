/*
 * Holds one file variant's name, hash, type, size, location and pixel dimensions; every field may
 * be null.
 */
package com.ixrivia.whattoeat.model.api

data class Format(
    val ext: String?,
    val hash: String?,
    val height: Int?,
    val mime: String?,
    val name: String?,
    val path: String?,
    val size: Double?,
    val url: String?,
    val width: Int?
)
