package t5;

import android.media.AudioAttributes;

/**
 * Audio attributes of the player in the framework's terms: content type (2 music), flags, usage
 * (1 media), capture policy (1 all) and spatialization behaviour.
 */
public final class PlayerAudioAttributes {

    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    public PlayerAudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }

    public AudioAttributes toFramework() {
        return new AudioAttributes.Builder()
                .setContentType(contentType)
                .setFlags(flags)
                .setUsage(usage)
                .setAllowedCapturePolicy(allowedCapturePolicy)
                .build();
    }
}
