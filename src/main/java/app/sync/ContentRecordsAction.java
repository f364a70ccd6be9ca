/*
 * Captures a ChatTransactions, a Channel2 and a list so that a Kotlin Function0 caller can later
 * run persistChannel on them and get Unit back.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.model.Channel2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentRecordsAction implements Function0 {
    public final ChatTransactions contentTransactions;
    public final Channel2 channel;
    /**
     * A raw List that is passed to persistChannel as it is, so its element type is not checked
     * here.
     */
    public final List recordList;

    public ContentRecordsAction(ChatTransactions chatTransactions, Channel2 channel2, List list) {
        this.contentTransactions = chatTransactions;
        this.channel = channel2;
        this.recordList = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the side effect counts; invoke returns Unit whatever persistChannel does.
        this.contentTransactions.persistChannel(this.channel, this.recordList);
        return Unit.INSTANCE;
    }
}
