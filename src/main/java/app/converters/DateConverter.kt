/*
 * Lets Room store Date values as millisecond Long columns and read them back.
 */
package app.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter fun dateToMillis(date: Date): Long = date.time
    @TypeConverter fun millisToDate(value: Long): Date = Date(value)
}
