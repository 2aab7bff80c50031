package platform.compat;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {

    /**
     * Enables TLS session tickets on the given socket.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        // Always enables tickets; this class offers no way to turn them off.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    /**
     * Builds a {@link BlendModeColorFilter} from an ARGB tint and a {@link BlendMode}.
     */
    public static BlendModeColorFilter createBlendModeFilter(
            int color,
            BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static void noop() {
    }
}
