package com.galnero.spend.yw.user.otto;

/**
 * Carries the touched index letter, or null when the touch ends.
 */
public class LetterListTouchEvent {
    private String letter;

    public LetterListTouchEvent(String letter) {
        this.letter = letter;
    }

    public String getLetter() {
        return letter;
    }
}
