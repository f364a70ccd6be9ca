/*
 * Builds a vertical panel from an inflated layout: a search bar with a clear button, a cancel
 * button, a progress view, empty-state text and a two-column staggered grid. Typed text reaches
 * the search callback only on the keyboard's search or done action, while emptying the text
 * reports onSearchCleared. Both paths show the progress view, and the next setGiphyIds call hides
 * it. setGiphyIds replaces the grid's items when pageIndex is 0 and appends them otherwise, so
 * callers set the page index before handing over each result. Grid taps are read from the tapped
 * view's tag and passed to the item click listener.
 */
package us.zoom.zmsg.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import com.belrozo.videobox.ptapp.IMProtos;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.adapter.GiphyPreviewAdapter;

/**
 * The GIF picker: a search bar over a two-column grid of GIFs. Searched text is handed to the
 * search callback, a tapped GIF to the item click listener; the grid shows the GIF ids it is given.
 */
public class GiphyPreviewView extends LinearLayout {

    /**
     * The column count is used both for the grid's layout manager and for dividing the width in
     * onSizeChanged.
     */
    private static final int SPAN_COUNT = 2;

    /** Told what to search for, or that the search text was cleared. */
    public interface GiphySearchCallback {
        void onSearchQuery(@Nullable String content);

        void onSearchCleared();
    }

    /** Told which GIF was tapped. */
    public interface GiphyItemClickListener {
        void onGiphyItemClick(@Nullable GiphyItem item);
    }

    /** One GIF of the grid, known by its id; its info is read again from the engine on refresh. */
    public static class GiphyItem {
        @NonNull
        public final MessengerInstance messengerInst;
        @NonNull
        private final String giphyId;
        @Nullable
        private final String messageId;
        @Nullable
        private IMProtos.GiphyMsgInfo giphyInfo;

        public GiphyItem(@NonNull MessengerInstance messengerInst, @NonNull String giphyId, @Nullable String messageId) {
            this.messengerInst = messengerInst;
            this.giphyId = giphyId;
            this.messageId = messageId;
            // The info is read once at construction and stays null while the engine has none for
            // this id.
            refresh();
        }

        public void refresh() {
            ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
            // Without a messenger the previous info is kept, so a failed refresh does not wipe
            // older data.
            if (zoomMessenger != null) {
                giphyInfo = zoomMessenger.getGiphyInfo(giphyId);
            }
        }

        @Nullable
        public IMProtos.GiphyMsgInfo getGiphyInfo() {
            return giphyInfo;
        }

        @NonNull
        public String getGiphyId() {
            return giphyId;
        }

        @Nullable
        public String getMessageId() {
            return messageId;
        }
    }

    @Nullable
    private EditText searchBar;
    @Nullable
    private View clearButton;
    @Nullable
    private View progressView;
    @Nullable
    private TextView emptyText;
    @Nullable
    private RecyclerView gridView;
    @Nullable
    private GiphyPreviewAdapter adapter;
    @Nullable
    private GiphySearchCallback searchCallback;
    @Nullable
    private GiphyItemClickListener itemClickListener;
    @Nullable
    private View.OnClickListener cancelListener;
    /**
     * This is the list given to the adapter at setup; setGiphyIds rebuilds it and then notifies
     * the adapter.
     */
    @NonNull
    private final ArrayList<GiphyItem> items = new ArrayList<>();
    /**
     * 0 means the next setGiphyIds starts a new result, and any other value means it adds a page;
     * only setPageIndex changes it.
     */
    private int pageIndex;

    public GiphyPreviewView(Context context) {
        this(context, null);
    }

    public GiphyPreviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.zm_giphy_preview, this);
        searchBar = findViewById(R.id.giphy_preview_search_bar);
        clearButton = findViewById(R.id.btnClear);
        progressView = findViewById(R.id.giphy_preview_progress);
        emptyText = findViewById(R.id.giphy_preview_text);
        gridView = findViewById(R.id.giphy_preview_gridView);
        View cancel = findViewById(R.id.cancelBtn);
        if (cancel != null) {
            // The listener is looked up at click time, so it may be set after the view is built.
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            });
        }
        if (clearButton != null) {
            // The clear button starts hidden and shows only while the bar holds text.
            clearButton.setVisibility(GONE);
            clearButton.setOnClickListener(v -> {
                if (searchBar != null) {
                    // Emptying the text runs afterTextChanged, which hides this button and reports
                    // the clear to the callback.
                    searchBar.setText("");
                }
            });
        }
        if (searchBar != null) {
            searchBar.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean empty = s == null || s.length() == 0;
                    if (clearButton != null) {
                        clearButton.setVisibility(empty ? GONE : VISIBLE);
                    }
                    // Only emptying the text triggers a callback here; non-empty text waits for
                    // the keyboard's search action.
                    if (empty && searchCallback != null) {
                        showLoading(true);
                        searchCallback.onSearchCleared();
                    }
                }
            });
            searchBar.setOnEditorActionListener((v, actionId, event) -> {
                // Other actions return false so the editor handles them as usual; search and done
                // return true even without a callback.
                if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                if (searchCallback != null) {
                    showLoading(true);
                    // The whole current text is sent, including when it is empty.
                    searchCallback.onSearchQuery(v.getText() == null ? null : v.getText().toString());
                }
                return true;
            });
        }
        if (gridView != null) {
            gridView.setLayoutManager(new StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL));
            gridView.addItemDecoration(new GiphyPreviewAdapter.SpaceItemDecoration(UiUtils.dpToPx(getContext(), 8f)));
            adapter = new GiphyPreviewAdapter(getContext(), items, v -> {
                // A tapped view without a GiphyItem tag is ignored.
                if (itemClickListener != null && v.getTag() instanceof GiphyItem) {
                    itemClickListener.onGiphyItemClick((GiphyItem) v.getTag());
                }
            }, 0);
            gridView.setAdapter(adapter);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The item width is recomputed only when the width really changes to a positive value. For
        // example, width 1080 with 24 px spacing gives (1080 − 24 × 3) / 2 = 504 px per column:
        // one gap on each side and one between the two columns.
        if (adapter != null && w != oldw && w > 0) {
            int space = UiUtils.dpToPx(getContext(), 8f);
            adapter.updateItemWidth((w - space * (SPAN_COUNT + 1)) / SPAN_COUNT);
        }
    }

    public void setOnSearchListener(@Nullable GiphySearchCallback callback) {
        this.searchCallback = callback;
    }

    public void setGiphyPreviewItemClickListener(@Nullable GiphyItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnCancelClickListener(@Nullable View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    /** Shows the GIFs of the ids: a new result at page index 0, one more page after it otherwise. */
    public void setGiphyIds(@NonNull MessengerInstance messengerInst, @Nullable List<String> giphyIds) {
        // This hides the progress view shown when a search or clear started.
        showLoading(false);
        // Any non-zero page index keeps the earlier items, so the new ids are appended after them.
        if (pageIndex == 0) {
            items.clear();
        }
        if (giphyIds != null) {
            for (String id : giphyIds) {
                // Null and empty ids are skipped: ["a", "", "b"] adds two items.
                if (id != null && !id.isEmpty()) {
                    items.add(new GiphyItem(messengerInst, id, null));
                }
            }
        }
        if (emptyText != null) {
            // The empty text is judged by the whole list, so an empty later page leaves it hidden
            // while earlier items remain.
            emptyText.setVisibility(items.isEmpty() ? VISIBLE : GONE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void showLoading(boolean loading) {
        if (progressView != null) {
            progressView.setVisibility(loading ? VISIBLE : GONE);
        }
    }

    /** The keyboard that opened types into the search bar. */
    public void onKeyboardOpen() {
        // Focus is requested only when missing, so a focused bar is left as it is.
        if (searchBar != null && !searchBar.hasFocus()) {
            searchBar.requestFocus();
        }
    }

    public void onKeyboardClosed() {
        if (searchBar != null) {
            // Clearing focus gives the focus back to the window, and the bar stops taking typed
            // keys.
            searchBar.clearFocus();
        }
    }
}
