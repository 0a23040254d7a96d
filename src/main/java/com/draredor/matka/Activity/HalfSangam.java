package com.draredor.matka.Activity;

import android.view.View;

import app.listener.HalfSangamCallback;

import java.util.ArrayList;

/**
 * Half sangam bet: FullSangam's screen and request with an open digit in place of the open panna.
 * Its submit button is HalfSangamCallback, whose recharge dialog is DialogClickListener 2.
 */
public class HalfSangam extends FullSangam {

    @Override
    public String firstLabel() {
        return "Open Digit";
    }

    @Override
    public ArrayList<String> firstNumbers() {
        ArrayList<String> digits = new ArrayList<>();
        digits.add("Select Line");
        for (int i = 0; i <= 9; i++) {
            digits.add(String.valueOf(i));
        }
        return digits;
    }

    @Override
    public View.OnClickListener submitListener() {
        return new HalfSangamCallback(this);
    }
}
