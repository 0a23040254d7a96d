package com.google.android.material.datepicker;

import android.widget.Button;

/** Stand-in for material's date picker dialog: confirmButton is its confirm button. */
public class MaterialDatePicker {

    public Button confirmButton;
}
