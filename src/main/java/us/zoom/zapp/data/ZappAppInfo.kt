package us.zoom.zapp.data

/** An app as the apps (Zapp) UI shows it: its id and name, whether it is in beta, its icon file and home URL. */
data class ZappAppInfo(
    val appId: String,
    val appName: String,
    val isBeta: Boolean,
    val iconPath: String,
    val homeUrl: String
)
