/*
 * Factory function object that builds a new LocalShareStatusUtilImpl on every invoke call.
 */
package us.zoom.share.base.utils

internal object CommonShareUtilImplLocalShareStatusUtilImplClosure2 : () -> LocalShareStatusUtilImpl {
    override fun invoke(): LocalShareStatusUtilImpl {
        return LocalShareStatusUtilImpl()
    }
}
