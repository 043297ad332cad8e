package app.online.hungary.radio1;

import android.media.audiofx.Equalizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

/**
 * Robolectric's equalizer answers an unset band level with 4 bytes where the framework reads a
 * short; a fresh equalizer's bands are flat (0 mB), as on a device.
 */
@Implements(Equalizer.class)
public class FlatEqualizer extends ShadowEqualizer {
    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer param) {
        ByteBuffer p = param.duplicate().order(ByteOrder.nativeOrder());
        if (p.capacity() == 8 && p.getInt(0) == Equalizer.PARAM_BAND_LEVEL) {
            return Optional.of(ByteBuffer.wrap(new byte[2]));
        }
        return super.getDefaultParameter(param);
    }
}
