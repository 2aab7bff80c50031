package dalnobex.tasks;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

import java.io.Serializable;

public final class ProfileResultTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object payload;

    /**
     * The argument order (code, kind) differs from the field order.
     */
    public ProfileResultTask(int code, int kind, Object target, Serializable payloadData) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payloadData;
    }

    @Override 
    public final void run() {
        // Kind 0 casts target to DeviceProfileWriter; any other kind casts it to
        // DiagnosticsCallback. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                ((DeviceProfileWriter) target).c.b(code, payload);
                break;
            default:
                ((ProfileInstaller.DiagnosticsCallback) target).b(code, payload);
                break;
        }
    }
}
