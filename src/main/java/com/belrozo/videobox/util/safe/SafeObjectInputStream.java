package com.belrozo.videobox.util.safe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * An ObjectInputStream that only resolves classes from the JDK's own packages, the app's packages
 * and, when given, one more allowed class-name prefix; any other class in the stream is refused.
 */
public class SafeObjectInputStream extends ObjectInputStream {

    private static final String[] ALLOWED_PREFIXES = {"java.", "javax.", "android.", "us.zoom.", "com.belrozo."};

    @Nullable
    private final String allowedPrefix;

    public SafeObjectInputStream(@NonNull InputStream in) throws IOException {
        this(in, null);
    }

    public SafeObjectInputStream(@NonNull InputStream in, @Nullable String allowedPrefix) throws IOException {
        super(in);
        this.allowedPrefix = allowedPrefix;
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        String name = desc.getName();
        // Arrays resolve by their element type ("[Ljava.lang.String;"), primitives arrays by letter.
        String element = name.replaceFirst("^\\[+L?", "").replace(";", "");
        if (name.startsWith("[") && element.length() == 1) {
            return super.resolveClass(desc);
        }
        if (allowedPrefix != null && !allowedPrefix.isEmpty() && element.startsWith(allowedPrefix)) {
            return super.resolveClass(desc);
        }
        for (String prefix : ALLOWED_PREFIXES) {
            if (element.startsWith(prefix)) {
                return super.resolveClass(desc);
            }
        }
        throw new InvalidClassException(name, "class not allowed for deserialization");
    }
}
