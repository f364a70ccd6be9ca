/*
 * Fills the media path and media type of a ZMMediaPlayerActivity through the injection parser
 * framework. Any other object, or a null parser factory, is ignored. Each field gets a
 * ZmAutowiredInfo giving its lookup key, type name and target field, is parsed by the factory's
 * parser for that type, and is set only when the result is non-null. The path is handled before
 * the type.
 */
package us.zoom.bridge.autowired;

import us.zoom.annotation.AutowiredTarget;
import com.belrozo.videobox.ServiceLocator;
import us.zoom.bridge.core.interfaces.service.IInjectParserFactory;
import us.zoom.model.ZmAutowiredInfo;
import com.belrozo.videobox.mediaplayer.ZMMediaPlayerActivity;

@AutowiredTarget
public class MediaPlayerActivityInjector {
    public static void injectMediaPlayerFields(Object target) {
        if (target instanceof ZMMediaPlayerActivity) {
            ZMMediaPlayerActivity zMMediaPlayerActivity = (ZMMediaPlayerActivity) target;
            IInjectParserFactory parserFactory = ServiceLocator.getInjectParserFactoryProvider().create();
            if (parserFactory != null) {
                ZmAutowiredInfo mediaPathInfo = ZmAutowiredInfo.build("args_media_file_path", "java.lang.String", "us.zoom.zmsg.mediaplayer.ZMMediaPlayerActivity", "mMediaPath", 0, "", false);
                String mediaPath = (String) parserFactory.get("java.lang.String", mediaPathInfo).parse("java.lang.String", zMMediaPlayerActivity, mediaPathInfo);
                if (mediaPath != null) {
                    zMMediaPlayerActivity.setMMediaPath(mediaPath);
                }
                ZmAutowiredInfo mediaTypeInfo = ZmAutowiredInfo.build("args_media_file_type", "int", "us.zoom.zmsg.mediaplayer.ZMMediaPlayerActivity", "mMediaType", 0, "", false);
                // The int field arrives boxed, and the null check keeps unboxing in the setter
                // call from running on a missing value.
                Integer mediaType = (Integer) parserFactory.get("int", mediaTypeInfo).parse("int", zMMediaPlayerActivity, mediaTypeInfo);
                if (mediaType != null) {
                    zMMediaPlayerActivity.setMMediaType(mediaType);
                }
            }
        }
    }
}
