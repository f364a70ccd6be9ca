/*
 * Hosts the select-contacts list as a section recycler view and drives its adapter's loading from
 * scroll and layout events. When scrolling stops it refreshes vCards and clears the adapter's
 * collected JIDs, and a scroll that leaves the first item visible also refreshes vCards. When the
 * first visible item changes it posts an email prefetch, and section header rebinds are posted to
 * the view's message queue as well. These callbacks act only after setAdapter, which keeps the
 * typed adapter reference.
 */
package us.zoom.zimmsg.contacts.select;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.widget.recyclerview.ZMSectionRecyclerView;
import us.zoom.videomeetings.R;
import com.belrozo.videobox.common.jni.ZmContactApp;
import us.zoom.zimmsg.contacts.select.comm.SelectContactsAdapter;

public class MMSelectContactsRecyclerView extends ZMSectionRecyclerView {

    @Nullable
    private MMSelectContactsAdapter adapter;

    public MMSelectContactsRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public MMSelectContactsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MMSelectContactsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call this, so every instance gets the scroll listener and has header
     * dividers turned off.
     */
    private void init() {
        // Listen scrolling events
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int state) {
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    // User stopped scrolling
                    SelectContactsAdapter adapter =
                            MMSelectContactsRecyclerView.this.adapter;
                    if (adapter != null) {
                        adapter.refreshVCards();// refresh vcards in the view range
                        MMSelectContactsRecyclerView
                                .this.adapter.clearSelectedJids();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                    // getChildCount counts laid-out child views, so an empty list never triggers
                    // the refresh at the top.
                    int visibleItemsCount = layoutManager.getChildCount();
                    int firstVisibleItemIndex =
                            layoutManager.findFirstVisibleItemPosition();
                    // scrolled to the top
                    if (firstVisibleItemIndex == 0 && visibleItemsCount > 0) {
                        SelectContactsAdapter adapter =
                                MMSelectContactsRecyclerView.this.adapter;
                        if (adapter != null) {
                            adapter.refreshVCards();
                        }
                    }
                }
            }
        });
        setHeaderDividersEnabled(false);
    }

    /**
     * Asks the adapter to prefetch emails.
     */
    private void onDataRangeChanged() {
        if (adapter != null) {
            adapter.prefetchEmails();
        }
    }

    /**
     * Shows the chat bot empty view with a button that opens the configured URL.
     */
    public void setChatBotEmptyView() {
        setEmptyViewText(R.string.zm_mm_lbl_chat_bot_empty_419005);
        setEmptyButton(R.string.zm_mm_lbl_chat_bot_empty_button_336431, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read on each click, so a changed URL applies without rebuilding the
                // empty view; an empty URL makes the button do nothing.
                String url = ZmContactApp.getInstance().getChatBotUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                if (!TextUtils.isEmpty(url) && getContext() != null) {
                    UiUtils.openUrl(getContext(), url);
                }
            }
        });
    }

    /**
     * Request notifying the change of the specific section
     *
     * @param sectionPosition the position of the section
     */
    public void postSectionChanged(final int sectionPosition) {
        // Posting defers the header rebind to a later turn of the UI thread's message queue
        // instead of running it inside this call.
        post(new Runnable() {
            @Override
            public void run() {
                notifySectionChanged(sectionPosition);
            }
        });
    }

    /**
     * Notify the section header to rebind
     *
     * @param sectionPosition the position of the section
     */
    private void notifySectionChanged(int sectionPosition) {
        if (adapter != null) {
            adapter.bindSectionHeader(sectionPosition);
        }
    }

    /**
     * Keeps the typed reference that the scroll and section callbacks use; the adapter must be set
     * through this overload for those callbacks to act.
     */
    public void setAdapter(@NonNull MMSelectContactsAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    @Override
    public void onFirstVisibleItemChanged(int position) {
        super.onFirstVisibleItemChanged(position);
        // The prefetch is posted, so it runs on a later message-queue turn rather than inside this
        // callback.
        post(new Runnable() {
            @Override
            public void run() {
                onDataRangeChanged();
            }
        });
    }
}
