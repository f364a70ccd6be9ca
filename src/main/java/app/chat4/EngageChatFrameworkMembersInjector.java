/*
 * Sets the pushNotificationRequest field of a ChatManager after it is constructed. The static
 * injectPushNotificationRequest does the assignment and is shared with
 * EngageChatFrameworkFactory.get. injectMembers pulls a PermissionsStore from the stored provider
 * and hands it to that method.
 */
package app.chat4;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.prefs.PermissionsStore;

@QualifierMetadata
@DaggerGenerated
public final class EngageChatFrameworkMembersInjector implements MembersInjector<ChatManager> {
  public final Provider<PermissionsStore> pushNotificationRequestProvider;

  public EngageChatFrameworkMembersInjector(
      Provider<PermissionsStore> pushNotificationRequestProvider) {
    this.pushNotificationRequestProvider = pushNotificationRequestProvider;
  }

  public static MembersInjector<ChatManager> create(
      Provider<PermissionsStore> pushNotificationRequestProvider) {
    return new EngageChatFrameworkMembersInjector(pushNotificationRequestProvider);
  }

  @Override
  public void injectMembers(ChatManager instance) {
    injectPushNotificationRequest(instance, pushNotificationRequestProvider.get());
  }

  /**
   * Writes straight into the public field with no null check, replacing any earlier value; a null
   * PermissionsStore is stored as is.
   */
  @InjectedFieldSignature("com.velmeria.engage.framework.core.config.EngageChatFramework.pushNotificationRequest")
  public static void injectPushNotificationRequest(ChatManager instance,
      PermissionsStore pushNotificationRequest) {
    instance.pushNotificationRequest = pushNotificationRequest;
  }
}
