package r5;

/**
 * Builder of display metadata (e1_2): a title, b artist, c album, d album artist,
 * e display title, f subtitle, g description, h user rating, i overall rating, j artwork data,
 * k artwork data type, l artwork address, m track number, n total track count, o folder type,
 * p browsable, q playable, r to t recording year, month and day, u to w release year, month and
 * day, x writer, y composer, z conductor, A disc number, B total disc count, C genre,
 * D compilation, E station, F media type, G extras. Unset values are null.
 */
public final class MetadataBuilder {

    public CharSequence a;
    public CharSequence b;
    public CharSequence c;
    public CharSequence d;
    public CharSequence e;
    public CharSequence f;
    public CharSequence g;
    public f2_2 h;
    public f2_2 i;
    public byte[] j;
    public Integer k;
    public android.net.Uri l;
    public Integer m;
    public Integer n;
    public Integer o;
    public Boolean p;
    public Boolean q;
    public Integer r;
    public Integer s;
    public Integer t;
    public Integer u;
    public Integer v;
    public Integer w;
    public CharSequence x;
    public CharSequence y;
    public CharSequence z;
    public Integer A;
    public Integer B;
    public CharSequence C;
    public CharSequence D;
    public CharSequence E;
    public Integer F;
    public android.os.Bundle G;

    public e1_2 build() {
        return new e1_2(this);
    }
}
