/*
 * Shared contract for the resolvers: turn a parameter map, which may be null, into a string.
 */
package us.zoom.libtools.helper;

import androidx.annotation.Nullable;

import java.util.Map;

interface ValueResolver {

    /**
     * Implementations may return null; ConstantResolver does so when built with null.
     */
    @Nullable
    String resolve(@Nullable Map<String, String> paramMap);
}
