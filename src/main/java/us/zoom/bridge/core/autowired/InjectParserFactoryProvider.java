/*
 * Hands out one shared parser factory that reads autowired field values from an activity's intent
 * extras or a fragment's arguments. A Bundle field goes to DefaultBundleInjectParser, and every
 * other type goes to one shared extras parser that looks the value up by the field's name.
 */
package us.zoom.bridge.core.autowired;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.bridge.core.interfaces.service.IInjectParserFactory;
import us.zoom.bridge.core.interfaces.service.InjectParser;
import us.zoom.model.ZmAutowiredInfo;

/**
 * Makes the parser factory the generated injectors use. Bundles go through
 * DefaultBundleInjectParser; any other type is read from the launch extras (an activity's intent
 * or a fragment's arguments) under the field's name, and is null when absent or of another type.
 */
public class InjectParserFactoryProvider {

    @NonNull
    private static final InjectParser EXTRAS_PARSER = new InjectParser() {
        @Nullable
        @Override
        public Object parse(@Nullable String type, @Nullable Object target, @Nullable ZmAutowiredInfo info) {
            // A missing type or info, or a field that carries a resource id, gets no value from
            // the extras.
            if (type == null || info == null || info.getResId() != 0) {
                return null;
            }
            // Both the platform fragment and the androidx fragment are matched; any other target
            // has no extras.
            Bundle extras = target instanceof Activity ? ((Activity) target).getIntent().getExtras()
                    : target instanceof Fragment ? ((Fragment) target).getArguments()
                    : target instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) target).getArguments()
                    : null;
            if (extras == null || !extras.containsKey(info.getName())) {
                return null;
            }
            Object value = extras.get(info.getName());
            // For the four named types, the stored value is passed on only if its boxed class
            // matches. An int field stored as a Long therefore gives null rather than a wrong
            // cast.
            switch (type) {
                case "int":
                    return value instanceof Integer ? value : null;
                case "boolean":
                    return value instanceof Boolean ? value : null;
                case "long":
                    return value instanceof Long ? value : null;
                case "java.lang.String":
                    return value instanceof String ? value : null;
                default:
                    // Any other type name passes the stored value through unchecked.
                    return value;
            }
        }
    };

    @NonNull
    private static final IInjectParserFactory FACTORY = new IInjectParserFactory() {
        @NonNull
        private final InjectParser bundleParser = new DefaultBundleInjectParser();

        @NonNull
        @Override
        public InjectParser get(@NonNull String type, @Nullable ZmAutowiredInfo info) {
            // The type is compared as a full class name, so only "android.os.Bundle" picks the
            // bundle parser.
            return "android.os.Bundle".equals(type) ? bundleParser : EXTRAS_PARSER;
        }
    };

    @Nullable
    public IInjectParserFactory create() {
        return FACTORY;
    }
}
