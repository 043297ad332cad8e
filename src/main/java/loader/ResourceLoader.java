/*
 * Converts an Integer resource id into an android.resource URI built from its package, type and
 * entry names, then returns whatever the wrapped URI loader gives for that URI.
 */
package loader;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

import java.io.IOException;

/**
 * Loads an Android resource id by turning it into an android.resource URI and handing that to
 * the URI loader.
 */
public class ResourceLoader implements ModelLoader {
    private final Resources resources;
    private final ModelLoader uriLoader;

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Integer;
    }

    @Override
    public Object load(Object model) throws IOException {
        int id = (Integer) model;
        Uri uri;
        try {
            uri = new Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(resources.getResourcePackageName(id))
                    .appendPath(resources.getResourceTypeName(id))
                    .appendPath(resources.getResourceEntryName(id))
                    .build();
        } catch (Resources.NotFoundException exception) {
            // An id the Resources do not know gives null rather than an exception, and the URI
            // loader is not called.
            return null;
        }
        return uriLoader.load(uri);
    }
}
