/*
 * Plain holder for two String fields, Type and Value, whose setters store input unchanged.
 */
package com.galnero.spend.yw.user.bean;

public class JGBean {

    private String Type;
    private String Value;

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
