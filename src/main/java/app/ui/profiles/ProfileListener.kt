package app.ui.profiles

/**
 * Callbacks for the three profile events; none of them take arguments or return a value.
 */
interface ProfileListener {
    fun onProfileSaved()
    fun onProfileDeleted()
    fun onProfileRefreshed()
}
