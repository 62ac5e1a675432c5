/*
 * Carries activity display data on a BaseResponse typed with itself: a sign-in state with image
 * and URL strings, and a second int state with a list of image entries.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ActivityEntity extends BaseResponse<ActivityEntity> {

    /**
     * Int states read as 0 when never set, so within this class 0 cannot be told apart from a
     * missing value.
     */
    private int StateSignIn;
    private String SignInIMG;
    private String SignInURL;

    private int StateFoot;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<StateFootIMG> StateFootIMGList;

    public int getStateSignIn() {
        return StateSignIn;
    }

    public void setStateSignIn(int stateSignIn) {
        StateSignIn = stateSignIn;
    }

    public String getSignInIMG() {
        return SignInIMG;
    }

    public void setSignInIMG(String signInIMG) {
        SignInIMG = signInIMG;
    }

    public String getSignInURL() {
        return SignInURL;
    }

    public void setSignInURL(String signInURL) {
        SignInURL = signInURL;
    }

    public int getStateFoot() {
        return StateFoot;
    }

    public void setStateFoot(int stateFoot) {
        StateFoot = stateFoot;
    }

    public List<StateFootIMG> getStateFootIMGList() {
        return StateFootIMGList;
    }

    public void setStateFootIMGList(List<StateFootIMG> stateFootIMGList) {
        StateFootIMGList = stateFootIMGList;
    }

    /**
     * Static, so an entry can be created without an ActivityEntity; each entry wraps a single
     * image string.
     */
    public static class StateFootIMG implements Serializable{
        private String stateFootIMG;

        public String getStateFootIMG() {
            return stateFootIMG;
        }

        public void setStateFootIMG(String stateFootIMG) {
            this.stateFootIMG = stateFootIMG;
        }
    }

}
