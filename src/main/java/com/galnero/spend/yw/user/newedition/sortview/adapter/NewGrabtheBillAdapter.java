/*
 * Declares an empty class with no fields or methods.
 */
package com.galnero.spend.yw.user.newedition.sortview.adapter;

public class NewGrabtheBillAdapter {

}
