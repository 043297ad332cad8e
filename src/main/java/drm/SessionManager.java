package drm;

/**
 * Opens DRM sessions for media that needs them. {@link #UNSUPPORTED} stands for media without
 * DRM, or a device that cannot play it.
 */
public interface SessionManager {
    SessionManager UNSUPPORTED = new SessionManager() {
        @Override
        public String toString() {
            return "SessionManager.UNSUPPORTED";
        }
    };
}
