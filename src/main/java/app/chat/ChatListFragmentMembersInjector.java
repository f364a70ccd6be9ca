/*
 * Dagger members injector that fills two fields of a ChatListFragment from the providers given at
 * construction. injectMembers takes one value from each provider and passes it to the matching
 * static setter. The config is set first, then the push prompt preferences. The static setters can
 * also be called directly on a fragment, without building an injector.
 */
package app.chat;

import app.modal.PushPromptPreferences;

import com.velmeria.myveeva.shared.ui.chat.ChatListFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.config2.HomeConfig;

@QualifierMetadata
@DaggerGenerated
public final class ChatListFragmentMembersInjector implements MembersInjector<ChatListFragment> {
    /**
     * Both providers are only asked for a value when injectMembers runs, so their own binding
     * decides whether the fragment gets a shared or a new instance.
     */
    public final Provider<HomeConfig> mvConfigProvider;
    public final Provider<PushPromptPreferences> pushNotificationPermissionsProvider;

    public ChatListFragmentMembersInjector(Provider<HomeConfig> mvConfigProvider, Provider<PushPromptPreferences> pushNotificationPermissionsProvider) {
        this.mvConfigProvider = mvConfigProvider;
        this.pushNotificationPermissionsProvider = pushNotificationPermissionsProvider;
    }

    /**
     * Static factory used in place of the constructor; it only wraps the providers and resolves
     * nothing until injection.
     */
    public static MembersInjector<ChatListFragment> create(Provider<HomeConfig> mvConfigProvider, Provider<PushPromptPreferences> pushNotificationPermissionsProvider) {
        return new ChatListFragmentMembersInjector(mvConfigProvider, pushNotificationPermissionsProvider);
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.chat.ChatListFragment.mvConfig")
    public static void injectMvConfig(ChatListFragment chatListFragment, HomeConfig homeConfig) {
        chatListFragment.mvConfig = homeConfig;
    }

    @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.chat.ChatListFragment.pushNotificationPermissions")
    public static void injectPushNotificationPermissions(ChatListFragment chatListFragment, PushPromptPreferences pushPromptPreferences) {
        chatListFragment.pushNotificationPermissions = pushPromptPreferences;
    }

    @Override
    public void injectMembers(ChatListFragment chatListFragment) {
        injectMvConfig(chatListFragment, this.mvConfigProvider.get());
        injectPushNotificationPermissions(chatListFragment, this.pushNotificationPermissionsProvider.get());
    }
}
