package com.draredor.matka.Activity;

import android.view.View;

import app.listener.HalfSangamCallback;

import java.util.ArrayList;
import java.util.Arrays;

/** Half sangam bet: FullSangam with an open digit in place of the open panna (HalfSangamCallback). */
public class HalfSangam extends FullSangam {

    @Override
    public ArrayList<String> firstNumbers() {
        // The open side is a single digit 0–9 after the "Select Line" heading. The close side
        // keeps the panna list.
        return new ArrayList<>(Arrays.asList("Select Line", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"));
    }

    @Override
    public View.OnClickListener submitListener() {
        return new HalfSangamCallback(this);
    }
}
