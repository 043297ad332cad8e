package app.filter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.home.RadioAdapter;
import model.RadioItem;

/**
 * Search filter of a station list: keeps the stations whose name or category contains the typed
 * text (ignoring case) and shows them in the adapter; an empty text shows the whole list again.
 * The adapter's displayItems stay the full list.
 */
public class NativeAdHelper extends Filter {
    public final RadioAdapter adapter;

    public NativeAdHelper(RadioAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List source = adapter.displayItems;
        String text = constraint == null ? "" : constraint.toString().replace("%20", " ").trim()
                .toLowerCase(Locale.ROOT);
        List<Object> matches = new ArrayList<>();
        for (Object o : source) {
            if (!(o instanceof RadioItem)) {
                continue;
            }
            RadioItem item = (RadioItem) o;
            if (text.isEmpty() || contains(item.name, text) || contains(item.categoryName, text)) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = text.isEmpty() ? source : matches;
        results.count = text.isEmpty() ? source.size() : matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.items = (List) results.values;
        adapter.notifyDataSetChanged();
    }

    private static boolean contains(String value, String text) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(text);
    }
}
