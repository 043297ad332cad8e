package service;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

/**
 * The proxy of a bound Play service's interface: calls are written into parcels and sent to
 * the service's binder.
 */
public class ServiceProxy extends zaa {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
