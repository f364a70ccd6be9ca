package us.zoom.bridge.autowired;

import us.zoom.annotation.AutowiredTarget;
import com.belrozo.videobox.ServiceLocator;
import us.zoom.bridge.core.interfaces.service.IInjectParserFactory;
import us.zoom.model.ZmAutowiredInfo;
import com.belrozo.videobox.mediaplayer.ZMMediaPlayerActivity;

@AutowiredTarget
public class MediaPlayerActivityInjector {
    /**
     * Injects the media path and media type from the extras of ZMMediaPlayerActivity. Objects of
     * other types are ignored.
     */
    public static void injectMediaPlayerFields(Object obj) {
        if (obj instanceof ZMMediaPlayerActivity) {
            ZMMediaPlayerActivity zMMediaPlayerActivity = (ZMMediaPlayerActivity) obj;
            IInjectParserFactory create = ServiceLocator.getInjectParserFactoryProvider().create();
            if (create != null) {
                // The extra "args_media_file_path" is read as a String. The path is set only when
                // a value was found.
                ZmAutowiredInfo build = ZmAutowiredInfo.build("args_media_file_path", "java.lang.String", "us.zoom.zmsg.mediaplayer.ZMMediaPlayerActivity", "mMediaPath", 0, "", false);
                String str = (String) create.get("java.lang.String", build).parse("java.lang.String", zMMediaPlayerActivity, build);
                if (str != null) {
                    zMMediaPlayerActivity.setMMediaPath(str);
                }
                // The extra "args_media_file_type" is read through the "int" parser. A null
                // Integer leaves mMediaType unchanged.
                ZmAutowiredInfo build2 = ZmAutowiredInfo.build("args_media_file_type", "int", "us.zoom.zmsg.mediaplayer.ZMMediaPlayerActivity", "mMediaType", 0, "", false);
                Integer num = (Integer) create.get("int", build2).parse("int", zMMediaPlayerActivity, build2);
                if (num != null) {
                    zMMediaPlayerActivity.setMMediaType(num);
                }
            }
        }
    }
}
