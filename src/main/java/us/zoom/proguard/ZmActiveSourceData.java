package us.zoom.proguard;

import androidx.annotation.NonNull;

/**
 * A cloud document's active source changed: the document and the new source (share sender).
 */
public class ZmActiveSourceData {
    @NonNull
    private final String docId;
    private final long sourceId;

    public ZmActiveSourceData(@NonNull String docId, long sourceId) {
        this.docId = docId;
        this.sourceId = sourceId;
    }

    @NonNull
    public String getDocId() {
        return docId;
    }

    public long getSourceId() {
        return sourceId;
    }
}
