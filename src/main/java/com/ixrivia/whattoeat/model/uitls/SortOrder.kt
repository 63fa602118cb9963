/*
 * Sort choices, each with a display title and an API sort string; fromTitle reverses toTitle.
 */
package com.ixrivia.whattoeat.model.uitls

enum class SortOrder {
    ASC,
    DESC,
    DEFAULT;

    fun toTitle(): String {
        return when (this) {
            ASC -> "ترتيب تصاعدي"
            DESC -> "ترتيب تنازلي"
            DEFAULT -> "الترتيب العام"
        }
    }

    /**
     * DEFAULT has no API sort string and returns null.
     */
    fun toSortText(): String? {
        return when (this) {
            ASC -> "asc"
            DESC -> "desc"
            else -> null
        }
    }

    companion object {
        fun fromTitle(value: String): SortOrder? {
            // Empty input gives null; any non-empty title that is not the ASC or DESC title
            // becomes DEFAULT.
            if (value.isEmpty()) return null
            return when (value) {
                "ترتيب تصاعدي" -> ASC
                "ترتيب تنازلي" -> DESC
                else -> DEFAULT
            }
        }
    }
}
