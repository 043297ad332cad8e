package config;

import java.util.HashMap;

import app.landalia.misc.AppHelper;
import defaults.FallbackEncoder;

/**
 * Shared encoder of logged events (AppHelper in its encoder role): value encoders and object
 * encoders are looked up by the value's class in its two maps, and values of other classes go to
 * the fallback encoder, which refuses them.
 */
public interface RadioContext {
    AppHelper ENCODER = new AppHelper(new HashMap(), new HashMap(), new FallbackEncoder());
}
