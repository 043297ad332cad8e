package app.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

import app.home.HomeAdapter;

public final class CategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final int kind;
    public final CategoriesFragment screen;

    public CategorySpanSizeLookup(
            CategoriesFragment screen,
            int kind
    ) {
        this.kind = kind;
        this.screen = screen;
    }

    // Full-width span for the footer row (and, for kind 1, for native ad rows)
    @Override
    public final int getSpanSize(int position) {
        // A position equal to items.size() is the row after the last item. It gets
        // the span count; every other row gets 1.
        return switch (kind) {
            case 0 -> (position == screen.adapter.items.size()) ? screen.gridLayoutManager.getSpanCount() : 1;
            default -> (screen.adapter.getItemViewType(position) == HomeAdapter.VIEW_TYPE_NATIVE_AD || position == screen.adapter.items.size()) ? screen.gridLayoutManager.getSpanCount() : 1;
        };
    }
}
