package com.google.android.material.datepicker;

/** Stand-in for material's calendar view state: W is the selector shown (1 days, 2 years), C picks it. */
public class j_2 {

    public int W = 1;

    public void C(int selector) {
        W = selector;
    }
}
