package r5;

/**
 * Display metadata of an item (title, artist, album...); I is the empty one. J to p0 are the Bundle
 * keys of its values (in the order of MetadataBuilder: J to P title to description, Q and R the
 * ratings, S artwork data, l0 its type, T artwork address, U to W track number, total tracks and
 * folder type, o0 browsable, X playable, Y to d0 recording and release dates, e0 to g0 writer,
 * composer and conductor, h0 and i0 disc number and count, j0 genre, k0 compilation, m0 station, n0
 * media type, p0 extras); q0 rebuilds metadata from its Bundle.
 */
public final class e1_2 implements BundleValue {

    public static final e1_2 I = new e1_2(new MetadataBuilder());

    public static final String J = "title";
    public static final String K = "artist";
    public static final String L = "album_title";
    public static final String M = "album_artist";
    public static final String N = "display_title";
    public static final String O = "subtitle";
    public static final String P = "description";
    public static final String Q = "user_rating";
    public static final String R = "overall_rating";
    public static final String S = "artwork_data";
    public static final String T = "artwork_uri";
    public static final String U = "track_number";
    public static final String V = "total_track_count";
    public static final String W = "folder_type";
    public static final String X = "is_playable";
    public static final String Y = "recording_year";
    public static final String Z = "recording_month";
    public static final String a0 = "recording_day";
    public static final String b0 = "release_year";
    public static final String c0 = "release_month";
    public static final String d0 = "release_day";
    public static final String e0 = "writer";
    public static final String f0 = "composer";
    public static final String g0 = "conductor";
    public static final String h0 = "disc_number";
    public static final String i0 = "total_disc_count";
    public static final String j0 = "genre";
    public static final String k0 = "compilation";
    public static final String l0 = "artwork_data_type";
    public static final String m0 = "station";
    public static final String n0 = "media_type";
    public static final String o0 = "is_browsable";
    public static final String p0 = "extras";

    public static final BundleValueCreator q0 = new com.applovin.exoplayer2.a.h_2(15);

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final CharSequence displayTitle;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final f2_2 userRating;
    public final f2_2 overallRating;
    public final byte[] artworkData;
    public final Integer artworkDataType;
    public final android.net.Uri artworkUri;
    public final Integer trackNumber;
    public final Integer totalTrackCount;
    public final Integer folderType;
    public final Boolean isBrowsable;
    public final Boolean isPlayable;
    public final Integer recordingYear;
    public final Integer recordingMonth;
    public final Integer recordingDay;
    public final Integer releaseYear;
    public final Integer releaseMonth;
    public final Integer releaseDay;
    public final CharSequence writer;
    public final CharSequence composer;
    public final CharSequence conductor;
    public final Integer discNumber;
    public final Integer totalDiscCount;
    public final CharSequence genre;
    public final CharSequence compilation;
    public final CharSequence station;
    public final Integer mediaType;
    public final android.os.Bundle extras;

    public e1_2(MetadataBuilder builder) {
        this.title = builder.a;
        this.artist = builder.b;
        this.albumTitle = builder.c;
        this.albumArtist = builder.d;
        this.displayTitle = builder.e;
        this.subtitle = builder.f;
        this.description = builder.g;
        this.userRating = builder.h;
        this.overallRating = builder.i;
        this.artworkData = builder.j;
        this.artworkDataType = builder.k;
        this.artworkUri = builder.l;
        this.trackNumber = builder.m;
        this.totalTrackCount = builder.n;
        this.folderType = builder.o;
        this.isBrowsable = builder.p;
        this.isPlayable = builder.q;
        this.recordingYear = builder.r;
        this.recordingMonth = builder.s;
        this.recordingDay = builder.t;
        this.releaseYear = builder.u;
        this.releaseMonth = builder.v;
        this.releaseDay = builder.w;
        this.writer = builder.x;
        this.composer = builder.y;
        this.conductor = builder.z;
        this.discNumber = builder.A;
        this.totalDiscCount = builder.B;
        this.genre = builder.C;
        this.compilation = builder.D;
        this.station = builder.E;
        this.mediaType = builder.F;
        this.extras = builder.G;
    }
}
