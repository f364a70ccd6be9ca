/*
 * Route path strings under the /zsignin group. The middle segment of each path marks its target as
 * an activity or a service.
 */
package com.belrozo.videobox.constants;

public class SignInRoutes {
   public static final String subscriptionDetailPath = "/zsignin/activity/subscriptionDetail";
   public static final String loginPath = "/zsignin/activity/login";
   public static final String subscriptionQuailyPath = "/zsignin/service/subscriptionQuaily";
   public static final String subscriptionPlanPath = "/zsignin/activity/subscriptionplan";

   public static final String zmSignInServicePath = "/zsignin/service/ZmSignInService";
}
