package com.google.android.material.datepicker;

import android.widget.Button;

/** Stand-in for material's date picker dialog: s0 is its confirm button. */
public class k_2 {

    public Button s0;
}
