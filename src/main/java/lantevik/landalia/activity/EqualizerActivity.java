/*
 * Hosts the equalizer: it takes the audio session id from PlayerService's static player, when one
 * exists, and passes it to an EqualizerFragment placed in eqFrame. The action bar's home button
 * acts as back.
 */
package lantevik.landalia.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.online.hungary.radio1.R;

import equalizer.EqualizerFragment;

import app.theme.ThemeColors;

public class EqualizerActivity extends AppCompatActivity {

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_equilizer;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays 0 when there is no player, and the fragment is still created with that value.
        int audioSessionId = 0;
        PlayerService.getInstance();
        if (PlayerService.player != null) {
            PlayerService.player.syncState();
            audioSessionId = PlayerService.player.audioSessionId;
        }

        // themeColor is static, so it is set before the fragment is built and is shared by every
        // EqualizerFragment.
        EqualizerFragment.themeColor = ThemeColors.getThemeColor(EqualizerActivity.this);
        Bundle args = new Bundle();
        EqualizerFragment eqFragment = new EqualizerFragment();
        eqFragment.audioSessionId = audioSessionId;
        // The argument bundle is empty; the session id is passed through the fragment's field.
        eqFragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        fragmentTransaction.replace(R.id.eqFrame, eqFragment, null);
        fragmentTransaction.commit();
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
