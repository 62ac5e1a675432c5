package com.galnero.spend.yw.user.newedition.bean;

/**
 * One item of the Taobao function grid: the material id its goods list asks for, its name and its
 * icon (a drawable resource id).
 */
public class TaoBaoFunctionEntity {

    private int code;
    private String name;
    private int icon;

    public TaoBaoFunctionEntity(int code, String name, int icon) {
        this.code = code;
        this.name = name;
        this.icon = icon;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
