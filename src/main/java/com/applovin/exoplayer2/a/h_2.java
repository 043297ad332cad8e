/*
 * Packs many unrelated callbacks into one small class. Each instance carries an int kind that is
 * fixed at construction, and every interface method switches on it to choose a branch. The
 * branches build media extractors, restore player values from a Bundle (formats, metadata,
 * ratings, media items, timeline windows and periods), create Firebase components, dispatch DRM
 * and player listener events, and forward analytics calls. The only state is the final kind, so
 * one instance can be shared by many callers. Some branches use this class again: kind 11 builds a
 * kind 12 instance for its list entries, and kind 6 parses through x0_2.p. Several switches end
 * with an empty case label that leaves the switch and runs the code after it, and that is how one
 * kind per method reaches the trailing return.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import com.applovin.exoplayer2.d.c0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.i.TsExtractorFactory;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import g6.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;

import k3.CountriesHomeViewHolder;

import m.ComponentContainer;


import na.o0_2;
import na.p1_2;
import na.u1_2;

import r5.FormatBuilder;
import r5.MetadataBuilder;
import r5.PlayerListener;
import r5.SubtitleBuilder;
import r5.b1_2;
import r5.MediaItem;
import r5.e1_2;
import r5.f2_2;
import r5.j2_2;
import r5.k2_2;
import r5.m0_2;
import r5.m2_2;
import r5.n0_2;
import r5.n2_2;
import r5.p0_2;
import r5.p2_2;
import r5.q0_2;
import r5.r0_2;
import r5.r1_2;
import r5.s0_2;
import r5.t0_2;
import r5.u0_2;
import r5.w0_2;
import r5.x0_2;
import r5.y0_2;

/**
 * The interface through which a caller holds the instance decides which method runs, and kind
 * decides the branch inside it. A kind with no case in a method takes that method's default
 * branch, so one kind value can mean unrelated things in different methods.
 */
public final class h_2 implements 
        com.applovin.exoplayer2.l.ListenerSet.b_2, 
        com.applovin.exoplayer2.Bundleable.a_2, 
        com.applovin.exoplayer2.l.Consumer, 
        com.applovin.exoplayer2.d.DrmSessionManager.a_2, 
        com.applovin.exoplayer2.e.ExtractorsFactory, 
        com.applovin.exoplayer2.g.e.Id3Decoder.a_2, 
        r5.BundleValueCreator, 
        n7.ListenerEvent, 
        n7.IterationFinishedEvent, 
        Function, 
        eb.ComponentFactory {
    /**
     * Set once and never changed; it is the only field, so instances have no other state to keep
     * in step.
     */
    public final int kind;

    /**
     * Any int is accepted; a value that no switch lists simply selects the default branch of each
     * method.
     */
    public h_2(int kind) {
        this.kind = kind;
    }

    /**
     * The kind is read but never branched on, so every kind delegates to b0_2.a, passing this
     * instance along with the uri and the map.
     */
    @Override
    public com.applovin.exoplayer2.e.Extractor[] a(Uri uri, Map map) {
        int kind = this.kind;
        return b0_2.a(this, uri, map);
    }

    @Override
    public void accept(Object object) {
        int kind = this.kind;
        // The cast throws ClassCastException for any argument that is not a DrmSessionEvents.a_2.
        com.applovin.exoplayer2.d.DrmSessionEvents.a_2 eventListener = (com.applovin.exoplayer2.d.DrmSessionEvents.a_2)object;
        // Kind 3's empty case exits the switch and reaches hG below, kind 2 calls hI, and every
        // other kind calls hH. Each path makes exactly one call.
        switch (kind) {
            default: {
                eventListener.hH();
                return;
            }
            case 2: {
                eventListener.hI();
                return;
            }
            case 3: 
        }
        eventListener.hG();
    }

    @Override
    public Object apply(Object object) {
        // Kind 0 wraps the argument in a new s5.AnalyticsCollector. Every other kind returns the same object cast
        // to r_2, and the cast throws ClassCastException for any other type.
        switch (this.kind) {
            default: {
                return (r_2)object;
            }
            case 0: {
                return new s5.AnalyticsCollector((n7.Clock)object);
            }
        }
    }

    @Override
    public void b(Object object, n7.FlagSet events) {
        // Only casts the argument. A non-AnalyticsListener throws ClassCastException; otherwise
        // the call has no effect for any kind.
        s5.AnalyticsListener listener = (s5.AnalyticsListener)object;
    }

    @Override
    public Object c(ComponentContainer container) {
        // Kind 0's empty case falls out to AbtRegistrar.a after the switch. Kinds 1 to 3 take
        // executors from ExecutorsRegistrar, kinds 5 to 9 delegate to the transport, installations
        // and messaging registrars, and any unlisted kind builds a UserAgentPublisher.
        switch (this.kind) {
            default: {
                // The result is later cast to Set when the publisher is built, so container.i must
                // return a Set for this class key.
                Object object = container.i(mc.LibraryVersion.class);
                // Double-checked creation: the unsynchronized read skips the lock once the shared
                // instance exists. The second read inside the class lock stops two racing threads
                // from each creating one, so all callers get the instance stored in mc.c_2.b.
                mc.c_2 instance = mc.c_2.b;
                if (instance == null) {
                    synchronized (mc.c_2.class) {
                        instance = mc.c_2.b;
                        if (instance == null) {
                            instance = new mc.c_2(0);
                            mc.c_2.b = instance;
                        }
                    }
                }
                return new mc.UserAgentPublisher((Set)object, instance);
            }
            case 9: {
                return FirebaseMessagingRegistrar.a(container);
            }
            case 8: {
                return FirebaseInstallationsRegistrar.a(container);
            }
            case 7: {
                return TransportRegistrar.a(container);
            }
            case 6: {
                return TransportRegistrar.c(container);
            }
            case 5: {
                return TransportRegistrar.b(container);
            }
            case 4: {
                eb.Lazy lazyExecutor = ExecutorsRegistrar.a;
                // Kind 4 returns the same shared INSTANCE whatever the container holds.
                return fb.MainThreadExecutor.INSTANCE;
            }
            case 3: {
                // Kinds 1, 2 and 3 read ExecutorsRegistrar.a, c and b in that order, not a, b, c.
                // Each get() result is cast to ScheduledExecutorService.
                return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
            }
            case 2: {
                return (ScheduledExecutorService)ExecutorsRegistrar.c.get();
            }
            case 1: {
                return (ScheduledExecutorService)ExecutorsRegistrar.a.get();
            }
            case 0: 
        }
        return AbtRegistrar.a(container);
    }

    @Override
    public com.applovin.exoplayer2.e.Extractor[] createExtractors() {
        // Kind 6 leaves the switch and uses e.a.AmrExtractorFactory. Kind 11 and every other kind with no case
        // here use b0_2.b().
        switch (this.kind) {
            default: {
                return b0_2.b();
            }
            case 20: {
                return com.applovin.exoplayer2.e.j.WavExtractorFactory.a();
            }
            case 19: {
                return com.applovin.exoplayer2.e.i.PsExtractorFactory.a();
            }
            case 18: {
                return com.applovin.exoplayer2.e.i.AdtsExtractorFactory.a();
            }
            case 17: {
                return com.applovin.exoplayer2.e.i.Ac4ExtractorFactory.a();
            }
            case 16: {
                return TsExtractorFactory.a();
            }
            case 15: {
                return com.applovin.exoplayer2.e.i.Ac3ExtractorFactory.a();
            }
            case 14: {
                return com.applovin.exoplayer2.e.h.OggExtractorFactory.a();
            }
            case 13: {
                return com.applovin.exoplayer2.e.g.Mp4ExtractorFactory.a();
            }
            case 12: {
                return com.applovin.exoplayer2.e.g.FragmentedMp4ExtractorFactory.a();
            }
            case 10: {
                return com.applovin.exoplayer2.e.f.Mp3ExtractorFactory.a();
            }
            case 9: {
                return com.applovin.exoplayer2.e.e.MatroskaExtractorFactory.a();
            }
            case 8: {
                return com.applovin.exoplayer2.e.c.FlvExtractorFactory.a();
            }
            case 7: {
                return com.applovin.exoplayer2.e.b.FlacExtractorFactory.a();
            }
            case 6: 
        }
        return com.applovin.exoplayer2.e.a.AmrExtractorFactory.a();
    }

    @Override
    public boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        // Only kind 11 uses e.f.Mp3ExtractorFactory.b. Every other kind uses g.e.Id3Decoder.d with the arguments in the
        // same order.
        switch (this.kind) {
            default: {
                return com.applovin.exoplayer2.g.e.Id3Decoder.d(first, second, third, fourth, fifth);
            }
            case 11: 
        }
        return com.applovin.exoplayer2.e.f.Mp3ExtractorFactory.b(first, second, third, fourth, fifth);
    }

    @Override
    public com.applovin.exoplayer2.Bundleable fromBundle_2(Bundle bundle) {
        // Kind 1 leaves the switch and uses b.AudioAttributes. Kinds with no case use m.VideoSize.
        switch (this.kind) {
            default: {
                return com.applovin.exoplayer2.m.VideoSize.a(bundle);
            }
            // Kind numbers are chosen per method, so 23 here restores an AdPlaybackState while the
            // same kind in fromBundle restores a k2_2. An instance works only through the
            // interface its kind was chosen for.
            case 28: {
                return com.applovin.exoplayer2.j.TrackSelectionOverride.a(bundle);
            }
            case 27: {
                return com.applovin.exoplayer2.j.c_2.e_2.a(bundle);
            }
            case 26: {
                return com.applovin.exoplayer2.j.c_2.c_3.b(bundle);
            }
            case 25: {
                return com.applovin.exoplayer2.i.Cue.a(bundle);
            }
            case 24: {
                return com.applovin.exoplayer2.h.a.AdPlaybackState.a_3.a(bundle);
            }
            case 23: {
                return com.applovin.exoplayer2.h.a.AdPlaybackState.a(bundle);
            }
            case 1: 
        }
        return com.applovin.exoplayer2.b.AudioAttributes.a(bundle);
    }

    @Override
    public void invoke(Object object, com.applovin.exoplayer2.l.FlagSet flags) {
        // Every kind forwards to AnalyticsCollector.i0 with the given flags; the object must be an
        // AnalyticsListener or the cast throws.
        AnalyticsCollector.i0((AnalyticsListener)object, flags);
    }

    @Override
    public void release() {
        // Every kind makes the same static call; the instance's kind plays no part.
        c0_2.a();
    }

    @Override
    public r5.BundleValue fromBundle(Bundle bundle) {
        int kind = this.kind;
        // Starts true and is only ever cleared; the rating and clipping branches pass it to
        // k2.a_2.b after their checks. index is used only by the kind 4 loop.
        boolean valid = true;
        int index = 0;
        // Kind 25's empty case falls out to the period parsing after the switch. Every kind not
        // listed, such as 0 to 3 or 17 to 20, restores a p2_2 in the default branch.
        switch (kind) {
            default: {
                s5.BundleCreator groupCreator = v6.TrackGroup.h;
                Bundle groupBundle = bundle.getBundle(p2_2.f);
                // getClass() on a null reference throws NullPointerException, so a bundle without
                // the p2_2.f entry fails here before any group is built.
                groupBundle.getClass();
                v6.TrackGroup group = (v6.TrackGroup)groupCreator.fromBundle(groupBundle);
                int[] intArray = bundle.getIntArray(p2_2.g);
                // Missing arrays are replaced by zero-filled and all-false arrays sized to the
                // group's a. For example, a = 3 with no int array gives {0, 0, 0}. Arrays that are
                // present are not checked against that length.
                int length = group.a;
                int[] defaultInts = new int[length];
                if (intArray == null) {
                    intArray = defaultInts;
                }
                boolean[] booleanArray = bundle.getBooleanArray(p2_2.h);
                boolean[] defaultBooleans = new boolean[length];
                if (booleanArray == null) {
                    booleanArray = defaultBooleans;
                }
                return new p2_2(group, bundle.getBoolean(p2_2.i, false), intArray, booleanArray);
            }
            case 23: {
                // The shared rating type under f2_2.a must be 3 for this kind. A missing key reads
                // as -1 and fails too. Kinds 22, 16 and 5 follow the same pattern, expecting 2, 1
                // and 0.
                if (bundle.getInt(f2_2.a, -1) != 3) {
                    valid = false;
                }
                k2.a_2.b(valid);
                // When the flag under k2_2.e is false, the value under k2_2.f is never read and
                // the no-argument constructor is used.
                if (bundle.getBoolean(k2_2.e, false)) {
                    return new k2_2(bundle.getBoolean(k2_2.f, false));
                }
                return new k2_2();
            }
            case 22: {
                if (bundle.getInt(f2_2.a, -1) != 2) {
                    valid = false;
                }
                k2.a_2.b(valid);
                // The max value falls back to 5. A float equal to -1.0f, whether stored or
                // missing, counts as absent, so a bundle with only the max of 5 yields new
                // j2_2(5).
                int maxValue = bundle.getInt(j2_2.e, 5);
                float value = bundle.getFloat(j2_2.f, -1.0f);
                if (value == -1.0f) {
                    return new j2_2(maxValue);
                }
                return new j2_2(maxValue, value);
            }
            case 21: {
                // Dispatches on the stored type to the matching creator: 0 to n0_2.g, 1 to r1_2.e,
                // 2 to j2_2.g and 3 to k2_2.g. For example, type 2 restores through j2_2.g. Any
                // other value, including -1 for a missing key, throws IllegalArgumentException.
                int ratingType = bundle.getInt(f2_2.a, -1);
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType != 3) {
                                throw new IllegalArgumentException(CountriesHomeViewHolder.g("Unknown RatingType: ", ratingType));
                            }
                            return (f2_2)k2_2.g.fromBundle(bundle);
                        }
                        return (f2_2)j2_2.g.fromBundle(bundle);
                    }
                    return (f2_2)r1_2.e.fromBundle(bundle);
                }
                return (f2_2)n0_2.g.fromBundle(bundle);
            }
            case 16: {
                if (bundle.getInt(f2_2.a, -1) != 1) {
                    valid = false;
                }
                k2.a_2.b(valid);
                // As with kind 22, a stored or missing value of -1.0f selects the no-argument r1_2
                // constructor.
                float value = bundle.getFloat(r1_2.d, -1.0f);
                if (value == -1.0f) {
                    return new r1_2();
                }
                return new r1_2(value);
            }
            case 15: {
                MetadataBuilder builder = new MetadataBuilder();
                builder.a = bundle.getCharSequence(e1_2.J);
                builder.b = bundle.getCharSequence(e1_2.K);
                builder.c = bundle.getCharSequence(e1_2.L);
                builder.d = bundle.getCharSequence(e1_2.M);
                builder.e = bundle.getCharSequence(e1_2.N);
                builder.f = bundle.getCharSequence(e1_2.O);
                builder.g = bundle.getCharSequence(e1_2.P);
                // The byte array is cloned, so the built metadata does not share the array object
                // held by the bundle. A null array stays null.
                byte[] data = bundle.getByteArray(e1_2.S);
                byte[] dataCopy = null;
                // containsKey tells a missing type (null) apart from a stored 0, which getInt
                // alone would not.
                Integer dataType = bundle.containsKey(e1_2.l0) ? Integer.valueOf(bundle.getInt(e1_2.l0)) : null;
                if (data != null) {
                    dataCopy = (byte[])data.clone();
                }
                builder.j = dataCopy;
                builder.k = dataType;
                builder.l = bundle.getParcelable(e1_2.T);
                builder.x = bundle.getCharSequence(e1_2.e0);
                builder.y = bundle.getCharSequence(e1_2.f0);
                builder.z = bundle.getCharSequence(e1_2.g0);
                builder.C = bundle.getCharSequence(e1_2.j0);
                builder.D = bundle.getCharSequence(e1_2.k0);
                builder.E = bundle.getCharSequence(e1_2.m0);
                builder.G = bundle.getBundle(e1_2.p0);
                // Nested ratings are restored through f2_2.b only when the key exists and its
                // bundle is non-null. Otherwise the builder fields are left as they were.
                if (bundle.containsKey(e1_2.Q)) {
                    Bundle nestedBundle = bundle.getBundle(e1_2.Q);
                    if (nestedBundle != null) {
                        builder.h = (f2_2)f2_2.b.fromBundle(nestedBundle);
                    }
                }
                if (bundle.containsKey(e1_2.R)) {
                    Bundle nestedBundle = bundle.getBundle(e1_2.R);
                    if (nestedBundle != null) {
                        builder.i = (f2_2)f2_2.b.fromBundle(nestedBundle);
                    }
                }
                // Each numeric and boolean field is set only when its key is present, so absent
                // keys keep the builder's own values instead of getInt's 0 or getBoolean's false.
                if (bundle.containsKey(e1_2.U)) {
                    builder.m = bundle.getInt(e1_2.U);
                }
                if (bundle.containsKey(e1_2.V)) {
                    builder.n = bundle.getInt(e1_2.V);
                }
                if (bundle.containsKey(e1_2.W)) {
                    builder.o = bundle.getInt(e1_2.W);
                }
                if (bundle.containsKey(e1_2.o0)) {
                    builder.p = bundle.getBoolean(e1_2.o0);
                }
                if (bundle.containsKey(e1_2.X)) {
                    builder.q = bundle.getBoolean(e1_2.X);
                }
                if (bundle.containsKey(e1_2.Y)) {
                    builder.r = bundle.getInt(e1_2.Y);
                }
                if (bundle.containsKey(e1_2.Z)) {
                    builder.s = bundle.getInt(e1_2.Z);
                }
                if (bundle.containsKey(e1_2.a0)) {
                    builder.t = bundle.getInt(e1_2.a0);
                }
                if (bundle.containsKey(e1_2.b0)) {
                    builder.u = bundle.getInt(e1_2.b0);
                }
                if (bundle.containsKey(e1_2.c0)) {
                    builder.v = bundle.getInt(e1_2.c0);
                }
                if (bundle.containsKey(e1_2.d0)) {
                    builder.w = bundle.getInt(e1_2.d0);
                }
                if (bundle.containsKey(e1_2.h0)) {
                    builder.A = bundle.getInt(e1_2.h0);
                }
                if (bundle.containsKey(e1_2.i0)) {
                    builder.B = bundle.getInt(e1_2.i0);
                }
                if (bundle.containsKey(e1_2.n0)) {
                    builder.F = bundle.getInt(e1_2.n0);
                }
                return new e1_2(builder);
            }
            case 14: {
                Uri uri = (Uri)bundle.getParcelable(b1_2.h);
                // The uri is required and a missing one throws NullPointerException here. The
                // string fields may stay null, and both flag ints default to 0.
                uri.getClass();
                String mimeType = bundle.getString(b1_2.i);
                String language = bundle.getString(b1_2.j);
                int selectionFlags = bundle.getInt(b1_2.k, 0);
                int roleFlags = bundle.getInt(b1_2.l, 0);
                String label = bundle.getString(b1_2.m);
                String id = bundle.getString(b1_2.n);
                SubtitleBuilder builder = new SubtitleBuilder();
                builder.d = uri;
                builder.a = mimeType;
                builder.e = language;
                builder.b = selectionFlags;
                builder.c = roleFlags;
                builder.f = label;
                builder.g = id;
                return new b1_2(builder);
            }
            case 13: {
                y0_2 defaults = y0_2.c;
                // The three request fields are copied as read, and each may be null when its key
                // is absent.
                android.support.v4.media.session.l_2 builder = new android.support.v4.media.session.l_2(23);
                builder.b = bundle.getParcelable(y0_2.d);
                builder.c = bundle.getString(y0_2.e);
                builder.d = bundle.getBundle(y0_2.f);
                return new y0_2(builder);
            }
            case 12: {
                // Each of the three ints defaults to 0 when its key is missing.
                return new u6.StreamKey(bundle.getInt(u6.StreamKey.d, 0), bundle.getInt(u6.StreamKey.e, 0), bundle.getInt(u6.StreamKey.f, 0));
            }
            case 11: {
                // The config and the extra are optional and become null when their nested bundles
                // are absent.
                Bundle configBundle = bundle.getBundle(x0_2.k);
                u0_2 config = configBundle == null ? null : (u0_2)u0_2.q.fromBundle(configBundle);
                Bundle extraBundle = bundle.getBundle(x0_2.l);
                p0_2 extra = extraBundle != null ? (p0_2)p0_2.d.fromBundle(extraBundle) : null;
                ArrayList keyList = bundle.getParcelableArrayList(x0_2.m);
                o0_2 keyEntries;
                if (keyList == null) {
                    keyEntries = p1_2.e;
                } else {
                    // A kind 12 instance is passed with the list, and its fromBundle builds a
                    // u6.StreamKey from each bundle. A missing list uses p1_2.e instead.
                    keyEntries = j2.f_2.o(new h_2(12), keyList);
                }
                ArrayList configList = bundle.getParcelableArrayList(x0_2.o);
                o0_2 configEntries;
                if (configList == null) {
                    configEntries = p1_2.e;
                } else {
                    configEntries = j2.f_2.o(b1_2.o, configList);
                }
                // The arguments are evaluated left to right, so the nested bundles above are
                // parsed before requireNonNull checks the uri. A missing uri then throws
                // NullPointerException.
                return new x0_2(Objects.requireNonNull((Uri)bundle.getParcelable(x0_2.i)), bundle.getString(x0_2.j), config, extra, keyEntries, bundle.getString(x0_2.n), configEntries);
            }
            case 10: {
                // Missing keys take the fixed fallbacks shown. The long fallback is also used for
                // the n2_2 and m2_2 times further down.
                return new w0_2(bundle.getLong(w0_2.g, -9223372036854775807L), bundle.getLong(w0_2.h, -9223372036854775807L), bundle.getLong(w0_2.i, -9223372036854775807L), bundle.getFloat(w0_2.j, -3.4028235E38f), bundle.getFloat(w0_2.k, -3.4028235E38f));
            }
            case 9: {
                String uuidText = bundle.getString(u0_2.i);
                // A missing UUID string throws NullPointerException, and UUID.fromString throws
                // IllegalArgumentException for malformed text.
                uuidText.getClass();
                UUID uuid = UUID.fromString(uuidText);
                Uri uri = (Uri)bundle.getParcelable(u0_2.j);
                BaseBundle emptyBundle = Bundle.EMPTY;
                BaseBundle headerBundle = bundle.getBundle(u0_2.k);
                if (headerBundle == null) {
                    headerBundle = emptyBundle;
                }
                u1_2 emptyMap = u1_2.g;
                na.s0_2 headers;
                // A missing header bundle was replaced by Bundle.EMPTY itself, so this identity
                // check maps that case straight to the empty map without copying.
                if (headerBundle == emptyBundle) {
                    headers = emptyMap;
                } else {
                    HashMap headerMap = new HashMap<>();
                    if (headerBundle != emptyBundle) {
                        // Only String values are kept: getString returns null for a missing key or
                        // a value of another type, and such entries are skipped.
                        for (String key : headerBundle.keySet()) {
                            String value = headerBundle.getString(key);
                            if (value == null) continue;
                            headerMap.put(key, value);
                        }
                    }
                    headers = na.s0_2.b(headerMap);
                }
                boolean firstFlag = bundle.getBoolean(u0_2.l, false);
                boolean secondFlag = bundle.getBoolean(u0_2.m, false);
                boolean thirdFlag = bundle.getBoolean(u0_2.n, false);
                ArrayList emptyList = new ArrayList<>();
                ArrayList<Integer> typeList = bundle.getIntegerArrayList(u0_2.o);
                o0_2 types = o0_2.p(typeList != null ? typeList : emptyList);
                byte[] keyData = bundle.getByteArray(u0_2.p);
                t0_2 builder = new t0_2();
                builder.d = uuid;
                builder.f = emptyMap;
                builder.g = p1_2.e;
                builder.e = uri;
                // These assignments replace the empty map and p1_2.e set just above, so the
                // builder ends up with the parsed headers and types.
                builder.f = na.s0_2.b(headers);
                builder.a = firstFlag;
                builder.c = thirdFlag;
                builder.b = secondFlag;
                builder.g = o0_2.p(types);
                // The key data is copied with Arrays.copyOf, so the builder does not hold the
                // bundle's array. A missing array stays null.
                builder.h = keyData != null ? Arrays.copyOf(keyData, keyData.length) : null;
                return new u0_2(builder);
            }
            case 8: {
                q0_2 builder = new q0_2();
                r0_2 defaults = r0_2.f;
                long startPosition = defaults.a;
                startPosition = bundle.getLong(r0_2.g, startPosition);
                // The start position must be non-negative, and it falls back to the value in
                // r0_2.f when the key is missing.
                k2.a_2.b(startPosition >= 0L);
                builder.a = startPosition;
                long endPosition = defaults.b;
                endPosition = bundle.getLong(r0_2.h, endPosition);
                // The end may be Long.MIN_VALUE or any non-negative value. For example, -5 clears
                // valid and is rejected by k2.a_2.b.
                if (!(endPosition == Long.MIN_VALUE || endPosition >= 0L)) {
                    valid = false;
                }
                k2.a_2.b(valid);
                builder.b = endPosition;
                boolean flag = defaults.c;
                builder.c = bundle.getBoolean(r0_2.i, flag);
                flag = defaults.d;
                builder.d = bundle.getBoolean(r0_2.j, flag);
                flag = defaults.e;
                builder.e = bundle.getBoolean(r0_2.k, flag);
                return new s0_2(builder);
            }
            case 7: {
                Uri uri = (Uri)bundle.getParcelable(p0_2.c);
                // The uri is required, and the null check happens before it is wrapped for p0_2.
                uri.getClass();
                com.facebook.internal.b0_2 holder = new com.facebook.internal.b0_2(uri);
                return new p0_2(holder);
            }
            case 6: {
                String id = bundle.getString(MediaItem.KEY_MEDIA_ID, "");
                id.getClass();
                Bundle playbackBundle = bundle.getBundle(MediaItem.KEY_LIVE_CONFIGURATION);
                // Each absent nested bundle falls back to a shared constant (w0_2.f, e1_2.I,
                // s0_2.m, y0_2.c) rather than to null.
                w0_2 playbackConfig = playbackBundle == null ? w0_2.f : (w0_2)w0_2.l.fromBundle(playbackBundle);
                Bundle metadataBundle = bundle.getBundle(MediaItem.KEY_MEDIA_METADATA);
                e1_2 metadata = metadataBundle == null ? e1_2.I : (e1_2)e1_2.q0.fromBundle(metadataBundle);
                Bundle rangeBundle = bundle.getBundle(MediaItem.KEY_CLIPPING_PROPERTIES);
                s0_2 range = rangeBundle == null ? s0_2.m : (s0_2)r0_2.l.fromBundle(rangeBundle);
                Bundle requestBundle = bundle.getBundle(MediaItem.KEY_REQUEST_METADATA);
                y0_2 request = requestBundle == null ? y0_2.c : (y0_2)y0_2.g.fromBundle(requestBundle);
                Bundle sourceBundle = bundle.getBundle(MediaItem.KEY_LOCAL_CONFIGURATION);
                x0_2 source = null;
                if (sourceBundle != null) {
                    // x0_2.p is itself an h_2, so this call re-enters fromBundle with that
                    // instance's kind. The result is cast to x0_2, which only the kind 11 branch
                    // returns, and any throwable propagates unchanged.
                    h_2 creator = x0_2.p;
                    r5.BundleValue created;
                    try {
                        created = creator.fromBundle(sourceBundle);
                    }
                    catch (Throwable throwable) {
                        throw throwable;
                    }
                    source = (x0_2)created;
                }
                // Only the local configuration can be null here; the other parts were filled with
                // their defaults above.
                return new MediaItem(id, range, source, playbackConfig, metadata, request);
            }
            case 5: {
                if (bundle.getInt(f2_2.a, -1) != 0) {
                    valid = false;
                }
                k2.a_2.b(valid);
                if (bundle.getBoolean(n0_2.e, false)) {
                    return new n0_2(bundle.getBoolean(n0_2.f, false));
                }
                return new n0_2();
            }
            case 4: {
                FormatBuilder builder = new FormatBuilder();
                if (bundle != null) {
                    ClassLoader classLoader = j2.f_2.class.getClassLoader();
                    // The class loader is set before any parcelable is read, so the l6.b_2, w5.DrmInitData
                    // and nested values can be unparcelled.
                    bundle.setClassLoader(classLoader);
                }
                String text = bundle.getString(m0_2.J);
                m0_2 defaults = m0_2.I;
                if (text == null) {
                    text = defaults.a;
                }
                builder.a = text;
                // From here on, the builder letters run one behind the defaults letters: builder.h
                // takes defaults.i, builder.i takes defaults.j, and so on.
                text = bundle.getString(m0_2.K);
                builder.b = text == null ? defaults.b : text;
                text = bundle.getString(m0_2.L);
                builder.c = text == null ? defaults.c : text;
                builder.d = bundle.getInt(m0_2.M, defaults.d);
                builder.e = bundle.getInt(m0_2.N, defaults.e);
                builder.f = bundle.getInt(m0_2.O, defaults.f);
                builder.g = bundle.getInt(m0_2.P, defaults.g);
                text = bundle.getString(m0_2.Q);
                builder.h = text == null ? defaults.i : text;
                l6.b_2 parcelable = (l6.b_2)bundle.getParcelable(m0_2.R);
                builder.i = parcelable == null ? defaults.j : parcelable;
                text = bundle.getString(m0_2.S);
                builder.j = text == null ? defaults.k : text;
                text = bundle.getString(m0_2.T);
                builder.k = text == null ? defaults.l : text;
                builder.l = bundle.getInt(m0_2.U, defaults.m);
                ArrayList list = new ArrayList<>();
                byte[] byteArray;
                // Indexed entries are read until the first missing key
                while ((byteArray = bundle.getByteArray(m0_2.V + '_' + Integer.toString(index, 36))) != null) {
                    list.add(byteArray);
                    ++index;
                }
                builder.m = list;
                builder.n = (w5.DrmInitData)bundle.getParcelable(m0_2.W);
                builder.o = bundle.getLong(m0_2.X, defaults.p);
                builder.p = bundle.getInt(m0_2.Y, defaults.q);
                builder.q = bundle.getInt(m0_2.Z, defaults.r);
                builder.r = bundle.getFloat(m0_2.a0, defaults.s);
                builder.s = bundle.getInt(m0_2.b0, defaults.t);
                builder.t = bundle.getFloat(m0_2.c0, defaults.u);
                builder.u = bundle.getByteArray(m0_2.d0);
                builder.v = bundle.getInt(m0_2.e0, defaults.w);
                Bundle nestedBundle = bundle.getBundle(m0_2.f0);
                // Color info is set only when its nested bundle is present; otherwise the builder
                // keeps its own value.
                if (nestedBundle != null) {
                    builder.w = (o7.ColorInfo)o7.ColorInfo.k.fromBundle(nestedBundle);
                }
                builder.x = bundle.getInt(m0_2.g0, defaults.y);
                builder.y = bundle.getInt(m0_2.h0, defaults.z);
                builder.z = bundle.getInt(m0_2.i0, defaults.A);
                builder.A = bundle.getInt(m0_2.j0, defaults.B);
                builder.B = bundle.getInt(m0_2.k0, defaults.C);
                builder.C = bundle.getInt(m0_2.l0, defaults.D);
                builder.D = bundle.getInt(m0_2.n0, defaults.E);
                builder.E = bundle.getInt(m0_2.o0, defaults.F);
                builder.F = bundle.getInt(m0_2.m0, defaults.G);
                return new m0_2(builder);
            }
            case 26: {
                Bundle itemBundle = bundle.getBundle(n2_2.u);
                // A missing item bundle falls back to the shared MediaItem.EMPTY.
                MediaItem item = itemBundle != null ? (MediaItem)MediaItem.CREATOR.fromBundle(itemBundle) : MediaItem.EMPTY;
                long startTime = bundle.getLong(n2_2.v, -9223372036854775807L);
                long windowStartTime = bundle.getLong(n2_2.w, -9223372036854775807L);
                long offsetTime = bundle.getLong(n2_2.x, -9223372036854775807L);
                boolean seekable = bundle.getBoolean(n2_2.y, false);
                boolean dynamic = bundle.getBoolean(n2_2.z, false);
                Bundle configBundle = bundle.getBundle(n2_2.A);
                // A missing live configuration gives null here, unlike kind 6, which uses the
                // shared w0_2.f.
                w0_2 config = configBundle != null ? (w0_2)w0_2.l.fromBundle(configBundle) : null;
                boolean placeholder = bundle.getBoolean(n2_2.B, false);
                long defaultPosition = bundle.getLong(n2_2.C, 0L);
                long duration = bundle.getLong(n2_2.D, -9223372036854775807L);
                int firstIndex = bundle.getInt(n2_2.E, 0);
                int lastIndex = bundle.getInt(n2_2.F, 0);
                long positionOffset = bundle.getLong(n2_2.G, 0L);
                n2_2 window = new n2_2();
                window.b(n2_2.s, item, null, startTime, windowStartTime, offsetTime, seekable, dynamic, config, defaultPosition, duration, firstIndex, lastIndex, positionOffset);
                // The placeholder flag is not among b's arguments, so it is written to field l
                // after b has filled in the rest.
                window.l = placeholder;
                return window;
            }
            case 25: 
        }
        String indexKey = m2_2.h;
        // The period index defaults to 0, the duration to the shared long fallback and the offset
        // to 0. Missing state falls back to w6.b_2.f.
        int position = bundle.getInt(indexKey, 0);
        long duration = bundle.getLong(m2_2.i, -9223372036854775807L);
        long offset = bundle.getLong(m2_2.j, 0L);
        boolean placeholder = bundle.getBoolean(m2_2.k, false);
        Bundle stateBundle = bundle.getBundle(m2_2.l);
        w6.b_2 state;
        if (stateBundle != null) {
            state = (w6.b_2)w6.b_2.l.fromBundle(stateBundle);
        } else {
            state = w6.b_2.f;
        }
        m2_2 period = new m2_2();
        // The first two arguments are passed as null, so the restored period carries no
        // identifiers from the bundle.
        period.j(null, null, position, duration, offset, state, placeholder);
        return period;
    }

    @Override
    public void invoke(Object object) {
        int kind = this.kind;
        PlayerListener listener = (PlayerListener)object;
        // Kind 2 leaves the switch and reports D with a new r5.PlayerException. Every other kind
        // calls E.
        switch (kind) {
            default: {
                listener.E();
                return;
            }
            case 2: 
        }
        // A new cause and a new PlayerException are built on every call, with the fixed value 2
        // and RadioPlayer.TIMEOUT_ERROR_CODE.
        androidx.fragment.app.r_2 cause = new androidx.fragment.app.r_2(1);
        listener.D(new r5.PlayerException(2, cause, r5.RadioPlayer.TIMEOUT_ERROR_CODE));
    }
}
