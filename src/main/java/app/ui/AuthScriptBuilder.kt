/*
 * Builds a javascript: URL that calls a window function, with session data for a signed-in person
 * or only the session id otherwise.
 */
package app.ui

import com.velmeria.engage.framework.core.data.model.Person

import app.chat3.RequestQueue2

class AuthScriptBuilder {
    fun buildAuthScript(
        currentUser: Person?,
        apiRequestQueue: RequestQueue2,
        sessionId: String,
    ): String {
        // Backslashes are escaped before quotes and newlines, so the backslashes added for those
        // are not doubled.
        val sessionScript = if (currentUser != null){
            "webviewAuthenticated(\"${apiRequestQueue.sessionId}\",\"${apiRequestQueue.payload.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")}\");"
        } else {
            "webviewUnauthenticated(\"$sessionId\");"
        }

        return "javascript:window.$sessionScript"
    }

    companion object {
        val instance: AuthScriptBuilder = AuthScriptBuilder()
    }
}
