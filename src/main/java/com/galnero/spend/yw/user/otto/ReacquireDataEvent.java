/*
 * Empty event type with no fields; its class is the whole message.
 */
package com.galnero.spend.yw.user.otto;

public class ReacquireDataEvent {


    public ReacquireDataEvent() {

    }
}
