// Stand-in for the STOMP client library ua.naiksoftware.stomp (not served by the registry):
// one STOMP 1.2 frame, written and read as the wire text.
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.List;

public class StompMessage {
    private final String stompCommand;
    private final List<StompHeader> headers;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> headers, String payload) {
        this.stompCommand = stompCommand;
        this.headers = headers;
        this.payload = payload;
    }

    public String getStompCommand() {
        return stompCommand;
    }

    public String getPayload() {
        return payload;
    }

    /** The first header of that name (STOMP 1.2: a repeated header's first value counts). */
    public String findHeader(String key) {
        for (StompHeader header : headers) {
            if (header.getKey().equals(key)) {
                return header.getValue();
            }
        }
        return null;
    }

    /** The frame as sent: command, headers, blank line, body, NUL. CONNECT headers stay unescaped. */
    public String compile() {
        boolean escape = !"CONNECT".equals(stompCommand);
        StringBuilder frame = new StringBuilder(stompCommand).append('\n');
        for (StompHeader header : headers) {
            frame.append(escape ? escape(header.getKey()) : header.getKey()).append(':')
                    .append(escape ? escape(header.getValue()) : header.getValue()).append('\n');
        }
        frame.append('\n');
        if (payload != null) {
            frame.append(payload);
        }
        return frame.append('\0').toString();
    }

    /** Reads one frame; a heart-beat (a bare end of line) gives an empty command. */
    public static StompMessage from(String data) {
        int start = 0;
        while (start < data.length() && (data.charAt(start) == '\r' || data.charAt(start) == '\n')) {
            start++;
        }
        String text = data.substring(start);
        List<StompHeader> headers = new ArrayList<>();
        if (text.isEmpty()) {
            // A blank frame gives an empty command in this stub, and a null argument throws at
            // data.length(); the library's StompMessage.from instead gives a message with its
            // UNKNOWN command for null or blank input.
            return new StompMessage("", headers, null);
        }
        int headEnd = text.indexOf("\n\n");
        int bodyStart = headEnd + 2;
        int crlf = text.indexOf("\r\n\r\n");
        if (crlf >= 0 && (headEnd < 0 || crlf < headEnd)) {
            headEnd = crlf;
            bodyStart = crlf + 4;
        }
        String head = headEnd < 0 ? text : text.substring(0, headEnd);
        String[] lines = head.split("\r?\n");
        String command = lines[0].trim();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.add(new StompHeader(unescape(lines[i].substring(0, colon)), unescape(lines[i].substring(colon + 1))));
            }
        }
        String body = null;
        if (headEnd >= 0) {
            int nul = text.indexOf('\0', bodyStart);
            body = nul < 0 ? text.substring(bodyStart) : text.substring(bodyStart, nul);
        }
        return new StompMessage(command, headers, body);
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String s) {
        if (s.indexOf('\\') < 0) {
            return s;
        }
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                out.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
