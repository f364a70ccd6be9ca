package us.zoom.bridge.autowired;

import android.os.Bundle;

import com.belrozo.videobox.IMActivity;

import us.zoom.annotation.AutowiredTarget;
import com.belrozo.videobox.ServiceLocator;
import us.zoom.bridge.core.interfaces.service.IInjectParserFactory;
import us.zoom.model.ZmAutowiredInfo;

@AutowiredTarget
public class IMActivityInjector {
    /**
     * Fills IMActivity's initial tab code and tab bundle from its launch extras. Any other object
     * type, or a null parser factory, is ignored.
     */
    public static void injectIMActivityFields(Object obj) {
        if (obj instanceof IMActivity) {
            IMActivity iMActivity = (IMActivity) obj;
            IInjectParserFactory create = ServiceLocator.getInjectParserFactoryProvider().create();
            if (create != null) {
                // The extra "mInitTabCodeInHome" is read as a String. The setter runs only when
                // the parser returns a value, so an absent extra leaves the current field
                // untouched.
                ZmAutowiredInfo build = ZmAutowiredInfo.build("mInitTabCodeInHome", "java.lang.String", "com.belrozo.videobox.IMActivity", "initSelectedTabCode", 0, "", false);
                String str = (String) create.get("java.lang.String", build).parse("java.lang.String", iMActivity, build);
                if (str != null) {
                    iMActivity.setInitSelectedTabCode(str);
                }
                // The extra "mInitTabExtraInHome" is read as a Bundle. A null result keeps the
                // existing bundle.
                ZmAutowiredInfo build2 = ZmAutowiredInfo.build("mInitTabExtraInHome", "android.os.Bundle", "com.belrozo.videobox.IMActivity", "initSelectedTabBundle", 0, "", false);
                Bundle bundle = (Bundle) create.get("android.os.Bundle", build2).parse("android.os.Bundle", iMActivity, build2);
                if (bundle != null) {
                    iMActivity.setInitSelectedTabBundle(bundle);
                }
            }
        }
    }
}
