// Stand-in for com.google.android.material.navigation.NavigationView (Material): a drawer panel listing the items of a menu resource.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling list of the items of a menu: an optional header layout on top, then one row per
 * visible item (a sub-menu shows its title, then its items). The menu comes from the layout's
 * {@code app:menu} and the header from {@code app:headerLayout}, when the app declares those
 * attributes. Tapping a row tells the {@link OnNavigationItemSelectedListener}; when it returns
 * true the row becomes the checked one. Rows follow changes made through {@link #getMenu()}
 * (visibility, titles) before the next draw.
 */
public class NavigationView extends FrameLayout {

    /** Told when the user taps an item. */
    public interface OnNavigationItemSelectedListener {
        /** Returns true to show the item as the selected one. */
        boolean onNavigationItemSelected(MenuItem item);
    }

    private static final int CHECKED_BACKGROUND = 0x1F000000;

    /** The item-selected listener, or null. */
    public OnNavigationItemSelectedListener listener;
    /** The presenter of the menu, which the drawer listener tells when the drawer closes. */
    public o9.NavigationMenuPresenter presenter;

    private final Menu menu;
    private final LinearLayout list;
    private View header;
    private String shownState = "";
    /** Rebuilds changed rows before a draw, and then skips that draw for a fresh layout. */
    private final ViewTreeObserver.OnPreDrawListener refresher = () -> !refreshRows();

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        presenter = new o9.NavigationMenuPresenter(menu);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (getBackground() == null) {
            // Like the drawer panel it is, it is opaque: the theme's background colour.
            TypedValue background = new TypedValue();
            boolean found = context.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
            setBackgroundColor(found && background.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && background.type <= TypedValue.TYPE_LAST_COLOR_INT ? background.data : Color.WHITE);
        }
        int headerRes = attributeResource(context, attrs, "headerLayout");
        if (headerRes != 0) {
            inflateHeaderView(headerRes);
        }
        int menuRes = attributeResource(context, attrs, "menu");
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    /** Reads a reference attribute that the app may declare; 0 when it is not declared or not set. */
    private static int attributeResource(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return 0;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        int res = values.getResourceId(0, 0);
        values.recycle();
        return res;
    }

    /** Adds the items of a menu resource to the menu. */
    public void inflateMenu(int menuRes) {
        new MenuInflater(getContext()).inflate(menuRes, menu);
        refreshRows();
    }

    /** Puts a layout above the items, replacing any earlier header, and returns it. */
    public View inflateHeaderView(int layoutRes) {
        header = LayoutInflater.from(getContext()).inflate(layoutRes, list, false);
        refreshRows();
        return header;
    }

    public View getHeaderView(int index) {
        return index == 0 ? header : null;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Marks the item with this id as the selected one (and no other). */
    public void setCheckedItem(int id) {
        MenuItem target = menu.findItem(id);
        if (target == null) {
            return;
        }
        for (MenuItem item : allItems()) {
            if (item != target && item.isChecked()) {
                item.setChecked(false);
            }
        }
        target.setCheckable(true);
        target.setChecked(true);
        refreshRows();
    }

    /** The checked item, or null. */
    public MenuItem getCheckedItem() {
        for (MenuItem item : allItems()) {
            if (item.isChecked()) {
                return item;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        refreshRows();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(refresher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(refresher);
        super.onDetachedFromWindow();
    }

    private List<MenuItem> allItems() {
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            items.add(item);
            if (item.hasSubMenu()) {
                SubMenu sub = item.getSubMenu();
                for (int k = 0; k < sub.size(); k++) {
                    items.add(sub.getItem(k));
                }
            }
        }
        return items;
    }

    /** What the rows show; when it changes, the rows are built again. */
    private String currentState() {
        StringBuilder state = new StringBuilder(String.valueOf(System.identityHashCode(header)));
        for (MenuItem item : allItems()) {
            state.append('|').append(item.getItemId()).append(item.isVisible()).append(item.isChecked())
                    .append(item.getTitle());
        }
        return state.toString();
    }

    /** Builds the rows again when what they show changed; returns whether it did. */
    private boolean refreshRows() {
        String state = currentState();
        if (state.equals(shownState)) {
            return false;
        }
        shownState = state;
        list.removeAllViews();
        if (header != null) {
            list.addView(header);
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            if (item.hasSubMenu()) {
                list.addView(titleRow(item.getTitle()));
                SubMenu sub = item.getSubMenu();
                for (int k = 0; k < sub.size(); k++) {
                    if (sub.getItem(k).isVisible()) {
                        list.addView(itemRow(sub.getItem(k)));
                    }
                }
            } else {
                list.addView(itemRow(item));
            }
        }
        return true;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private TextView titleRow(CharSequence title) {
        TextView row = new TextView(getContext());
        row.setText(title);
        row.setAlpha(0.6f);
        row.setPadding(dp(16), dp(16), dp(16), dp(8));
        return row;
    }

    private TextView itemRow(MenuItem item) {
        TextView row = new TextView(getContext());
        row.setId(item.getItemId());
        row.setText(item.getTitle());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight(dp(48));
        row.setPadding(dp(16), 0, dp(16), 0);
        row.setCompoundDrawablePadding(dp(32));
        Drawable icon = item.getIcon();
        if (icon != null) {
            icon.setBounds(0, 0, dp(24), dp(24));
            row.setCompoundDrawablesRelative(icon, null, null, null);
        }
        row.setEnabled(item.isEnabled());
        row.setActivated(item.isChecked());
        row.setBackgroundColor(item.isChecked() ? CHECKED_BACKGROUND : Color.TRANSPARENT);
        row.setOnClickListener(v -> {
            if (listener != null && listener.onNavigationItemSelected(item)) {
                setCheckedItem(item.getItemId());
            }
        });
        return row;
    }
}
