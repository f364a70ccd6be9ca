package app.datetime;

/**
 * Blank-string handling shared by the JSON readers, request builders and loggers: a blank value
 * counts as no value.
 */
public final class StringUtils {

    private StringUtils() {}

    /** The string, or null when it is null, empty or only whitespace. */
    public static String nullIfBlank(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }

    /** Text read from or written to JSON: blank becomes null, so optional fields drop out. */
    public static String normalize(String value) {
        return nullIfBlank(value);
    }

    /** A URL as the server gives it, made absolute: a scheme-relative one ("//host/path") takes https. */
    public static String resolveUrl(String url) {
        return url.startsWith("//") ? "https:" + url : url;
    }
}
