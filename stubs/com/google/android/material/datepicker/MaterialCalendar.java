package com.google.android.material.datepicker;

/** Stand-in for material's calendar view state: calendarSelector is the selector shown (1 days, 2 years), setSelector picks it. */
public class MaterialCalendar {

    public int calendarSelector = 1;

    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
