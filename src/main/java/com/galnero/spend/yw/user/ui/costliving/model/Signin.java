package com.galnero.spend.yw.user.ui.costliving.model;

/**
 * One day cell of the sign-in calendar: label string, status icon and day number.
 */
public class Signin {
    private int nameResId;
    private int imageResId;
    private int day;

    public Signin(int nameResId, int imageResId, int day) {
        this.nameResId = nameResId;
        this.imageResId = imageResId;
        this.day = day;
    }

    public int getNameResId() {
        return nameResId;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getDay() {
        return day;
    }
}
