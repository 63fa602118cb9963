/*
 * Names the image size variants and maps each one to a fixed numeric size through getSize.
 */
package com.ixrivia.whattoeat.model.uitls

enum class ImageSize {
    XLARGE,
    LARGE,
    MEDIUM,
    SMALL,
    XSMALL,
    THUMBNAIL,
    ORIGINAL;

    companion object {
        const val XLARGE_SIZE = 1920
        const val LARGE_SIZE = 1000
        const val MEDIUM_SIZE = 750
        const val SMALL_SIZE = 500
        const val XSMALL_SIZE = 320
        const val THUMBNAIL_SIZE = 156
        const val ORIGINAL_SIZE = 0

        /**
         * The when is exhaustive over the enum, so a new constant fails to compile until it gets a
         * size here; getSize(MEDIUM) returns 750.
         */
        fun getSize(size: ImageSize): Int {
            return when (size) {
                XLARGE -> XLARGE_SIZE
                LARGE -> LARGE_SIZE
                MEDIUM -> MEDIUM_SIZE
                SMALL -> SMALL_SIZE
                XSMALL -> XSMALL_SIZE
                THUMBNAIL -> THUMBNAIL_SIZE
                ORIGINAL -> ORIGINAL_SIZE
            }
        }
    }
}
