/*
 * Builds the JavaScript snippets the host injects into the whiteboard page. buildHostScript
 * defines window.whiteboardHost, which forwards getVersion, send and setListener to the Java
 * interface registered under jsName. setListener also stores the page's callback in
 * window.callbackFunc. wrapCallback targets that same global, so the posted messages reach the
 * page only after it has called setListener.
 */
package com.belrozo.videobox.webwb.webview

object HostScripts {
    /**
     * The try/catch turns a page without onJsInitd into console warnings instead of a script
     * error.
     */
    fun getInitScript() : String {
        return """
        try {
          window.onJsInitd();
        } catch (e) {
          console.warn("android try to invoke 'onJsInitd', but failed");
          console.warn(e);
        }
        """
    }

    /**
     * getVersion runs JSON.parse on the interface's result, so that Java method must return a JSON
     * string.
     */
    fun buildHostScript(jsName: String): String {
        return """
            window.whiteboardHost = {
                getVersion: function() {
                    var version = ${jsName}.getVersion();
                    return JSON.parse(version);
                },        
            
                send: function(message) {
                    ${jsName}.send(message);
                },
            
                setListener: function(callbackFunc) {
                    window.callbackFunc = callbackFunc;
                    ${jsName}.setListener(callbackFunc.toString());
                }
            }
        """
    }

    @JvmStatic
    fun wrapCallback(jsMessage: String): String {
        // jsMessage is inserted as a raw JavaScript expression, so it must be a valid literal; for
        // example {"a":1} becomes window.callbackFunc({"a":1}).
        return "window.callbackFunc(${jsMessage})";
    }
}
