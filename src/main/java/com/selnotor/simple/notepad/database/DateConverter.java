package com.selnotor.simple.notepad.database;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores dates as epoch milliseconds; a null date is stored as NULL and read back as null.
 */
public class DateConverter {
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        // Only a null Long maps to null; 0 gives the epoch itself.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        // getTime is in milliseconds, so one second after the epoch is stored as 1000.
        return date == null ? null : date.getTime();
    }
}
