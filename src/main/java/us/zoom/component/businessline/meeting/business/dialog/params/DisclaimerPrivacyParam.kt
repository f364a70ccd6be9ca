/*
 * Holds the texts, link and kind of a privacy disclaimer dialog as an immutable value. Equality,
 * hashing and the string form cover all five strings plus the type, while emptiness looks only at
 * the strings.
 */
package us.zoom.component.businessline.meeting.business.dialog.params

data class DisclaimerPrivacyParam(
    val language: String = "",
    val title: String = "",
    val description: String = "",
    val linkUrl: String = "",
    val linkText: String = "",
    /**
     * disclaimer type
     */
    val type: DisclaimerType = DisclaimerType.NONE
) {
    /**
     * Selects which disclaimer is shown; NONE is the default when no type is passed.
     */
    enum class DisclaimerType {
        NONE,
        TYPE_LOGIN,
        TYPE_START_OR_JOIN_MEETING,
        TYPE_START_RECORD,
        INTERNAL_MMR_MODE_GUEST_JOIN,
        MEETING_CONNECTOR_GUEST_JOIN
    }

    /**
     * True only when all five strings are empty; type is ignored, so a param that sets nothing but
     * a type still counts as empty.
     */
    fun isEmpty(): Boolean {
        return language.isEmpty() &&
               title.isEmpty() &&
               description.isEmpty() &&
               linkUrl.isEmpty() &&
               linkText.isEmpty()
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is DisclaimerPrivacyParam -> return false
        }
        if (language != other.language) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (linkUrl != other.linkUrl) return false
        if (linkText != other.linkText) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Folds each field in with the usual 31 multiplier, in the order equals checks them, so equal
     * params give equal hashes.
     */
    override fun hashCode(): Int {
        var result = language.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + linkUrl.hashCode()
        result = 31 * result + linkText.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "DisclaimerPrivacyParam(type= '$type', language='$language', title='$title', " +
               "description='$description', linkUrl='$linkUrl', linkText='$linkText')"
    }
}
