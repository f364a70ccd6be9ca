package app.data.room

import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

object SqlPlaceholderUtil {

    /**
     * Appends one placeholder per element of [ids] and then [body] to [builder],
     * and prepares the resulting SQL on [connection]. [tail] only describes the built expression.
     */
    fun prepareWithPlaceholders(
        ids: Set<*>,
        builder: StringBuilder,
        body: String,
        tail: String,
        connection: SQLiteConnection
    ): SQLiteStatement =
        builder.apply {
            // Writes ids.size comma-separated "?" marks; the caller binds the values in set
            // iteration order, starting at index 1.
            appendPlaceholders(this, ids.size)
            // body has to close the list, for example with ")", because the placeholders are added
            // right after the builder's existing text.
            append(body)
        }.toString().let { connection.prepare(it) }
}
