// Stand-in for android.support.v4.media.MediaMetadataCompat (AndroidX media): a media item's metadata by key.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.os.Bundle;

/**
 * Metadata of the playing item (title, artist, art, duration...) under the framework's
 * {@link MediaMetadata} keys; convertible to the framework class.
 */
public final class MediaMetadataCompat {

    public static final String METADATA_KEY_TITLE = MediaMetadata.METADATA_KEY_TITLE;
    public static final String METADATA_KEY_ARTIST = MediaMetadata.METADATA_KEY_ARTIST;
    public static final String METADATA_KEY_ALBUM = MediaMetadata.METADATA_KEY_ALBUM;
    public static final String METADATA_KEY_DURATION = MediaMetadata.METADATA_KEY_DURATION;
    public static final String METADATA_KEY_ART = MediaMetadata.METADATA_KEY_ART;
    public static final String METADATA_KEY_ALBUM_ART = MediaMetadata.METADATA_KEY_ALBUM_ART;
    public static final String METADATA_KEY_DISPLAY_TITLE = MediaMetadata.METADATA_KEY_DISPLAY_TITLE;
    public static final String METADATA_KEY_DISPLAY_SUBTITLE = MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE;
    public static final String METADATA_KEY_MEDIA_ID = MediaMetadata.METADATA_KEY_MEDIA_ID;

    private final Bundle bundle;

    MediaMetadataCompat(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public boolean containsKey(String key) {
        return bundle.containsKey(key);
    }

    public String getString(String key) {
        CharSequence text = bundle.getCharSequence(key);
        return text == null ? null : text.toString();
    }

    public CharSequence getText(String key) {
        return bundle.getCharSequence(key);
    }

    public long getLong(String key) {
        return bundle.getLong(key, 0);
    }

    public Bitmap getBitmap(String key) {
        return bundle.getParcelable(key, Bitmap.class);
    }

    public Bundle getBundle() {
        return new Bundle(bundle);
    }

    /** A description made from the title, subtitle and art. */
    public MediaDescriptionCompat getDescription() {
        // In this stub the title falls back to TITLE and the subtitle to ARTIST, each on its own,
        // with no description or icon URI. The library instead fills title, subtitle and
        // description from the display keys when a display title is set, and otherwise from the
        // first non-empty text fields.
        CharSequence title = getText(METADATA_KEY_DISPLAY_TITLE) != null ? getText(METADATA_KEY_DISPLAY_TITLE) : getText(METADATA_KEY_TITLE);
        CharSequence subtitle = getText(METADATA_KEY_DISPLAY_SUBTITLE) != null ? getText(METADATA_KEY_DISPLAY_SUBTITLE) : getText(METADATA_KEY_ARTIST);
        Bitmap art = getBitmap(METADATA_KEY_ART) != null ? getBitmap(METADATA_KEY_ART) : getBitmap(METADATA_KEY_ALBUM_ART);
        return new MediaDescriptionCompat.Builder()
                .setMediaId(getString(METADATA_KEY_MEDIA_ID))
                .setTitle(title)
                .setSubtitle(subtitle)
                .setIconBitmap(art)
                .build();
    }

    /** The framework metadata with the same entries. */
    public MediaMetadata getMediaMetadata() {
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Long) {
                builder.putLong(key, (Long) value);
            } else if (value instanceof Bitmap) {
                builder.putBitmap(key, (Bitmap) value);
            } else if (value instanceof CharSequence) {
                builder.putText(key, (CharSequence) value);
            }
        }
        return builder.build();
    }

    /** Builds a {@link MediaMetadataCompat}. */
    public static final class Builder {
        private final Bundle bundle = new Bundle();

        /**
         * This stub stores any key with any value type; the library's builder throws
         * IllegalArgumentException when a known key gets the wrong type, such as putLong with the
         * title key.
         */
        public Builder putString(String key, String value) {
            bundle.putCharSequence(key, value);
            return this;
        }

        public Builder putText(String key, CharSequence value) {
            bundle.putCharSequence(key, value);
            return this;
        }

        public Builder putLong(String key, long value) {
            bundle.putLong(key, value);
            return this;
        }

        public Builder putBitmap(String key, Bitmap value) {
            bundle.putParcelable(key, value);
            return this;
        }

        public MediaMetadataCompat build() {
            return new MediaMetadataCompat(bundle);
        }
    }
}
