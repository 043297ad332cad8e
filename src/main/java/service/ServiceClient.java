package service;

import android.os.IBinder;

import com.google.android.gms.common.internal.g_2;

/**
 * A client bound to a Play service: once connected, getService gives the proxy of the service's
 * interface; before that it throws.
 */
public class ServiceClient implements g_2 {
    private final String descriptor;
    private ServiceProxy service;

    public ServiceClient(String descriptor) {
        this.descriptor = descriptor;
    }

    /** Called when the service is bound, with its binder. */
    public void onServiceConnected(IBinder binder) {
        service = new ServiceProxy(binder, descriptor);
    }

    public void onServiceDisconnected() {
        service = null;
    }

    @Override
    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
