package androidx.fragment.app;

/** Stand-in for the fragment library's record of a fragment that launched a request: who is its internal name. */
public class LaunchedFragmentInfo {

    public final String who;

    public LaunchedFragmentInfo(String who) {
        this.who = who;
    }
}
