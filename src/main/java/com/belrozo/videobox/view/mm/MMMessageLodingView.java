/*
 * A message-list row that only shows the load-more footer. Both constructors inflate the footer
 * and make its panel visible. setMessageItem ignores its arguments, so the row looks the same for
 * every item.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import us.zoom.resources.R;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public class MMMessageLodingView extends AbsMessageView {
    public MMMessageLodingView(Context context) {
        super(context);
        initLoadingView();
    }

    public MMMessageLodingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLoadingView();
    }

    private void initLoadingView() {
        inflateLoadMoreFooter();
    }


    @Override
    public void setMessageItem(MessageItem messageItem, boolean isRobotMessage) {

    }

    /**
     * Attaches the footer layout to this view, then forces its panel visible whatever the layout's
     * default is; a subclass override changes what both constructors build.
     */
    protected void inflateLoadMoreFooter() {
        View.inflate(getContext(), R.layout.zm_list_load_more_footer, this);
        View panelLoadMoreView = findViewById(R.id.panelLoadMoreView);
        panelLoadMoreView.setVisibility(VISIBLE);
    }
}
