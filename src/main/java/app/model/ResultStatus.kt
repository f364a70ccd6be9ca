/*
 * Mutable status pairing a numeric code with an optional message, compared by value. equals also
 * requires the same runtime class, so a subclass instance never equals a plain ResultStatus.
 */
package app.model

open class ResultStatus(var code: Int = 0, var message: String? = null) {
    fun clear() {
        // Int.MIN_VALUE differs from the constructor default 0, so a cleared status does not equal
        // ResultStatus().
        code = Int.MIN_VALUE
        message = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ResultStatus

        if (code != that.code) return false
        return if (message != null) message == that.message else that.message == null
    }

    override fun hashCode(): Int {
        // Derived from the same fields that equals compares.
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "code: " + code + " message: " + message
    }
}
