/*
 * Sets SimpleActivity's useAnimTypeField through the injection parser framework. Any object that
 * is not a SimpleActivity, or a null parser factory, is ignored. The parsed Boolean is assigned
 * only when non-null, which keeps the field's current value and guards the unboxing assignment.
 */
package us.zoom.bridge.autowired;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.annotation.AutowiredTarget;
import com.belrozo.videobox.ServiceLocator;
import us.zoom.bridge.core.interfaces.service.IInjectParserFactory;
import us.zoom.model.ZmAutowiredInfo;

@AutowiredTarget
public class SimpleActivityInjector {
    public static void injectSimpleActivityFields(Object obj) {
        if (obj instanceof SimpleActivity) {
            SimpleActivity simpleActivity = (SimpleActivity) obj;
            IInjectParserFactory create = ServiceLocator.getInjectParserFactoryProvider().create();
            if (create != null) {
                ZmAutowiredInfo build = ZmAutowiredInfo.build("useAnimTypeField", "boolean", "com.belrozo.videobox.SimpleActivity", "useAnimTypeField", 0, "", false);
                Boolean bool = (Boolean) create.get("boolean", build).parse("boolean", simpleActivity, build);
                if (bool != null) {
                    simpleActivity.useAnimTypeField = bool;
                }
            }
        }
    }
}
