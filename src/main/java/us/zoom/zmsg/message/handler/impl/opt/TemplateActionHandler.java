/*
 * Routes three template-related message item actions to their handlers. handleItem casts the
 * arguments and hands them to dispatchTemplateAction. The edit action opens TemplateFragment with
 * the subclass's template id and request code 4001. The select action goes to the abstract
 * onTemplateUpdated, and the change-page action goes to onTemplateAction, which does nothing
 * unless a subclass overrides it. Subclasses must supply getTemplateId and onTemplateUpdated.
 */
package us.zoom.zmsg.message.handler.impl.opt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import us.zoom.zmsg.fragment.TemplateFragment;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.handler.itf.opt.OptPinHandler;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.MessageTemplateActionArgs;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public abstract class TemplateActionHandler extends MessageModule implements OptPinHandler {
    /**
     * Subclasses implement this to react when the select-template action fires; every argument
     * except the page index may be null.
     */
    public abstract void onTemplateUpdated(@Nullable String messageId,
                                              @Nullable String messageGuid,
                                              @Nullable String templateName,
                                              @Nullable String templateUrl,
                                              int pageIndex);
    public TemplateActionHandler(@NonNull MessageHost host) {
        super(host);
    }

    /**
     * The cast is unconditional, so any action routed here must carry MessageTemplateActionArgs or
     * a ClassCastException is thrown. The result of dispatchTemplateAction is ignored and false is
     * always returned.
     */
    @Override
    public boolean handleItem(@NonNull Fragment fragment, @NonNull AbsMessageView.MessageBus bus, @NonNull MessageItemAction action, @NonNull MessageActionArgs args) {
        dispatchTemplateAction(fragment, bus, action,
                (MessageTemplateActionArgs) args);
        return false;
    }

    /**
     * Builds a new list on every call with the three actions that dispatchTemplateAction
     * recognises; a new case added there needs a matching entry here.
     */
    @Override
    public @NonNull
    List<MessageItemAction> getActions() {
        List<MessageItemAction> actions = new ArrayList<>();
        actions.add(MessageItemAction.MessageItemEditTemplateAction);
        actions.add(MessageItemAction.MessageItemSelectTemplateAction);
        actions.add(MessageItemAction.MessageItemTemplateChangePageAction);
        return actions;
    }

    /**
     * The action is compared by identity against three constants, and any other action falls
     * through with no effect. Returns false on every path.
     */
    public boolean dispatchTemplateAction(@NonNull Fragment fragment,
                                             @NonNull AbsMessageView.MessageBus bus, @NonNull MessageItemAction action,
                                             @NonNull MessageTemplateActionArgs args) {
        if (action == MessageItemAction.MessageItemEditTemplateAction) {
            showTemplateFragment(args.getMessageId(), args.getSessionId(), args.getTemplateName(),
                    args.getTemplateUrl(), args.getTemplateExtra(), args.getPageIndex());
        } else if (action == MessageItemAction.MessageItemSelectTemplateAction) {
            onTemplateUpdated(args.getMessageId(), args.getSessionId(), args.getTemplateName(),
                    args.getTemplateUrl(), args.getPageIndex());
        } else if (action == MessageItemAction.MessageItemTemplateChangePageAction) {
            onTemplateAction(args.getMessageId(), args.getSessionId(), args.getTemplateName(), args.getPageIndex());
        }
        return false;
    }

    /**
     * The template id comes from the subclass through getTemplateId, and the context comes from
     * the host module; all string arguments are passed through as given, including nulls.
     */
    private void showTemplateFragment(@Nullable String messageId,
                                      @Nullable String messageGuid,
                                      @Nullable String templateName,
                                      @Nullable String templateUrl,
                                      @Nullable String templateExtra,
                                      int pageIndex) {
        // 4001 is the request code of the template editor
        TemplateFragment.show(getContext(), getTemplateId(), messageId, messageGuid, templateName,
                templateUrl, templateExtra, pageIndex, 4001);
    }

    /**
     * Hook for the change-page action. It is empty by default, so that action has no effect unless
     * a subclass overrides it.
     */
    public void onTemplateAction(@Nullable String messageId,
                                 @Nullable String messageGuid,
                                 @Nullable String templateName,
                                 int pageIndex) {
    }

    /**
     * Supplies the template id that showTemplateFragment passes to TemplateFragment.show; it may
     * be null.
     */
    @Nullable
    public abstract String getTemplateId();
}
