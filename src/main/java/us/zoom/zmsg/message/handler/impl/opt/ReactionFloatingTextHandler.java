/*
 * Shows a short floating text at a reaction's anchor view and holds at most one at a time.
 * handleReaction forwards the ReactionShowFloatingText action to onWindowOffsetChanged, which
 * replaces any current text with a new one. onDetach dismisses whatever is left.
 */
package us.zoom.zmsg.message.handler.impl.opt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import us.zoom.zmsg.dataflow.MMFragmentModule;
import us.zoom.zmsg.message.handler.itf.opt.OptWindowOffsetHandler;
import us.zoom.zmsg.view.floatingtext.FloatingText;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.ReactionArgs;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public class ReactionFloatingTextHandler extends MMFragmentModule implements
    OptWindowOffsetHandler {

  @Nullable
  private FloatingText floatingText;

  public boolean handleReaction(@NonNull Fragment fragment, @NonNull
      AbsMessageView.MessageBus messageBus, @NonNull MessageItemAction action, @NonNull ReactionArgs args) {
    if (action == MessageItemAction.ReactionShowFloatingText) {
      this.onWindowOffsetChanged(args.getAnchorView(), args.getOffset(), args.isCancel());
    }

    return false;
  }

  @Override
  public void onWindowOffsetChanged(@Nullable View anchorView, int offset, boolean isCancel) {
    // A null anchor returns before the old text is touched, so a text already showing stays up.
    if (anchorView == null) {
      return;
    }

    if (floatingText != null) {
      floatingText.dismiss();
      floatingText = null;
    }

    floatingText = new FloatingText.Builder(this.getActivity())
        .setText(isCancel ? "+1" : "-1")
        .setOffset(offset)
        .build();
    // prepare is called before show, and only show receives the anchor.
    floatingText.prepare();
    floatingText.show(anchorView);
  }

  private void dismissFloatingText() {
    if (floatingText != null) {
      floatingText.dismiss();
      floatingText = null;
    }
  }

  @Override
  public @NonNull List<MessageItemAction> getActions() {
    return Collections.singletonList(MessageItemAction.ReactionShowFloatingText);
  }

  @Override
  public boolean handleItem(@NonNull Fragment fragment, @NonNull AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction itemAction, @NonNull MessageActionArgs args) {
    // The arguments must be ReactionArgs; another type throws ClassCastException.
    this.handleReaction(fragment, messageBus, itemAction, (ReactionArgs) args);
    return false;
  }

  @Override
  public void onDetach() {
    // Dismisses and drops the last floating text, so none remains after detach.
    this.dismissFloatingText();
  }
}
