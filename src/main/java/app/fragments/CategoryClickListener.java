/*
 * Turns category taps from CategoriesFragment into an interstitial ad request and then a
 * RadioByActivity launch. onCategorySelected passes the position on to AdHelper.showInterAd, and
 * onClick starts the activity with a type label plus the id and name of the tapped item. The
 * position must index screen.categories.
 */
package app.fragments;

import android.content.Intent;

import app.online.hungary.radio1.R;
import app.home.ItemCallback;
import interfaces.InterAdListener;
import model.CategoryItem;

import lantevik.landalia.activity.RadioByActivity;

public final class CategoryClickListener implements ItemCallback, InterAdListener {

    public final CategoriesFragment screen;

    public CategoryClickListener(CategoriesFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onCategorySelected(int position) {
        screen.connectionHelper.showInterAd(position, "");
    }

    @Override
    public final void onClick(int position, String type) {
        // The extras "type", "id" and "name" identify the category that RadioByActivity receives.
        Intent intent = new Intent(screen.g(), RadioByActivity.class);
        intent.putExtra("type", screen.N().getString(R.string.categories));
        intent.putExtra("id", ((CategoryItem) screen.categories.get(position)).id);
        intent.putExtra("name", ((CategoryItem) screen.categories.get(position)).name);
        screen.N().startActivity(intent);
    }
}
