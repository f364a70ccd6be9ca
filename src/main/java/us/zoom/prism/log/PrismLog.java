/*
 * Static logging front that forwards debug, verbose, info and error messages to one replaceable
 * Logger2 sink; until setLogger supplies one, or after it is set to null, every call is dropped.
 */
package us.zoom.prism.log;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PrismLog {
    
    @Nullable
    private static Logger2 logger;
    
    public static void setLogger(@Nullable Logger2 newLogger) {
        logger = newLogger;
        // The confirmation goes through info, so it is written only when the new logger is
        // non-null.
        info("Prism", "Logger has been set");
    }
    
    public static void debug(String tag, String message) {
        // Reading the field once into a local keeps a concurrent setLogger(null) from nulling it
        // between the check and the call.
        Logger2 current = logger;
        if (current != null) current.debug(tag, message);
    }
    
    public static void verbose(String tag, String message) {
        Logger2 current = logger;
        if (current != null) current.verbose(tag, message);
    }
    
    public static void error(String tag, String message) {
        Logger2 current = logger;
        if (current != null) current.error(tag, message);
    }
    
    public static void info(String tag, String message) {
        Logger2 current = logger;
        if (current != null) current.info(tag, message);
    }
    
}
