/*
 * Holds a mutable id, name and byte payload, set through the constructor or setters and read back
 * through matching getters, with no checks on any value.
 */
package us.zoom.telemetry.jni;

public class MessageRecord {

    private String id;

    private String name;

    private byte[] payload;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public String getName() {
        return this.name;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    /**
     * Stores the payload array reference itself, so later changes to that array show through
     * getPayload.
     */
    public MessageRecord(String id, String name, byte[] payload) {
        this.id = id;
        this.name = name;
        this.payload = payload;
    }

    public String getId() {
        return this.id;
    }
}
