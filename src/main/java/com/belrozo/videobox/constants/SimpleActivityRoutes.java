/*
 * Route path strings under the /ui_common group. Each is written as /group/kind/name, where kind
 * is activity, service or fragment.
 */
package com.belrozo.videobox.constants;

public class SimpleActivityRoutes {
   public static final String simpleActivityPath = "/ui_common/activity/simpleActivity";
   public static final String simpleActivity2Path = "/ui_common/activity/simpleActivity2";
   public static final String cameraPath = "/ui_common/activity/camera";

   /**
    * Service routes follow. They sit alongside the activity routes above and share the same
    * /ui_common group.
    */
   public static final String simpleActivityCategoryPath = "/ui_common/service/simpleActivtiyCategory";

   public static final String simpleActivityNavigationPath = "/ui_common/service/simpleActivityNavigation";
   public static final String routerReplaceForSimpleActivityPath = "/ui_common/service/routerReplaceForSimpleActivity";

   /**
    * The only fragment route in this class, unlike the activity and service paths above.
    */
   public static final String scanQRCodePath = "/ui_common/fragment/scanQRCode";
}
