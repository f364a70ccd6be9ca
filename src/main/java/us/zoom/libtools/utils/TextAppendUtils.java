package us.zoom.libtools.utils;

public final class TextAppendUtils {


    /**
     * safe string append if value is null
     *
     * @param value
     * @param stringBuilder out put param who need append info
     * @param defaultStr text appended after value
     */
    public static void appendSafe(String value, StringBuilder stringBuilder, String defaultStr) {
        // A null value adds nothing; a null defaultStr is appended by StringBuilder as "null".
        stringBuilder.append(StringUtils.safeString(value));
        stringBuilder.append(defaultStr);
    }
}
