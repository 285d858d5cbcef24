package a24me.veltaza.mvvm.view.adapters.recyclerAdapters;

import android.annotation.SuppressLint;
import android.widget.Filter;
import android.widget.Filterable;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Base of the list adapters: holds the shown items and the unfiltered original items.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable {

    private List<T> items = new ArrayList<>();
    private List<T> originalItems = new ArrayList<>();
    private Comparator<T> comparator;

    /** Keeps the shown items sorted by this order (null = insertion order). */
    @SuppressLint("NotifyDataSetChanged")
    public void setComparator(Comparator<T> comparator) {
        this.comparator = comparator;
        sortItems();
        notifyDataSetChanged();
    }

    private void sortItems() {
        if (comparator != null) Collections.sort(items, comparator);
    }

    public List<T> items() {
        return items;
    }

    public T getItem(int position) {
        if (position < 0 || position >= items.size()) return null;
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public List<T> getList() {
        return items;
    }

    public List<T> getItemList() {
        return items;
    }

    public List<T> getContent() {
        return items;
    }

    public List<T> getOriginalItems() {
        return originalItems;
    }

    public List<T> getOriginalList() {
        return originalItems;
    }

    /** Replaces both the shown and the original items. */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<? extends T> items) {
        this.items = new ArrayList<>(items);
        this.originalItems = new ArrayList<>(items);
        sortItems();
        notifyDataSetChanged();
    }

    /** Replaces the original items and shows those that match the filter. */
    public void setFilteredItems(List<? extends T> items, String filter) {
        setItems(items);
        if (filter != null && !filter.isEmpty()) getFilter().filter(filter);
    }

    /** Replaces the shown items only (the original items stay, e.g. after filtering). */
    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(List<? extends T> items) {
        this.items = new ArrayList<>(items);
        sortItems();
        notifyDataSetChanged();
    }

    public void loadDataAndNotify(List<T> items) {
        updateItems(items);
    }

    public void removeItem(int position) {
        if (position < 0 || position >= items.size()) return;
        T removed = items.remove(position);
        originalItems.remove(removed);
        notifyItemRemoved(position);
    }

    public void add(T item) {
        items.add(item);
        originalItems.add(item);
        if (comparator != null) {
            sortItems();
            notifyItemInserted(items.indexOf(item));
        } else {
            notifyItemInserted(items.size() - 1);
        }
    }

    public void addItem(T item) {
        add(item);
    }

    /** Removes the item (found by equals) from the shown and the original items. */
    public void removeItem(T item) {
        int position = items.indexOf(item);
        originalItems.remove(item);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /** Puts the item (found by equals) in place of the held one and redraws it. */
    public void updateItem(T item) {
        int position = items.indexOf(item);
        if (position >= 0) {
            items.set(position, item);
            notifyItemChanged(position);
        }
        int original = originalItems.indexOf(item);
        if (original >= 0) originalItems.set(original, item);
    }

    /** Moves an item (drag and drop). */
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= items.size() || toPosition >= items.size()) return;
        T item = items.remove(fromPosition);
        items.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    /** Takes [newItems] as the whole content (the task lists hand over their new list, then dispatch the diff). */
    @SuppressLint("NotifyDataSetChanged")
    public void addAll(List<T> newItems) {
        List<T> content = new ArrayList<>(newItems);
        items.clear();
        originalItems.clear();
        items.addAll(content);
        originalItems.addAll(content);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        items.clear();
        originalItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<T> filtered = new ArrayList<>();
                String query = constraint == null ? "" : constraint.toString().toLowerCase();
                for (T item : originalItems) {
                    if (query.isEmpty() || String.valueOf(item).toLowerCase().contains(query)) filtered.add(item);
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results.values != null) updateItems((List<T>) results.values);
            }
        };
    }
}
