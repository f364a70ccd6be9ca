/*
 * Shows a one-to-one thread inside the current activity by placing an IMThreadsFragment over the
 * activity's root content view. fillArguments attaches the given bundle to a new fragment and
 * registers a callback on a FragmentManagerWrapper around the activity's support fragment manager.
 * The fragment is added only when that callback receives a SafeTransaction.
 */
package us.zoom.zimmsg.navigation.model;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.chats.IMThreadsFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.fragment.CommentFragmentBase;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.thread.OneToOneThreadNav;

/**
 * run in Activity
 */
public class IMThreadsActivityNavigator extends OneToOneThreadNav {

    @Override
    public void fillArguments(@NonNull Bundle args) {
        CommentFragmentBase threadFragment = new IMThreadsFragment();
        threadFragment.setArguments(args);
        FragmentManagerWrapper wrapper = new FragmentManagerWrapper(activity.getSupportFragmentManager());
        // Nothing is added at this point; the add happens inside the callback, once the wrapper
        // supplies a transaction.
        wrapper.registerCallback(s -> addFragment(threadFragment, s));
    }

    private static void addFragment(CommentFragmentBase threadFragment, SafeTransaction safeTransaction) {
        safeTransaction.setEnabled(true);
        // android.R.id.content is the activity's root content container. The fragment's class name
        // is used as its tag, so findFragmentByTag with that name locates it.
        safeTransaction.add(android.R.id.content, threadFragment, threadFragment.getClass().getName());
    }

    public IMThreadsActivityNavigator(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo buddyInfo, @Nullable String threadId, boolean fromNotification, boolean fromSearch, boolean skipAnimation, @Nullable Intent intent) {
        super(activity, buddyInfo, threadId, fromNotification, fromSearch, skipAnimation, intent);
    }

    @NonNull
    @Override
    public MessengerInstance getMessengerInst() {
        return ZmMessengerModule.getMessenger();
    }
}
