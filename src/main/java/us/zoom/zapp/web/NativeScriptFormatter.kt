/*
 * Wraps a string as the data field of a JSON object inside a native2js call, e.g. "1" becomes
 * zoomSdk.native2js({"data": 1}); the string is inserted as it is.
 */
package us.zoom.zapp.web

public object NativeScriptFormatter {
	private const val DATA_TEMPLATE: String = "{\"data\": %s}"
	private const val NATIVE_CALL_TEMPLATE: String = "zoomSdk.native2js(%s)"

	public final fun toNativeCall(str: String): String {
		return NATIVE_CALL_TEMPLATE.format(DATA_TEMPLATE.format(str))
	}
}
