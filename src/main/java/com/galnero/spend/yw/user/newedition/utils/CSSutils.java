package com.galnero.spend.yw.user.newedition.utils;

/**
 * Style rules for the rich-text (editor) HTML of notices, messages, FAQ answers and goods details:
 * callers insert CSS just before the page's "</style>". Pictures fit the screen width and the
 * editor's alignment classes take effect.
 */
public class CSSutils {

    public static final String CSS = "body{margin:0;padding:8px;font-size:15px;color:#333333;word-wrap:break-word;}"
            + "img{max-width:100%;height:auto;}"
            + "p{margin:0;line-height:1.6;}"
            + ".ql-align-center{text-align:center;}"
            + ".ql-align-right{text-align:right;}"
            + ".ql-align-justify{text-align:justify;}";
}
