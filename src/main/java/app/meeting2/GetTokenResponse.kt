/*
 * Read-only Gson model of the token reply; status, data and the nested token can each be null.
 */
package app.meeting2

import com.google.gson.annotations.SerializedName

/*
{
    "status": "SUCCESS",
    "data": {
        "token": "<token>"
    }
}
*/
data class GetTokenResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("data") val data: Data?
) {
    data class Data (
        @SerializedName("token") val token: String?
    )
}
