package com.galnero.spend.yw.user.ui.spellGroup.model;

import androidx.fragment.app.Fragment;

/**
 * One page of a tab bar: its fragment, its title and its position.
 */
public class TabSpellGroup {
    private Fragment fragment;
    private String keyword;
    private int index;

    public TabSpellGroup(Fragment fragment, String keyword, int index) {
        this.fragment = fragment;
        this.keyword = keyword;
        this.index = index;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getIndex() {
        return index;
    }
}
