/*
 * Pairs each client type with the header name that carries its Android version.
 */
package origin

enum class ClientType(val headerName: String) {
    HCP("X-MVDE-Android-Version"),
    HCP_CHINA("X-MVDECN-Android-Version"),
    REP("X-MVLS-Android-Version"),
    CRM("X-CRM-Android-Version")
}
