package androidx.fragment.app;

/** Stand-in for the fragment library's special-effects operation: a() cancels it. */
public class P_2 {

    public boolean canceled;

    public void a() {
        canceled = true;
    }
}
