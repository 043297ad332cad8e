package drm;

import datasource.LoadErrorPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import provider.DrmProvider;

/**
 * The default DRM session manager: it keeps the settings of one DRM scheme (provider, license
 * callback, key request parameters, track types, retry policy and keep-alive time) and the
 * sessions opened with them. The mode and offline key set may only change while no session is
 * open.
 */
public class OnItemClickListener implements SessionManager {
    public final UUID uuid;
    public final DrmProvider provider;
    public final Object callback;
    public final HashMap<String, String> keyRequestParameters;
    public final boolean multiSession;
    public final int[] useDrmSessionsForClearContentTrackTypes;
    public final boolean playClearSamplesWithoutKeys;
    public final LoadErrorPolicy loadErrorPolicy;
    public final long sessionKeepaliveMs;
    public final List<Object> sessions = new ArrayList<>();
    public int mode;
    public byte[] offlineKeySetId;

    public OnItemClickListener(UUID uuid, DrmProvider provider, Object callback, HashMap<String, String> keyRequestParameters, boolean multiSession, int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys, LoadErrorPolicy loadErrorPolicy, long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.provider = provider;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.useDrmSessionsForClearContentTrackTypes = useDrmSessionsForClearContentTrackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.loadErrorPolicy = loadErrorPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }
}
