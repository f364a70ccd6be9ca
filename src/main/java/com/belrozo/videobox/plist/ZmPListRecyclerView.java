/*
 * A vertical RecyclerView that creates a PListController when it is built and shows that
 * controller's adapter. Filtering, item updates and the expandable flag are passed on to the
 * controller. The controller is also told when the view attaches to and detaches from a window. An
 * item update also broadcasts a PROMOTE_OR_DOWNGRADE inner message carrying the same id.
 */
package com.belrozo.videobox.plist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;

import us.zoom.proguard.PListController;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;

public class ZmPListRecyclerView extends ZMRecyclerView {
  private static final String TAG = "ZmPListRecyclerView";

  @Nullable
  private PListController controller;

  public ZmPListRecyclerView(@NonNull Context context) {
    this(context, null);
  }

  public ZmPListRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    // Passes -1 as defStyleAttr, which the three-argument constructor hands to the superclass
    // unchanged.
    this(context, attrs, -1);
  }

  public ZmPListRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The other constructors chain here, so every construction path creates the controller.
    initView(context);
  }

  private void initView(@NonNull Context context) {
    controller = new PListController(context);
    setLayoutManager(new LinearLayoutManager(context));
    // The adapter is owned by the controller, so the controller must exist before setAdapter is
    // called.
    setAdapter(controller.getAdapter());
  }

  public void filter(String filterKey) {
    if (controller != null) {
      controller.filter(filterKey);
    }
  }

  public void updateItem(long id) {
    if (controller != null) {
      controller.updateItem(id);
    }
    // The message is sent even when the controller is null, so listeners hear of the update either
    // way.
    ConfUIListenerRegistry.dispatchInnerMsg(new ConferenceMessage<>(ZmConfInnerMsgType.PROMOTE_OR_DOWNGRADE, id));
  }

  public void setExpandable(boolean expandable) {
    if (controller != null) {
      controller.setExpandable(expandable);
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (controller != null) {
      // The superclass attach runs first, so the view is already attached when the controller
      // receives it.
      controller.onAttached(this);
    }
  }

  @Override
  public void onDetachedFromWindow() {
    if (controller != null) {
      // The controller is detached before the superclass detach, the reverse of the attach order.
      controller.onDetached(this);
    }
    super.onDetachedFromWindow();
  }
}
