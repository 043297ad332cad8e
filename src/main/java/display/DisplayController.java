package display;

/**
 * Shows in-app messages: the session holds the message on screen (with its campaign) and the
 * callback told about its impression.
 */
public class DisplayController {
    /** A campaign that messages belong to. */
    public static class Campaign {
        public final String campaignId;

        public Campaign(String campaignId) {
            this.campaignId = campaignId;
        }
    }

    /** A message of a campaign. */
    public static class Message {
        public final Campaign campaign;

        public Message(Campaign campaign) {
            this.campaign = campaign;
        }
    }

    /** The message being shown and its callback; both null when nothing is shown. */
    public static class Session {
        public Message message;
        public Object callback;
    }

    public final Session session = new Session();

    /** Starts showing a message; the callback hears its impression. */
    public void show(Message message, Object callback) {
        session.message = message;
        session.callback = callback;
    }

    /** Ends the message on screen. */
    public void dismiss() {
        session.message = null;
        session.callback = null;
    }
}
