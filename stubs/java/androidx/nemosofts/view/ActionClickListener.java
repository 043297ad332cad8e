// Stand-in for androidx.nemosofts.view.ActionClickListener (the maker's library): a row action click for a signed-out user.
package androidx.nemosofts.view;

import android.view.View;

import app.home.RadioAdapter;

/**
 * Set on a radio row's favourite button when nobody is signed in (code 15): a click opens the
 * sign-in screen instead of posting a favourite.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final RadioAdapter adapter;
    public final int code;

    public ActionClickListener(RadioAdapter adapter, int code) {
        this.adapter = adapter;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        adapter.adHelper.openLogin();
    }
}
