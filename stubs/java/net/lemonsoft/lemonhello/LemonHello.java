// Stand-in for LemonHello (net.lemonsoft.lemonhello.LemonHello), not served by any registry: dialog descriptions
// of a kind (success, warning), shown with LemonHelloInfo.show(context).
package net.lemonsoft.lemonhello;

public class LemonHello {
    public static LemonHelloInfo getSuccessHello(String title, String content) {
        return new LemonHelloInfo(title, content, "✓", 0xff4cd964);
    }

    public static LemonHelloInfo getWarningHello(String title, String content) {
        return new LemonHelloInfo(title, content, "!", 0xffff9500);
    }
}
