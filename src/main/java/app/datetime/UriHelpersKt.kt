package app.datetime

import java.net.URI

fun URI.getLastPathSegment(): String {
    val path = this.toString()
    // Works on the whole URI string, so a query or fragment is kept in the result.
    val lastPathSegmentIndex = path.lastIndexOf("/")
    return path.substring(lastPathSegmentIndex + 1)
}

fun URI.getQueryParams(): Map<String, String> {
    val query = this.query
    return query?.split("&")?.associate {
        val split = it.split("=")
        // A pair without "=" throws IndexOutOfBoundsException; values are not URL-decoded, and a
        // repeated key keeps its last value.
        split[0] to split[1]
    } ?: emptyMap()
}
