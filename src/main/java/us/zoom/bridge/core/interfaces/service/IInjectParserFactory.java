package us.zoom.bridge.core.interfaces.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.model.ZmAutowiredInfo;

/**
 * Gives the parser that reads an autowired field of the named type ("int", "boolean",
 * "java.lang.String", "android.os.Bundle" ...) from an activity's or fragment's launch data.
 */
public interface IInjectParserFactory {
    @NonNull
    InjectParser get(@NonNull String type, @Nullable ZmAutowiredInfo info);
}
