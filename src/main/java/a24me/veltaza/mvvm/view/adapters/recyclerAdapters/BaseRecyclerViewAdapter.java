package a24me.veltaza.mvvm.view.adapters.recyclerAdapters;

import android.annotation.SuppressLint;
import android.widget.Filter;
import android.widget.Filterable;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the shown items and the unfiltered original items.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable {

    private List<T> items = new ArrayList<>();
    private List<T> originalItems = new ArrayList<>();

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
    public void setItems(List<T> items) {
        this.items = new ArrayList<>(items);
        this.originalItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /** Replaces the original items and shows those that match the filter. */
    public void setFilteredItems(List<T> items, String filter) {
        setItems(items);
        if (filter != null && !filter.isEmpty()) getFilter().filter(filter);
    }

    /** Replaces the shown items only (the original items stay, e.g. after filtering). */
    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(List<T> items) {
        this.items = new ArrayList<>(items);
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
        notifyItemInserted(items.size() - 1);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addAll(List<T> newItems) {
        items.addAll(newItems);
        originalItems.addAll(newItems);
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
