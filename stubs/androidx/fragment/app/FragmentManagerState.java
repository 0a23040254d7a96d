package androidx.fragment.app;

import java.util.ArrayDeque;

import support.CompositeDelegate;

/** Stand-in for the FragmentManager fields Delegate reads: launchedFragments pending requests (oldest first), fragmentStore the fragment store. */
public class FragmentManagerState {

    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final CompositeDelegate fragmentStore = new CompositeDelegate(0);
}
