/*
 * Frames IPC payloads with an 8-byte header: the sender pid goes in bytes 0–3 and the receiver pid
 * in bytes 4–7. The same pids can be read back from that header. Ports encode before sending and
 * parse on receipt.
 */
package us.zoom.component.blbase.blcore.ipc;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;

import us.zoom.libtools.utils.ByteUtils;
import us.zoom.libtools.utils.ErrorReporter;

public class PidHeaderCodec {

    /** 发送/接收方的进程pid, 共8字节 */
    public static final int HEADER_LENGTH /* in bytes */ = 8;

    @NonNull
    public static byte[] encodeMessage(int senderPid, int receiverPid, @NonNull byte[] message) {
        byte[] header = buildHeader(senderPid, receiverPid);
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            bos.write(header);
            bos.write(message);
            return bos.toByteArray();
        } catch (Exception e) {
            ErrorReporter.logThrowable(e);
        }
        // On a write failure, the error is logged and an empty array is returned;
        // IPCPort.onMessageReceived ignores such an array because its length is at most 8.
        return new byte[0];
    }

    public static byte[] buildHeader(int senderPid, int receiverPid) {
        byte[] senderPid_bytes = ByteUtils.intToBytes(senderPid);
        byte[] receiverPid_bytes = ByteUtils.intToBytes(receiverPid);
        byte[] header = new byte[HEADER_LENGTH];
        System.arraycopy(senderPid_bytes, 0, header, 0, 4);
        System.arraycopy(receiverPid_bytes, 0, header, 4, 4);
        return header;
    }

    @NonNull
    public static Pair<Integer, Integer> parseHeader(@NonNull byte[] message) {
        final int def = 0;
        // For example, a 5-byte array yields (0, 0) instead of reading past its end.
        if (message.length < HEADER_LENGTH) {
            return new Pair<>(def, def);
        }
        int senderPid = ByteUtils.bytesToInt(message, 0);
        int receiverPid = ByteUtils.bytesToInt(message, 4);
        return new Pair<>(senderPid, receiverPid);
    }
}
