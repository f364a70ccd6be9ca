package us.zoom.zmsg.model

/**
 * A translation language as listed for the user: its shown name and whether it is the chosen one.
 */
class LanguageInfo(val displayName: String, var isSelected: Boolean = false)
