/*
 * Room type converters that store Date values as epoch-millisecond Longs and back, passing null
 * through unchanged.
 */
package com.zentevio.qdmetro.database;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
