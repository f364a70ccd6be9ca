package app.core.enums;

/**
 * The boolean is appended as "true" or "false"; for example "x", "y", true, "z" yields "xytruez".
 */
public final class DetailAppender {
    // Appends the four values to the builder in order.
    public static void appendDetails(StringBuilder builder, String firstText, String secondText, boolean value, String lastText) {
        builder.append(firstText);
        builder.append(secondText);
        builder.append(value);
        builder.append(lastText);
    }
}
