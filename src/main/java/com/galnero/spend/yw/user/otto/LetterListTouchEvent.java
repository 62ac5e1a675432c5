package com.galnero.spend.yw.user.otto;

/**
 * Posted by LetterListView: the letter under the finger, or null when the touch ends.
 */
public class LetterListTouchEvent {
    String letter;

    public LetterListTouchEvent(String letter) {
        this.letter = letter;
    }

    public String getLetter() {
        return letter;
    }
}
