/*
 * Immutable pair of a validation result type and a file path, compared by value on both fields so
 * equal errors match in sets and lists.
 */
package us.zoom.zmsg.model;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * A picked file that failed validation: the validation result type and the file's path.
 */
public class FileValidationError {
    private final int errorType;
    @Nullable
    private final String filePath;

    public FileValidationError(int errorType, @Nullable String filePath) {
        this.errorType = errorType;
        this.filePath = filePath;
    }

    public int getErrorType() {
        return errorType;
    }

    @Nullable
    public String getFilePath() {
        return filePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileValidationError)) {
            return false;
        }
        FileValidationError that = (FileValidationError) o;
        // Objects.equals makes two errors with null paths equal when their types match.
        return errorType == that.errorType && Objects.equals(filePath, that.filePath);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always get equal hash
        // codes.
        return Objects.hash(errorType, filePath);
    }
}
