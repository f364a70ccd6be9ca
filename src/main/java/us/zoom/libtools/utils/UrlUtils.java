/*
 * Two URL helpers: decodeUrl pulls out and percent-decodes an http or https URL embedded in a
 * longer string, and replaceQueryParam rebuilds a URI with one query parameter set. Both work in
 * UTF-8 through URLDecoder and URLEncoder, so '+' and space map onto each other.
 */
package us.zoom.libtools.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import us.zoom.core.helper.LogHelper;

public class UrlUtils {
    private static final String TAG = "i1";
    private static final String CHARSET = "UTF-8";
    private static final String HTTP_SCHEME = "http";

    @Nullable
    public static String decodeUrl(@Nullable String url) {
        if (StringUtils.isNullOrEmpty(url)) {
            return null;
        }
        int index = url.indexOf(HTTP_SCHEME);
        if (index == -1) {
            return null;
        }
        String decode_s;
        try {
            decode_s = URLDecoder.decode(url.substring(index), CHARSET);
        } catch (Exception e) {
            LogHelper.e(TAG, "url decode UnsupportedEncodingException");
            return null;
        }
        if (StringUtils.isNullOrEmpty(decode_s)) {
            return null;
        }

        return decode_s;
    }

    /**
     * Sets or replaces one query parameter and re-encodes the whole query. Duplicate keys collapse
     * to the last value and HashMap scrambles the parameter order.
     */
    @NonNull
    public static String replaceQueryParam(
            @NonNull String url, @NonNull String queryParamName, @NonNull String newValue)
            throws URISyntaxException, UnsupportedEncodingException {
        URI oldUri = new URI(url);
        String oldQuery = oldUri.getRawQuery();
        Map<String, String> parameters = new HashMap<>();

        // A piece without '=' such as "flag" keeps the value "" and comes back as "flag="; an
        // empty piece from "&&" becomes an empty key.
        if (oldQuery != null) {
            String[] params = oldQuery.split("&");
            for (String param : params) {
                String[] keyValue = param.split("=", 2);
                String key = URLDecoder.decode(keyValue.length > 0 ? keyValue[0] : "", CHARSET);
                String value = URLDecoder.decode(keyValue.length > 1 ? keyValue[1] : "", CHARSET);
                parameters.put(key, value);
            }
        }

        parameters.put(queryParamName, newValue);
        StringBuilder queryString = new StringBuilder();

        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            if (queryString.length() > 0) {
                queryString.append("&");
            }
            queryString
                    .append(URLEncoder.encode(entry.getKey(), CHARSET))
                    .append("=")
                    .append(URLEncoder.encode(entry.getValue(), CHARSET));
        }

        // The multi-argument URI constructor quotes illegal characters itself, so the already
        // encoded query and the raw fragment are appended after the URI is built.
        URI newUri =
                new URI(
                        oldUri.getScheme(),
                        oldUri.getUserInfo(),
                        oldUri.getHost(),
                        oldUri.getPort(),
                        oldUri.getPath(),
                        null,
                        null);
        String rawFragment = oldUri.getRawFragment();
        return newUri.toString() + "?" + queryString
                + (rawFragment != null ? "#" + rawFragment : "");
    }
}
