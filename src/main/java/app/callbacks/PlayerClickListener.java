/*
 * Handles taps on the player controls of BaseActivity. Mode 0 toggles panelToggle. Modes 1 and 2
 * expand the sliding panel, but only from the collapsed state, so a panel that is already expanded
 * or mid-drag is left alone. Any other mode stops playback while the buffering indicator is
 * showing.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import events.BufferEvent;

import g4.AppEventBus;

import lantevik.landalia.activity.PlayerService;

public final class PlayerClickListener implements View.OnClickListener {

    private final BaseActivity host;
    private final int mode;
    public PlayerClickListener(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        SlidingUpPanelLayout.PanelState collapsed = SlidingUpPanelLayout.PanelState.COLLAPSED;
        SlidingUpPanelLayout.PanelState expanded = SlidingUpPanelLayout.PanelState.EXPANDED;
        switch (mode) {
            case 0:
                host.panelToggle.toggle();
                break;
            case 1:
            case 2:
                if (host.slidingPanel.getPanelState() == collapsed) {
                    host.slidingPanel.setPanelState(expanded);
                }
                break;
            default:
                // Both conditions must hold; with no service instance or a hidden buffering view
                // the tap does nothing. When they hold, the buffer event is posted before the stop
                // intent is sent.
                if (PlayerService.getInstance() != null && host.bufferView.getVisibility() == View.VISIBLE) {
                    AppEventBus.getInstance().post(new BufferEvent("buffer", false));
                    Intent intent = new Intent(host, PlayerService.class);
                    intent.setAction("action.ACTION_STOP");
                    host.startService(intent);
                    Toast.makeText(host, "Stop Audio", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
