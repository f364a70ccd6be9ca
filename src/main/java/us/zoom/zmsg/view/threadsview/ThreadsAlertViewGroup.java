/*
 * Vertical LinearLayout that hosts the thread view's alert banners through a list of
 * AlertViewHolder objects. setupAlerts must run first: it builds an AlertHost that points back at
 * this view and creates the holders. Until then, showAlert, hideAlert and the window callbacks do
 * nothing. showAlert and hideAlert forward to every holder whose alert type matches, and window
 * attach and detach reach each holder as onAttach and onDetach.
 */
package us.zoom.zmsg.view.threadsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.view.mm.thread.SessionModel;
import us.zoom.zmsg.view.mm.thread.ThreadsBodyPresenter;
import us.zoom.zmsg.view.threadsview.alertviewholder.AddMemberFailedHolder;
import us.zoom.zmsg.view.threadsview.alertviewholder.CseAuthHolder;
import us.zoom.zmsg.view.threadsview.alertviewholder.CseHintHolder;
import us.zoom.zmsg.view.threadsview.alertviewholder.E2eHintHolder;
import us.zoom.zmsg.view.threadsview.alertviewholder.MessageAlertHolder;
import us.zoom.zmsg.view.threadsview.alertviewholder.MyNotesHolder;
import us.zoom.zmsg.view.threadsview.alertviewholder.ProxyConnectHolder;
import us.zoom.zmsg.view.threadsview.alertviewholder.TimedChatHintHolder;

public class ThreadsAlertViewGroup extends LinearLayout {

    @Nullable
    private List<AlertViewHolder<?>> alertViewHolders;

    @Nullable
    private AlertHost alertHost;

    public ThreadsAlertViewGroup(Context context) {
        this(context, null);
    }

    /**
     * Can be called again; each call builds a fresh host and holder list.
     */
    public void setupAlerts(@NonNull MessageContext messageContext, @NonNull ThreadsBodyPresenter<?> presenter, @NonNull SessionModel sessionModel,@NonNull AlertCallback callback){
        alertHost = new AlertHost() {
            @Override
            public @NonNull ViewGroup getContainer() {
                return ThreadsAlertViewGroup.this;
            }

            @Override
            public @NonNull MessengerInstance getMessengerInst() {
                return messageContext.getMessengerInst();
            }

            @Override
            public @NonNull SessionModel getSessionModel() {
                return sessionModel;
            }

            @Override
            public @NonNull AlertCallback getChatAppUtils() {
                return callback;
            }

            @Override
            public @NonNull ThreadsBodyPresenter<?> getPresenter() {
                return presenter;
            }
        };
        // Old holders get onDetach before they are replaced, because onDetachedFromWindow only
        // walks the new list and would never detach them.
        if (alertViewHolders != null) {
            for (AlertViewHolder<?> holder : alertViewHolders) {
                holder.onDetach();
            }
        }
        // The order here fixes lookup order, not display order; views appear in the order addView
        // runs, except CSE auth goes to the top.
        List<AlertViewHolder<? extends View>> holders =
            Arrays.asList(
                new E2eHintHolder(alertHost),
                new MessageAlertHolder(alertHost),
                new AddMemberFailedHolder(alertHost),
                new TimedChatHintHolder(alertHost),
                new CseAuthHolder(alertHost),
                new CseHintHolder(alertHost),
                new MyNotesHolder(alertHost)
            );
        alertViewHolders = new ArrayList<>(holders);
        // The proxy connect holder exists only when the chat option enables it; otherwise
        // showAlert for its type finds no holder.
        if (messageContext.getChatOption().isConnectAlertEnabled()) {
            alertViewHolders.add(new ProxyConnectHolder(alertHost));
        }
        // If the view is already attached, onAttachedToWindow will not fire again for these new
        // holders, so they are attached here; otherwise that callback attaches them later, and
        // either way each holder is attached once.
        if (isAttachedToWindow()) {
            for (AlertViewHolder<?> holder : alertViewHolders) {
                holder.onAttach();
            }
        }
    }

    public ThreadsAlertViewGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreadsAlertViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical orientation stacks the alerts, so a view inserted at index 0 sits above the
        // rest.
        setOrientation(VERTICAL);
    }

    /**
     * Removes the view of every holder with this type; a holder with nothing shown returns at
     * once.
     */
    public void hideAlert(@NonNull AlertType alertType) {
        if (alertViewHolders == null) {
            return;
        }
        for (AlertViewHolder<?> holder : alertViewHolders) {
            if (holder.getAlertType() == alertType) {
                holder.removeView();
            }
        }
    }

    /**
     * Each matching holder's addView replaces its current view, so repeated calls do not stack
     * duplicates.
     */
    public void showAlert(@NonNull AlertType alertType) {
        if (alertViewHolders == null) {
            return;
        }
        for (AlertViewHolder<?> holder : alertViewHolders) {
            if (holder.getAlertType() == alertType) {
                holder.addView();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before setupAlerts there are no holders; setupAlerts attaches them itself when it runs.
        if (alertViewHolders == null) {
            return;
        }
        for (AlertViewHolder<?> holder : alertViewHolders) {
            holder.onAttach();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Holders get onDetach on every window detach and onAttach again on each reattach.
        if (alertViewHolders == null) {
            return;
        }
        for (AlertViewHolder<?> holder : alertViewHolders) {
            holder.onDetach();
        }
    }
}
