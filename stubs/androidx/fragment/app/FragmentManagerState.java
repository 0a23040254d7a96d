package androidx.fragment.app;

import java.util.ArrayDeque;

import support.CompositeDelegate;

/** Stand-in for the FragmentManager fields Delegate reads: w pending requests (oldest first), c the fragment store. */
public class FragmentManagerState {

    public final ArrayDeque<B_2> w = new ArrayDeque<>();
    public final CompositeDelegate c = new CompositeDelegate(0);
}
