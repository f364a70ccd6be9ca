/*
 * Groups three experience kinds into rep/HCP and CRM/non-CRM sets; EngageConnect counts as both
 * rep and non-CRM.
 */
package origin

enum class ExperienceType {
    CRM, Engage, EngageConnect;

    fun isRepUser(): Boolean {
        return this == CRM || this == EngageConnect
    }

    fun isHCPUser(): Boolean {
        return this == Engage
    }

    fun isNonCRMExperience(): Boolean {
        return this == EngageConnect || this == Engage
    }

    fun isCRMExperience(): Boolean {
        return this == CRM
    }
}
