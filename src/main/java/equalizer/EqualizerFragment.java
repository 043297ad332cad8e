/*
 * Builds the equalizer screen in code rather than from a layout: a scroll view wrapping a vertical
 * list with a switch, an optional preset spinner, and a label and bar for each band.
 * obtainEqualizer reuses the static equalizer while its session matches audioSessionId; otherwise
 * it releases the old one and creates another. If creation fails, the screen shows a message and
 * no controls. Bars hold band levels shifted by the minimum level. A user's bar change writes back
 * to the equalizer, and a preset change reads all levels back through showBandLevels. bandBars is
 * shared by the switch and preset listeners and is refilled on each onCreateView.
 */
package equalizer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.online.hungary.radio1.R;

/**
 * Equalizer of the player's audio session (audioSessionId, set before the fragment is shown): an
 * on/off switch, the device's presets and one bar per band. The effect stays on the session after
 * the screen is left, until the player gets another session.
 */
public class EqualizerFragment extends Fragment {

    /** Colour of the bars and the switch, set by the hosting screen. */
    public static int themeColor;
    /** The equalizer in use, kept across screens for its session. */
    public static Equalizer equalizer;
    /**
     * Together with a null equalizer, -1 marks that no equalizer is held. It is reset to -1 when
     * creation fails.
     */
    public static int equalizerSession = -1;

    /**
     * Must be set before onCreateView, because obtainEqualizer reads it there.
     */
    public int audioSessionId;
    /**
     * Holds one bar per band in band order, so a list index equals a band number; showBandLevels
     * relies on this.
     */
    public final List<SeekBar> bandBars = new ArrayList<>();

    /**
     * The equalizer for audioSessionId, made when needed; null when the device has none.
     */
    public Equalizer obtainEqualizer() {
        // Reuse requires both an existing equalizer and the same session; a change of session
        // falls through to rebuild.
        if (equalizer != null && equalizerSession == audioSessionId) {
            return equalizer;
        }
        // The equalizer bound to the old session is released before a new one is made, so only one
        // is held at a time.
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
        try {
            // The constructor throws runtime exceptions when the effect cannot be made for the
            // session; they are caught below.
            equalizer = new Equalizer(0, audioSessionId);
            equalizerSession = audioSessionId;
        } catch (RuntimeException e) {
            e.printStackTrace();
            equalizer = null;
            // Clearing both fields lets the next call try again from scratch.
            equalizerSession = -1;
        }
        return equalizer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ScrollView scroll = new ScrollView(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at density 2.0 this gives 32 px.
        int padding = dp(context, 16);
        root.setPadding(padding, padding, padding, padding);
        scroll.addView(root);

        Equalizer eq = obtainEqualizer();
        // Without an equalizer, only the message is shown and the method returns before any
        // control is built.
        if (eq == null) {
            TextView message = new TextView(context);
            message.setText(R.string.equalizer_unavailable);
            message.setGravity(Gravity.CENTER);
            root.addView(message);
            return scroll;
        }

        Switch enable = new Switch(context);
        enable.setText(R.string.equalizer);
        enable.setChecked(eq.getEnabled());
        // A themeColor of 0 means none was set, so the default tint is kept.
        if (themeColor != 0) {
            enable.setThumbTintList(ColorStateList.valueOf(themeColor));
        }
        // The effect and the bars are switched together, so the bars cannot be moved while the
        // effect is off.
        enable.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            eq.setEnabled(checked);
            for (SeekBar bar : bandBars) {
                bar.setEnabled(checked);
            }
        });
        root.addView(enable);

        short presets = eq.getNumberOfPresets();
        // Devices that report no presets get no spinner at all.
        if (presets > 0) {
            List<String> names = new ArrayList<>();
            for (short i = 0; i < presets; i++) {
                names.add(eq.getPresetName(i));
            }
            Spinner spinner = new Spinner(context);
            spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                private boolean first = true;

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The first call only reports the initial selection, which must not reset
                    // the user's bands.
                    if (first) {
                        first = false;
                        return;
                    }
                    // A preset changes every band level, so the bars are refreshed from the
                    // equalizer afterwards.
                    eq.usePreset((short) position);
                    showBandLevels(eq);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    first = false;
                }
            });
            root.addView(spinner);
        }

        // The range is [min, max] in millibels; for -1500 to 1500 the bar max is 3000, and level 0
        // shows as progress 1500.
        short[] range = eq.getBandLevelRange();
        final short minLevel = range[0];
        short bands = eq.getNumberOfBands();
        // Clearing drops bars from a previous view, so the list holds only the bars of the view
        // being built.
        bandBars.clear();
        for (short band = 0; band < bands; band++) {
            // The band number is copied into a final local so the listener can capture it.
            final short index = band;
            TextView label = new TextView(context);
            label.setText(formatFrequency(eq.getCenterFreq(band)));
            root.addView(label);
            SeekBar bar = new SeekBar(context);
            bar.setMax(range[1] - range[0]);
            bar.setProgress(eq.getBandLevel(band) - minLevel);
            bar.setEnabled(eq.getEnabled());
            if (themeColor != 0) {
                bar.setProgressTintList(ColorStateList.valueOf(themeColor));
                bar.setThumbTintList(ColorStateList.valueOf(themeColor));
            }
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags write back; setProgress calls from showBandLevels report
                    // fromUser false and so are not written back.
                    if (fromUser) {
                        // Progress 1500 with a minimum of -1500 sets level 0.
                        eq.setBandLevel(index, (short) (progress + minLevel));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bandBars.add(bar);
            root.addView(bar);
        }
        return scroll;
    }

    private void showBandLevels(Equalizer eq) {
        short minLevel = eq.getBandLevelRange()[0];
        // Each bar's index is used as its band number.
        for (short band = 0; band < bandBars.size(); band++) {
            bandBars.get(band).setProgress(eq.getBandLevel(band) - minLevel);
        }
    }

    /** Centre frequency in milliHertz as text: 60000 gives "60 Hz", 14000000 "14 kHz". */
    public static String formatFrequency(int milliHertz) {
        // Integer division drops fractions: 15500000 mHz gives 15500 Hz, which shows as "15 kHz".
        int hertz = milliHertz / 1000;
        return hertz >= 1000 ? (hertz / 1000) + " kHz" : hertz + " Hz";
    }

    private static int dp(Context context, int value) {
        // Multiplies by the screen density and rounds to the nearest pixel.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
