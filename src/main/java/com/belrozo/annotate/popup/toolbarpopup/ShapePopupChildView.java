package com.belrozo.annotate.popup.toolbarpopup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.annotate.popup.menupopup.CommonPopupModel;
import com.belrozo.annotate.popup.menupopup.MenuListAdapter;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One group of the shape popup (basic shapes, flow chart, UML, equations, or the recent shapes):
 * a grid of shape icons that can be filtered by a search keyword (matched against the shapes'
 * spoken names) and, when the popup is collapsed, hidden unless it is the basic shapes group.
 */
public class ShapePopupChildView extends LinearLayout {
    private static final int SPAN_COUNT = 6;

    /** The group's type (ShapePopup.TYPE_*), 0 for a list set with setList. */
    private int mType;
    @NonNull
    private final List<CommonPopupModel> mAllItems = new ArrayList<>();
    @NonNull
    private final MenuListAdapter mAdapter = new MenuListAdapter(new ArrayList<>(), false);
    @Nullable
    private MenuListPopup.OnPopupFuncSelectedListener mListener;
    private boolean mShowLess;
    @Nullable
    private String mKeyword;

    public ShapePopupChildView(Context context) {
        super(context);
        init(context);
    }

    public ShapePopupChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShapePopupChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        setOrientation(VERTICAL);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        recyclerView.setAdapter(mAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mAdapter.setOnItemClickListener(new MenuListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull MenuListAdapter adapter, @NonNull View view, int position) {
                CommonPopupModel item = adapter.getData().get(position);
                adapter.setCurrentValue(item.getValue());
                if (mListener != null) {
                    mListener.onPopupFuncSelect(item.getValue(), item.getSrcResId());
                }
            }
        });
    }

    /** Fills the group with the shapes of the type from ShapePopup.sItemMap. */
    public void setTypeAndInitData(int type) {
        mType = type;
        List<CommonPopupModel> items = new ArrayList<>();
        for (int[] row : ShapePopup.sItemMap) {
            if (row[0] == type) {
                items.add(new CommonPopupModel(row[1], row[2], row[3]));
            }
        }
        setList(items);
    }

    public void setList(@Nullable List<CommonPopupModel> list) {
        mAllItems.clear();
        if (list != null) {
            mAllItems.addAll(list);
        }
        refresh();
    }

    /** Keeps the shapes whose spoken name contains the keyword (all of them for an empty one). */
    public void doSearch(@Nullable String keyWord) {
        mKeyword = keyWord == null ? null : keyWord.trim().toLowerCase(Locale.getDefault());
        refresh();
    }

    /** Collapsed, only the basic shapes group shows. */
    public void showLessOrMoreView(boolean isShowLess) {
        mShowLess = isShowLess;
        refresh();
    }

    /** No shape is shown (nothing matches the search, or the group has none). */
    public boolean isEmpty() {
        return mAdapter.getData().isEmpty();
    }

    public int getCurrentValue() {
        return mAdapter.getCurrentValue();
    }

    /** Marks the shape if the group holds it, else clears the group's mark. */
    public void setSelectedValue(int value) {
        for (CommonPopupModel item : mAllItems) {
            if (item.getValue() == value) {
                mAdapter.setCurrentValue(value);
                return;
            }
        }
        mAdapter.setCurrentValue(-1);
    }

    public void setListener(@Nullable MenuListPopup.OnPopupFuncSelectedListener listener) {
        mListener = listener;
    }

    private void refresh() {
        List<CommonPopupModel> shown = new ArrayList<>();
        boolean searching = mKeyword != null && !mKeyword.isEmpty();
        for (CommonPopupModel item : mAllItems) {
            if (!searching || matches(item)) {
                shown.add(item);
            }
        }
        mAdapter.setList(shown);
        boolean hiddenByLess = mShowLess && !searching && mType != ShapePopup.TYPE_BASIC_SHAPES && mType != 0;
        setVisibility(shown.isEmpty() || hiddenByLess ? GONE : VISIBLE);
    }

    private boolean matches(@NonNull CommonPopupModel item) {
        if (mKeyword == null || item.getDesResId() <= 0) {
            return false;
        }
        String name = getContext().getString(item.getDesResId());
        return name.toLowerCase(Locale.getDefault()).contains(mKeyword);
    }
}
