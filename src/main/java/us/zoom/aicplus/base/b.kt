/*
 * Returns true only on Android 12 or 12L, and only when an external library check also passes.
 */
package us.zoom.aicplus.base

object b {
    fun a(): Boolean {
        return (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.S
                || android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.S_V2)
                && us.zoom.libtools.utils.d.b(us.zoom.libtools.utils.a_2.a())
    }
}
