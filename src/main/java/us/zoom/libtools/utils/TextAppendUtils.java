package us.zoom.libtools.utils;

public final class TextAppendUtils {


    /**
     * safe string append if str is null
     *
     * @param str
     * @param stringBuilder out put param who need append info
     * @param defaultStr text appended after str
     */
    public static void appendSafe(String str, StringBuilder stringBuilder, String defaultStr) {
        // A null str adds nothing; a null defaultStr is appended by StringBuilder as "null".
        stringBuilder.append(StringUtils.safeString(str));
        stringBuilder.append(defaultStr);
    }
}
