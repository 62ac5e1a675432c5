// Stand-in for LemonHello (net.lemonsoft.lemonhello.LemonHelloInfo), not served by any registry: what a dialog
// shows (icon, title, content, buttons, colours and sizes); show(context) opens it.
package net.lemonsoft.lemonhello;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class LemonHelloInfo {
    final String title;
    final String content;
    final String mark;
    final int markColor;
    Bitmap icon;
    int titleColor = 0xff000000;
    int titleFontSize = 17;
    int contentColor = 0xff333333;
    int contentFontSize = 14;
    int buttonFontSize = 16;
    final List<LemonHelloAction> actions = new ArrayList<>();

    LemonHelloInfo(String title, String content, String mark, int markColor) {
        this.title = title;
        this.content = content;
        this.mark = mark;
        this.markColor = markColor;
    }

    public LemonHelloInfo setIcon(Bitmap icon) {
        this.icon = icon;
        return this;
    }

    public LemonHelloInfo setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public LemonHelloInfo setTitleFontSize(int size) {
        titleFontSize = size;
        return this;
    }

    public LemonHelloInfo setContentColor(int contentColor) {
        this.contentColor = contentColor;
        return this;
    }

    public LemonHelloInfo setContentFontSize(int size) {
        contentFontSize = size;
        return this;
    }

    public LemonHelloInfo setButtonFontSize(int size) {
        buttonFontSize = size;
        return this;
    }

    public LemonHelloInfo addAction(LemonHelloAction action) {
        actions.add(action);
        return this;
    }

    public void show(Context context) {
        new LemonHelloView(context, this).show();
    }
}
