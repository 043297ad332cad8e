// Stand-in for androidx.fragment.app.Fragment (AndroidX) under its scrambled name s_2, the base the app's search and list fragments extend.
package androidx.fragment.app;

/**
 * The same fragment as {@link Fragment}; the app's fragments that name {@code s_2} override the
 * scrambled lifecycle names ({@code v}, {@code u}, {@code D}, {@code E}).
 */
public class s_2 extends Fragment {
}
