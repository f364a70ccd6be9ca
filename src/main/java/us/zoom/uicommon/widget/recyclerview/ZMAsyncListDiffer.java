package us.zoom.uicommon.widget.recyclerview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A list differ (diffs run off the main thread) that also adds, replaces, moves and removes single
 * items: each change submits a new copy of the last submitted list, so changes made before a diff
 * ends are kept.
 */
public class ZMAsyncListDiffer<T> {
    @NonNull
    private final AsyncListDiffer<T> differ;
    @NonNull
    private List<T> latestList = new ArrayList<>();

    public ZMAsyncListDiffer(@NonNull RecyclerView.Adapter<?> adapter, @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        differ = new AsyncListDiffer<>(adapter, diffCallback);
    }

    public ZMAsyncListDiffer(@NonNull ListUpdateCallback listUpdateCallback, @NonNull AdapterConfig<T> config) {
        differ = new AsyncListDiffer<>(listUpdateCallback, config.getDifferConfig());
    }

    @NonNull
    public List<T> getCurrentList() {
        return differ.getCurrentList();
    }

    /** Replaces the whole list; the callback runs once the new list is shown. */
    public void submitList(@Nullable List<T> list, @Nullable Runnable commitCallback) {
        latestList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        differ.submitList(list == null ? null : latestList, commitCallback);
    }

    /** Appends one item. */
    public void submitItem(@NonNull T item) {
        List<T> list = new ArrayList<>(latestList);
        list.add(item);
        submit(list);
    }

    /** Appends the items. */
    public void submitItems(@NonNull Collection<? extends T> items) {
        List<T> list = new ArrayList<>(latestList);
        list.addAll(items);
        submit(list);
    }

    public void addItem(@NonNull T item) {
        submitItem(item);
    }

    /** Replaces the item at the index; an index out of the list adds the item at the end. */
    public void updateItem(int index, @NonNull T item) {
        List<T> list = new ArrayList<>(latestList);
        if (index >= 0 && index < list.size()) {
            list.set(index, item);
        } else {
            list.add(item);
        }
        submit(list);
    }

    /** Moves the item to the end of the list; an item not in the list (or null) changes nothing. */
    public void moveToEnd(@Nullable T item) {
        List<T> list = new ArrayList<>(latestList);
        if (item == null || !list.remove(item)) {
            return;
        }
        list.add(item);
        submit(list);
    }

    /** Removes the items the filter accepts. */
    public void removeIf(@NonNull Function1<? super T, Boolean> filter) {
        List<T> list = new ArrayList<>(latestList);
        boolean changed = false;
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (Boolean.TRUE.equals(filter.invoke(iterator.next()))) {
                iterator.remove();
                changed = true;
            }
        }
        if (changed) {
            submit(list);
        }
    }

    public void clear() {
        submit(new ArrayList<>());
    }

    private void submit(@NonNull List<T> list) {
        latestList = list;
        differ.submitList(list);
    }
}
