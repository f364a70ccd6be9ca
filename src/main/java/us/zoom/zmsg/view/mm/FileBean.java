package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A file listed for sending or sharing: its id, name, local path and size in bytes.
 */
public class FileBean {
    @NonNull
    private final String id;
    @Nullable
    private final String name;
    @Nullable
    private final String path;
    private final long size;

    public FileBean(@NonNull String id, @Nullable String name, @Nullable String path, long size) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.size = size;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
