/*
 * Turns a raw Volley network response into a typed Response. The body bytes are decoded as text
 * and passed to a mapper supplied by the caller, and the result is paired with cache metadata
 * taken from the headers.
 */
package app.chat3

import app.datetime.KeepAnnotation
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException

@KeepAnnotation
class ResponseParser {
    /**
     * The charset comes from the Content-Type header and falls back to utf-8. A JSONException from
     * the mapper comes back as a ParseError result instead of being thrown, so callers handle it
     * through Volley's error path.
     */
    fun <T> parseResponse(response: NetworkResponse, mapper: (String) -> T): Response<T> {
        return try {
            Response.success(
                mapper(
                    String(
                        response.data,
                        Charset.forName(
                            HttpHeaderParser.parseCharset(
                                response.headers,
                                "utf-8"
                            )
                        )
                    )
                ),
                HttpHeaderParser.parseCacheHeaders(response)
            )
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(e))
        } catch (e: JSONException) {
            Response.error(ParseError(e))
        }
    }
}
