package com.ixrivia.whattoeat.database

import androidx.room.TypeConverter
import java.util.Date

/**
 * Date columns hold epoch milliseconds. A List<Long> is stored as its ids joined by commas, in
 * list order ("3,7", "" for an empty list), so two equal lists give the same text and compare
 * equal with = in SQL.
 */
class Converters {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun fromLongList(list: List<Long>): String = list.joinToString(",")

    @TypeConverter
    fun toLongList(value: String): List<Long> =
        if (value.isEmpty()) emptyList() else value.split(",").map { it.toLong() }
}
