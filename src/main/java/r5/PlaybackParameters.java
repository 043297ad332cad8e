/*
 * Immutable speed and pitch pair; DEFAULT plays at the normal rate.
 */
package r5;

/**
 * Playback speed and pitch, 1 for normal.
 */
public final class PlaybackParameters {

    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        // Rejects zero or negative values, so a factor of 0.0f throws IllegalArgumentException
        // before any field is set.
        if (speed <= 0 || pitch <= 0) {
            throw new IllegalArgumentException("speed and pitch must be positive");
        }
        this.speed = speed;
        this.pitch = pitch;
    }
}
