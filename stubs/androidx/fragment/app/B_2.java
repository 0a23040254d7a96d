package androidx.fragment.app;

/** Stand-in for the fragment library's record of a fragment that launched a request: b is its internal name. */
public class B_2 {

    public final String b;

    public B_2(String who) {
        this.b = who;
    }
}
