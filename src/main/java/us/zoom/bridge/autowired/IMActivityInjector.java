/*
 * Fills two IMActivity fields through the injection parser framework. It acts only on an
 * IMActivity, and only when ServiceLocator yields a parser factory. For each field it builds a
 * ZmAutowiredInfo naming the lookup key, value type and target field, gets that type's parser from
 * the factory and parses against the activity. The setter runs only on a non-null result, so a
 * missing value leaves the field unchanged. The tab code is resolved before the tab bundle.
 */
package us.zoom.bridge.autowired;

import android.os.Bundle;

import com.belrozo.videobox.IMActivity;

import us.zoom.annotation.AutowiredTarget;
import com.belrozo.videobox.ServiceLocator;
import us.zoom.bridge.core.interfaces.service.IInjectParserFactory;
import us.zoom.model.ZmAutowiredInfo;

@AutowiredTarget
public class IMActivityInjector {
    public static void injectIMActivityFields(Object target) {
        if (target instanceof IMActivity) {
            IMActivity iMActivity = (IMActivity) target;
            IInjectParserFactory parserFactory = ServiceLocator.getInjectParserFactoryProvider().create();
            if (parserFactory != null) {
                ZmAutowiredInfo tabCodeInfo = ZmAutowiredInfo.build("mInitTabCodeInHome", "java.lang.String", "com.belrozo.videobox.IMActivity", "initSelectedTabCode", 0, "", false);
                String tabCode = (String) parserFactory.get("java.lang.String", tabCodeInfo).parse("java.lang.String", iMActivity, tabCodeInfo);
                if (tabCode != null) {
                    iMActivity.setInitSelectedTabCode(tabCode);
                }
                ZmAutowiredInfo tabBundleInfo = ZmAutowiredInfo.build("mInitTabExtraInHome", "android.os.Bundle", "com.belrozo.videobox.IMActivity", "initSelectedTabBundle", 0, "", false);
                Bundle bundle = (Bundle) parserFactory.get("android.os.Bundle", tabBundleInfo).parse("android.os.Bundle", iMActivity, tabBundleInfo);
                if (bundle != null) {
                    iMActivity.setInitSelectedTabBundle(bundle);
                }
            }
        }
    }
}
