/*
 * Static helpers that copy bytes between streams, file paths, content URIs and the shared image
 * collection, plus helpers that close streams quietly. The copyStream overloads read in fixed-size
 * chunks and, through shouldAbortCopy, let an optional ProgressListener stop the copy after each
 * chunk. The file and URI copies use FileChannel.transferFrom and count a copy as done only when
 * the bytes moved equal the source size; copyUriToFile retries with a buffered loop if that fails.
 * Most methods log failures and return false, but copyStream lets IOException propagate.
 */
package us.zoom.libtools.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Objects;

import us.zoom.core.helper.LogHelper;

public final class FileIOUtils {
    private static final String TAG = "ZmFileIOUtils";
    /**
     * Chunk size for the three-argument copyStream and for drainAndClose.
     */
    public static final int DEFAULT_BUFFER_SIZE = 32768;
    /**
     * Stands in as the total when available() reports zero or less, so the percentage in
     * shouldAbortCopy never divides by zero.
     */
    public static final int DEFAULT_AVAILABLE_SIZE = 512000;
    /**
     * Once this share of the total has been copied, a declining listener is overruled until
     * progress passes the total.
     */
    public static final int MIN_PROGRESS_PERCENT = 75;

    private FileIOUtils() {
    }

    /**
     * A null array does nothing; an IOException from one stream is swallowed so the rest still
     * close, but a RuntimeException would stop the loop.
     */
    public static void closeAll(@Nullable Closeable... streams) {
        if (streams != null) {
            for (Closeable stream : streams) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

    }

    public static boolean copyStream(@NonNull InputStream inputStream, @NonNull OutputStream outputStream, ProgressListener progressListener) throws IOException {
        return copyStream(inputStream, outputStream, progressListener, DEFAULT_BUFFER_SIZE);
    }

    public static boolean copyStream(@NonNull InputStream inputStream, @NonNull OutputStream outputStream, @Nullable ProgressListener progressListener, int bufferSize) throws IOException {
        // available() only estimates the bytes readable without blocking and is often 0 for
        // network or content streams, so the listener may see a total of 512000 that differs from
        // the real size.
        int total = inputStream.available();
        int available = total > 0 ? total : DEFAULT_AVAILABLE_SIZE;
        byte[] buffer = new byte[bufferSize];
        // At progress 0 the percentage is 0, so a listener that declines here always aborts the
        // copy before any byte is read.
        if (shouldAbortCopy(progressListener, 0, available)) {
            return false;
        } else {
            int progress = 0;

            int read;
            while ((read = inputStream.read(buffer, 0, bufferSize)) != -1) {
                outputStream.write(buffer, 0, read);
                progress += read;
                // The caller owns both streams; on abort neither is closed, and anything already
                // written stays in the output unflushed.
                if (shouldAbortCopy(progressListener, progress, available)) {
                    return false;
                }
            }

            outputStream.flush();
            return true;
        }
    }

    // Aborts only when the listener declines and either less than MIN_PROGRESS_PERCENT has been
    // copied or progress has passed total.
    private static boolean shouldAbortCopy(@Nullable ProgressListener progressListener, int progress, int total) {
        if (progressListener != null && !progressListener.shouldContinue(progress, total)) {
            // Long math keeps progress * 100 from overflowing on large streams. When available()
            // was only an estimate, progress can pass total, and the decline is then honoured.
            long currPercentage = (long) progress * 100 / total;
            // Example with the fallback total of 512000: a decline at 327680 bytes is 64 percent
            // and aborts, a decline at 393216 is 76 percent and is ignored, and a decline at
            // 600000 exceeds the total and aborts.
            return progress > total || currPercentage < MIN_PROGRESS_PERCENT;
        } else {
            return false;
        }
    }

    /**
     * Reads to end of stream, discarding the data, and closes the stream in every case; a read
     * error just ends the draining.
     */
    public static void drainAndClose(@NonNull InputStream inputStream) {
        byte[] data = new byte[DEFAULT_BUFFER_SIZE];
        try {
            while (inputStream.read(data, 0, DEFAULT_BUFFER_SIZE) != -1) {
                // discard
            }
        } catch (IOException ignored) {
        } finally {
            closeQuietly(inputStream);
        }

    }

    /**
     * Catches Exception rather than IOException, so runtime failures from close are suppressed
     * too.
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }

    }

    public static boolean copyImageToDcim(@Nullable Context context, @NonNull String srcImagePath, String folderName, String targetFileFullName) {
        // When ZmOsUtils.isAtLeastQ() is false, folderName is used as the destination file path,
        // and context and targetFileFullName are ignored.
        if (!ZmOsUtils.isAtLeastQ()) {
            return copyFile(srcImagePath, folderName);
        } else if (context != null && !StringUtils.isEmptyOrNull(srcImagePath) && !StringUtils.isEmptyOrNull(folderName) && !StringUtils.isEmptyOrNull(targetFileFullName)) {
            // The raw keys match the MediaStore columns for display name, description, MIME type
            // and relative path; the MIME type is fixed to PNG whatever the source format.
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", targetFileFullName);
            contentValues.put("description", targetFileFullName);
            contentValues.put("mime_type", "image/png");
            contentValues.put("relative_path", folderName);
            Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = context.getContentResolver();
            // insert creates the media row before any bytes are written, and a null result means
            // no row was created.
            Uri newItemUri = contentResolver.insert(externalContentUri, contentValues);
            if (newItemUri == null) {
                return false;
            } else {
                try (InputStream inputStream = new FileInputStream(new File(srcImagePath));
                     OutputStream outputStream = contentResolver.openOutputStream(newItemUri)) {
                    // A null output stream means nothing can be written, so false is returned.
                    if (outputStream != null) {
                        byte[] buffer = new byte[4096];
                        int read;
                        while ((read = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, read);
                        }
                    } else {
                        return false;
                    }
                } catch (IOException e) {
                    LogHelper.e(TAG, "copyImageFileToDCIM fail: " + e.getCause());
                    return false;
                }

                // Reached only after try-with-resources has closed both streams, so the written
                // data has been handed to the content resolver.
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * FileOutputStream creates or truncates the destination; a single transferFrom that moves
     * fewer bytes than the source size returns false without retrying.
     */
    public static boolean copyFile(@Nullable String srcPath, @Nullable String dstPath) {
        if (srcPath != null && dstPath != null) {
            try (FileInputStream inStream = new FileInputStream(srcPath);
                 FileOutputStream outStream = new FileOutputStream(dstPath);
                 FileChannel inChannel = inStream.getChannel();
                 FileChannel outChannel = outStream.getChannel()) {
                long size = inChannel.size();
                long count = outChannel.transferFrom(inChannel, 0L, size);
                return count == size;
            } catch (Exception e) {
                LogHelper.e(TAG, e, "copy file exception");
            }
        }

        return false;
    }

    public static boolean copyUriToFile(@NonNull Context context, @NonNull Uri uri, @NonNull String filePath) {
        ContentResolver resolver = context.getContentResolver();
        // openFileDescriptor can return null; requireNonNull turns that into an exception, caught
        // below so the fallback runs.
        try (ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(uri, "r");
             FileInputStream fileInputStream = new FileInputStream(Objects.requireNonNull(parcelFileDescriptor).getFileDescriptor());
             FileOutputStream fileOutputStream = new FileOutputStream(filePath);
             FileChannel inChannel = fileInputStream.getChannel();
             FileChannel outChannel = fileOutputStream.getChannel()) {
            long size = inChannel.size();
            long count = outChannel.transferFrom(inChannel, 0L, size);
            // A short transfer also falls through to the fallback, not only an exception.
            if (count == size) {
                return true;
            }
        } catch (Exception e) {
            LogHelper.e(TAG, e, "transferFrom exception, try FileInputStream");
        }

        // Fall back to a plain stream copy when the channel transfer fails.
        LogHelper.e(TAG, "transferFrom failed, try FileInputStream");

        // The first descriptor was closed by the previous try, so the URI is opened again;
        // reopening the file with FileOutputStream truncates any partial output from the first
        // attempt.
        try (ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
             FileInputStream inputStream = new FileInputStream(Objects.requireNonNull(parcelFileDescriptor).getFileDescriptor());
             FileOutputStream outputStream = new FileOutputStream(filePath)) {
            byte[] buffer = new byte[8192];

            int size;
            while ((size = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, size);
            }

            outputStream.flush();
            return true;
        } catch (Exception e) {
            LogHelper.e(TAG, e, "FileInputStream exception, failed");
            return false;
        }
    }

    public static boolean copyFileToUri(@NonNull Context context, @NonNull File srcFile, @NonNull Uri destUri) {
        LogHelper.e(TAG, "copyFileToUri() called with: srcFile = [" + srcFile + "], destFile = [" + destUri + "]");
        ContentResolver resolver = context.getContentResolver();

        // Mode "wt" truncates the destination, so a shorter source leaves no stale tail; only the
        // channel, not its wrapping FileOutputStream, is declared as a resource.
        try (ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(destUri, "wt");
             FileInputStream fileInputStream = new FileInputStream(srcFile);
             FileChannel inChannel = fileInputStream.getChannel();
             FileChannel outChannel = new FileOutputStream(Objects.requireNonNull(parcelFileDescriptor).getFileDescriptor()).getChannel()) {
            long size = inChannel.size();
            long count = outChannel.transferFrom(inChannel, 0L, size);
            return count == size;
        } catch (Exception e) {
            LogHelper.e(TAG, e, "copyFileToUri, transferFrom exception");
            return false;
        }
    }

    /**
     * progress is the cumulative byte count and total may be the estimate; returning false asks
     * copyStream to stop, subject to the rule in shouldAbortCopy.
     */
    public interface ProgressListener {
        boolean shouldContinue(int progress, int total);
    }
}
