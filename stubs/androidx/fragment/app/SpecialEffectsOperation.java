package androidx.fragment.app;

/** Stand-in for the fragment library's special-effects operation: cancel() cancels it. */
public class SpecialEffectsOperation {

    public boolean canceled;

    public void cancel() {
        canceled = true;
    }
}
