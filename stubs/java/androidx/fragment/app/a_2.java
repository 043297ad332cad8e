// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX) under its scrambled name a_2.
package androidx.fragment.app;

/**
 * The same transaction as {@link BackStackRecord}.
 */
public class a_2 extends BackStackRecord {

    public a_2(o0_2 manager) {
        super(manager);
    }
}
