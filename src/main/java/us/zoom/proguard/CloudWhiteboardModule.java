package us.zoom.proguard;

/**
 * The meeting's cloud whiteboard: keeps the render of its whiteboard view.
 */
public class CloudWhiteboardModule {

    private static final CloudWhiteboardModule INSTANCE = new CloudWhiteboardModule();

    private final RenderInfo renderInfo = new RenderInfo();

    private CloudWhiteboardModule() {
    }

    public static CloudWhiteboardModule getInstance() {
        return INSTANCE;
    }

    public RenderInfo getRenderInfo() {
        return renderInfo;
    }

    /** The engine's handle of the whiteboard view's render; 0 when there is none. */
    public static class RenderInfo {
        private long renderHandle;

        public long getRenderHandle() {
            return renderHandle;
        }

        public void setRenderHandle(long renderHandle) {
            this.renderHandle = renderHandle;
        }
    }
}
