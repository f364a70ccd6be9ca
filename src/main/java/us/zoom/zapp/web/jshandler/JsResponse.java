/*
 * Result envelope that JsMethodManager serialises with Gson. It holds a numeric code: 0 for
 * success, 10001 for a thrown exception, 10002 for a parse failure, 10008 for an unknown method.
 * It also holds an optional exception message and data already encoded as JSON text. Default Gson
 * omits the null fields.
 */
package us.zoom.zapp.web.jshandler;

import androidx.annotation.Nullable;

public class JsResponse {

  public static final int CODE_SUCCESS = 0;
  public static final int CODE_EXCEPTION = 10001;
  public static final int CODE_PARSE_ERROR = 10002;
  public static final int CODE_UNKNOWN_METHOD = 10008;

  private int code;

  @Nullable
  private String message;

  @Nullable
  private String data;

  public JsResponse(int code) {
    this.code = code;
    this.message = null;
    this.data = null;
  }

  public JsResponse(int code, @Nullable String data, @Nullable String message) {
    this.code = code;
    this.message = message;
    this.data = data;
  }


  public int getCode() {
    return code;
  }

  @Nullable
  public String getData() {
    return data;
  }

  @Nullable
  public String getMessage() {
    return message;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setData(@Nullable String data) {
    this.data = data;
  }

  public void setMessage(@Nullable String message) {
    this.message = message;
  }
}
