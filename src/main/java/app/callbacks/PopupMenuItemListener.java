/*
 * Handles the player's popup menu for the station shown in the pager. Each action reads the shared
 * AppConfig.radioList at the pager's current index. Description opens WebActivity with the
 * station's id in the address and its name as the title. Go-to-category opens RadioByActivity for
 * the station's category, and drive mode opens DriveModeActivity. With an empty list, every action
 * instead passes the error_no_radio_selected string to e0_2.x.
 */
package app.callbacks;

import android.content.Intent;
import android.view.MenuItem;

import app.online.hungary.radio1.R;

import java.util.ArrayList;

import compat.ActivityLauncher;

import config.AppConfig;

import model.RadioItem;

import lantevik.landalia.activity.DriveModeActivity;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.WebActivity;

import popup.MenuItemClickListener;

public final class PopupMenuItemListener implements MenuItemClickListener {

    private final BaseActivity host;

    public PopupMenuItemListener(BaseActivity host) {
        this.host = host;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.popup_description) {
            ArrayList<RadioItem> arrayListRadio = AppConfig.radioList;
            if (!arrayListRadio.isEmpty()) {
                // The pager position is used as the list index, so the pager and the list must
                // hold the stations in the same order and count.
                String rid = arrayListRadio.get(host.viewPager.getCurrentItem()).id;
                String title = arrayListRadio.get(host.viewPager.getCurrentItem()).name;
                Intent web_activity = new Intent(host, WebActivity.class);
                web_activity.putExtra("web_url", "https://panel.example/radio/hungary/radio_description.php?radio_id="+rid);
                web_activity.putExtra("page_title", title);
                ActivityLauncher.startActivity(host, web_activity, null);
            } else {
                com.applovin.impl.adview.e0_2.x(host, R.string.error_no_radio_selected, host, 0);
            }
        } else if (item.getItemId() == R.id.popup_go_to_category) {
            ArrayList<RadioItem> arrayListRadio = AppConfig.radioList;
            if (!arrayListRadio.isEmpty()) {
                Intent intent = new Intent(host, RadioByActivity.class);
                // The type extra carries the localized categories label, with the category id and
                // name read from the same station entry.
                intent.putExtra("type",host.getString(R.string.categories));
                intent.putExtra("id",arrayListRadio.get(host.viewPager.getCurrentItem()).categoryId);
                intent.putExtra("name",arrayListRadio.get(host.viewPager.getCurrentItem()).categoryName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
            } else {
                com.applovin.impl.adview.e0_2.x(host, R.string.error_no_radio_selected, host, 0);
            }
        } else if (item.getItemId() == R.id.popup_drive_mode) {
            ArrayList<RadioItem> arrayListRadio = AppConfig.radioList;
            if (!arrayListRadio.isEmpty()) {
                host.startActivity(new Intent(host, DriveModeActivity.class));
            } else {
                com.applovin.impl.adview.e0_2.x(host, R.string.error_no_radio_selected, host, 0);
            }
        }
        // Returns true for every item, including ids not matched above, so the menu always reports
        // the click as consumed.
        return true;
    }
}
