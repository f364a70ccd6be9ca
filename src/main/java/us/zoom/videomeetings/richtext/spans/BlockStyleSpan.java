package us.zoom.videomeetings.richtext.spans;

import us.zoom.libtools.utils.AppContextProvider;

/** A code block of a message's font style (type 32768), drawn as the code block of the app's context. */
public class BlockStyleSpan extends CodeBlockSpan {
    public BlockStyleSpan() {
        super(AppContextProvider.getAppContext());
    }
}
