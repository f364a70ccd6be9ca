/*
 * Converts Serializable objects to bytes and back using standard Java object streams over
 * in-memory buffers. Neither method throws. On failure each logs the error and returns a fallback:
 * serialize returns an empty array and deserialize returns a new plain Object, so callers must
 * check the result's length or type. Both close their streams in finally blocks and log any close
 * error.
 */
package us.zoom.libtools.utils;

import androidx.annotation.NonNull;

import audioroute.device.bluetooth.BtErrorMessage;
import us.zoom.core.helper.LogHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class SerializationUtils {

    private final static String TAG = "ZmSerializationUtils";

    private final static Charset UTF8 = StandardCharsets.UTF_8;

    @NonNull
    public static byte[] serialize(@NonNull Serializable obj) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            // Flushing pushes the object stream's buffered data into baos before its bytes are
            // copied; without it the array could lack its tail.
            oos.flush();
            return baos.toByteArray();
        } catch (Exception e) {
            LogHelper.error(TAG, "serializeToBytes error, e=" + e);
        } finally {
            try {
                baos.close();
            } catch (Exception e) {
                LogHelper.error(TAG, BtErrorMessage.formatWithException("baos.close() error, e=", e));
            }

            if (oos != null) {
                try {
                    oos.close();
                } catch (Exception e) {
                    LogHelper.error(TAG, BtErrorMessage.formatWithException("oos.close() error, e=", e));
                }
            }
        }
        // Reached only when writing failed; the empty array signals the failure.
        return new byte[0];
    }

    @NonNull
    public static Object deserialize(@NonNull byte[] bytes) {
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bais);
            // The object's class must be loadable here; a missing class or corrupt bytes end up in
            // the catch block.
            return ois.readObject();
        } catch (Exception e) {
            LogHelper.info(TAG, "deserializeToObject error, e=" + e);
        } finally {
            try {
                bais.close();
            } catch (Exception e) {
                LogHelper.error(TAG, BtErrorMessage.formatWithException("bais.close() error, e=", e));
            }

            if (ois != null) {
                try {
                    ois.close();
                } catch (Exception e) {
                    LogHelper.error(TAG, BtErrorMessage.formatWithException("ois.close() error, e=", e));
                }
            }
        }
        return new Object();
    }
}
