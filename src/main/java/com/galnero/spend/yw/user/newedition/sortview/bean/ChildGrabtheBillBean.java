/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.galnero.spend.yw.user.newedition.sortview.bean;

public class ChildGrabtheBillBean {
}
