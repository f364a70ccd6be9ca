package us.zoom.zapp.fragment

/** A page hosted in the apps screens: it handles back itself and trims memory when asked. */
interface ZappPage {
    /** True when the page consumed the back press. */
    fun onBackPressed(): Boolean

    fun onTrimMemory(level: Int)
}
