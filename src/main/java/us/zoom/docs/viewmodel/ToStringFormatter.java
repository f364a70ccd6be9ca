/*
 * Renders a class's simple name and key=value pairs, pairing the i-th semicolon-separated key with
 * values[i]. For example, keys "a;b" with values {true, r} give "InterceptResult[a=true, b=r]".
 */
package us.zoom.docs.viewmodel;

public final class ToStringFormatter {
    public static String format(Object[] values, final Class<?> clazz, String keys) {
        // An empty keys string yields no pairs, giving "Name[]".
        final String[] splitKeys = (keys.length() == 0) ? new String[0] : keys.split(";");

        StringBuilder sb = new StringBuilder();
        sb.append(clazz.getSimpleName()).append("[");
        for (int i = 0; i < splitKeys.length; i++) {
            sb.append(splitKeys[i]).append("=").append(values[i]);
            if (i != splitKeys.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");

        return sb.toString();
    }
}
