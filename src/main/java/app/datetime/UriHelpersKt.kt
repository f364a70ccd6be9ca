package app.datetime

import java.net.URI

fun URI.getLastPathSegment(): String {
    val path = this.rawPath ?: this.rawSchemeSpecificPart
    // Works on the path only, so a query or fragment is not part of the result.
    val lastPathSegmentIndex = path.lastIndexOf("/")
    return path.substring(lastPathSegmentIndex + 1)
}

fun URI.getQueryParams(): Map<String, String> {
    val query = this.query
    return query?.split("&")?.associate {
        val split = it.split("=", limit = 2)
        // A pair without "=" maps to an empty value; values are not URL-decoded, and a
        // repeated key keeps its last value.
        split[0] to split.getOrElse(1) { "" }
    } ?: emptyMap()
}
