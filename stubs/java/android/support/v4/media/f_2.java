// Stand-in for a small library holder class that the app's image loaders receive under the scrambled name android.support.v4.media.f_2.
package android.support.v4.media;

/**
 * Holds the object that made it and the kind it was made for; the loaders that receive it keep
 * it as their source.
 */
public class f_2 {

    public final Object owner;
    public final int kind;

    public f_2() {
        this(null, 0);
    }

    public f_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
