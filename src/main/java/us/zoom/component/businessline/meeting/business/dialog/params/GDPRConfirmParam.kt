/*
 * Carries the terms and privacy URLs and the situation for a GDPR consent dialog. requestCode
 * stays private, yet it still takes part in equality, hashing and the string form.
 */
package us.zoom.component.businessline.meeting.business.dialog.params

data class GDPRConfirmParam(
    private val requestCode: Int = 0,
    val tosUrl: String,
    val privacyUrl: String,
    var type: GDPRConfirmType
) {
    /**
     * type of GDPR Confirm.
     */
    enum class GDPRConfirmType {
        SIGN_IN,
        JOIN_MEETING,
        CANNOT_JOIN_MEETING
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is GDPRConfirmParam -> return false
        }
        // requestCode is compared first, although it cannot be read from outside the class.
        if (requestCode != other.requestCode) return false
        if (tosUrl != other.tosUrl) return false
        if (privacyUrl != other.privacyUrl) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = requestCode.hashCode()
        result = 31 * result + tosUrl.hashCode()
        result = 31 * result + privacyUrl.hashCode()
        // type is a var, so reassigning it changes the hash of an existing instance.
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "GDPRConfirmParam(requestCode=$requestCode, tosUrl=$tosUrl, privacyUrl=$privacyUrl, type=$type)"
    }
}
