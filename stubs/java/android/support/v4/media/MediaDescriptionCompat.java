// Stand-in for android.support.v4.media.MediaDescriptionCompat (AndroidX media): a media item's id, titles, icon and extras.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

/**
 * Description of a media item, convertible to and from the framework's {@link MediaDescription}.
 */
public final class MediaDescriptionCompat {

    private final String mediaId;
    private final CharSequence title;
    private final CharSequence subtitle;
    private final CharSequence description;
    private final Bitmap iconBitmap;
    private final Uri iconUri;
    private final Bundle extras;
    private final Uri mediaUri;
    private MediaDescription framework;

    MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
                           Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconBitmap = iconBitmap;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }

    /** The description for a framework {@link MediaDescription}, or null. */
    public static MediaDescriptionCompat fromMediaDescription(Object frameworkDescription) {
        // Any argument that is not a MediaDescription gives null in this stub; the library returns
        // null for null but fails with ClassCastException on other objects.
        if (!(frameworkDescription instanceof MediaDescription)) {
            return null;
        }
        MediaDescription source = (MediaDescription) frameworkDescription;
        // The framework extras are passed on unchanged here, while the library takes a media URI
        // stored in the extras out of them and removes that key.
        MediaDescriptionCompat result = new MediaDescriptionCompat(source.getMediaId(), source.getTitle(),
                source.getSubtitle(), source.getDescription(), source.getIconBitmap(), source.getIconUri(),
                source.getExtras(), source.getMediaUri());
        result.framework = source;
        return result;
    }

    public String getMediaId() {
        return mediaId;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public CharSequence getDescription() {
        return description;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public Uri getIconUri() {
        return iconUri;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Uri getMediaUri() {
        return mediaUri;
    }

    /** The framework description with the same content. */
    public MediaDescription getMediaDescription() {
        if (framework == null) {
            framework = new MediaDescription.Builder()
                    .setMediaId(mediaId)
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setDescription(description)
                    .setIconBitmap(iconBitmap)
                    .setIconUri(iconUri)
                    .setExtras(extras)
                    .setMediaUri(mediaUri)
                    .build();
        }
        return framework;
    }

    @Override
    public String toString() {
        return title + ", " + subtitle + ", " + description;
    }

    /** Builds a {@link MediaDescriptionCompat}. */
    public static final class Builder {
        private String mediaId;
        private CharSequence title;
        private CharSequence subtitle;
        private CharSequence description;
        private Bitmap iconBitmap;
        private Uri iconUri;
        private Bundle extras;
        private Uri mediaUri;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        public Builder setIconBitmap(Bitmap icon) {
            this.iconBitmap = icon;
            return this;
        }

        public Builder setIconUri(Uri iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setMediaUri(Uri mediaUri) {
            this.mediaUri = mediaUri;
            return this;
        }

        public MediaDescriptionCompat build() {
            return new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, mediaUri);
        }
    }
}
