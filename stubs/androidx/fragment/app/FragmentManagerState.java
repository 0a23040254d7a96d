package androidx.fragment.app;

import java.util.ArrayDeque;

import support.CompositeDelegate;

/**
 * Stand-in for the FragmentManager fields the permission-result callback reads (not public in the
 * fragment library): w queues the fragments that asked for a result, oldest first; c is the
 * fragment store.
 */
public class FragmentManagerState {

    public final ArrayDeque<B_2> w = new ArrayDeque<>();
    public final CompositeDelegate c = new CompositeDelegate(0);
}
