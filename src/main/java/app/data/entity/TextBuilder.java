/*
 * Builds a StringBuilder holding value, quarantinedAt, text and exceptions, appended in that order
 * with no separators.
 */
package app.data.entity;

public final class TextBuilder {

    public static StringBuilder concatenate(String value, long quarantinedAt, String text, int exceptions) {
        return new StringBuilder(value).append(quarantinedAt).append(text).append(exceptions);
    }

}
