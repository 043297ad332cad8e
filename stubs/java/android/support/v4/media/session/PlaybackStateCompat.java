// Stand-in for android.support.v4.media.session.PlaybackStateCompat (AndroidX media): a player's state, position and actions.
package android.support.v4.media.session;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Playback state: state, position, buffered position, speed, actions, error, update time, custom
 * actions, active queue item and extras, and the framework state it was made from.
 */
public final class PlaybackStateCompat {

    public static final int STATE_NONE = PlaybackState.STATE_NONE;
    public static final int STATE_STOPPED = PlaybackState.STATE_STOPPED;
    public static final int STATE_PAUSED = PlaybackState.STATE_PAUSED;
    public static final int STATE_PLAYING = PlaybackState.STATE_PLAYING;
    public static final int STATE_BUFFERING = PlaybackState.STATE_BUFFERING;
    public static final int STATE_ERROR = PlaybackState.STATE_ERROR;

    private final int state;
    private final long position;
    private final long bufferedPosition;
    private final float speed;
    private final long actions;
    private final int errorCode;
    private final CharSequence errorMessage;
    private final long updateTime;
    private final List<CustomAction> customActions;
    private final long activeItemId;
    private final Bundle extras;
    /** The framework state this one was made from, if any. */
    public PlaybackState frameworkState;

    /**
     * The constructor is public in this stub, while the library's is package-private and states
     * are made through PlaybackStateCompat.Builder.
     */
    public PlaybackStateCompat(int state, long position, long bufferedPosition, float speed, long actions,
                               int errorCode, CharSequence errorMessage, long updateTime, List customActions,
                               long activeItemId, Bundle extras) {
        this.state = state;
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.speed = speed;
        this.actions = actions;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.updateTime = updateTime;
        this.customActions = customActions == null ? new ArrayList<>() : new ArrayList<CustomAction>(customActions);
        this.activeItemId = activeItemId;
        this.extras = extras;
    }

    public int getState() {
        return state;
    }

    public long getPosition() {
        return position;
    }

    public long getBufferedPosition() {
        return bufferedPosition;
    }

    public float getPlaybackSpeed() {
        return speed;
    }

    public long getActions() {
        return actions;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public CharSequence getErrorMessage() {
        return errorMessage;
    }

    public long getLastPositionUpdateTime() {
        return updateTime;
    }

    public List<CustomAction> getCustomActions() {
        return customActions;
    }

    public long getActiveQueueItemId() {
        return activeItemId;
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        // This stub's string holds only state, position and speed; the library's also lists
        // buffered position, update time, actions, error code and message, custom actions and
        // active item id.
        return "PlaybackState {state=" + state + ", position=" + position + ", speed=" + speed + "}";
    }

    /**
     * An action of the player's own, and the framework action it was made from.
     */
    public static final class CustomAction {
        private final String action;
        private final CharSequence name;
        private final int icon;
        private final Bundle extras;
        /** The framework custom action this one was made from, if any. */
        public Object frameworkAction;

        public CustomAction(String action, CharSequence name, int icon, Bundle extras) {
            this.action = action;
            this.name = name;
            this.icon = icon;
            this.extras = extras;
        }

        public String getAction() {
            return action;
        }

        public CharSequence getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        public Bundle getExtras() {
            return extras;
        }
    }

    /** Reads of a framework {@link PlaybackState} and its custom actions, one value per method. */
    static final class Api21Impl {

        private Api21Impl() {
        }

        static int getState(PlaybackState state) {
            return state.getState();
        }

        static long getPosition(PlaybackState state) {
            return state.getPosition();
        }

        static long getBufferedPosition(PlaybackState state) {
            return state.getBufferedPosition();
        }

        static float getPlaybackSpeed(PlaybackState state) {
            return state.getPlaybackSpeed();
        }

        static long getActions(PlaybackState state) {
            return state.getActions();
        }

        static CharSequence getErrorMessage(PlaybackState state) {
            return state.getErrorMessage();
        }

        static long getLastPositionUpdateTime(PlaybackState state) {
            return state.getLastPositionUpdateTime();
        }

        static long getActiveQueueItemId(PlaybackState state) {
            return state.getActiveQueueItemId();
        }

        static List<PlaybackState.CustomAction> getCustomActions(PlaybackState state) {
            return state.getCustomActions();
        }

        static String getAction(PlaybackState.CustomAction action) {
            return action.getAction();
        }

        static CharSequence getName(PlaybackState.CustomAction action) {
            return action.getName();
        }

        static int getIcon(PlaybackState.CustomAction action) {
            return action.getIcon();
        }

        static Bundle getExtras(PlaybackState.CustomAction action) {
            return action.getExtras();
        }
    }

    /** Reads a framework {@link PlaybackState}'s extras. */
    static final class Api22Impl {

        private Api22Impl() {
        }

        static Bundle getExtras(PlaybackState state) {
            return state.getExtras();
        }
    }
}
