package app.core.enums;

/**
 * Booleans are appended as "true" or "false"; for example false, "a", true, "b" yields
 * "falseatrueb".
 */
public final class SummaryAppender {
    // Appends the four values to the builder in order and returns the builder.
    public static StringBuilder appendSummary(StringBuilder builder, boolean firstValue, String firstText, boolean secondValue, String secondText) {
        builder.append(firstValue);
        builder.append(firstText);
        builder.append(secondValue);
        builder.append(secondText);
        return builder;
    }
}
