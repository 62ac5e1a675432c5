// Part of the stand-in API server (see StubServer): reads what the app encodes with com.zjh.encrypt.Encrypt
// (the "token" header, the register body, password digests) with that same class, found on the class path
// (its stand-in is stubs/java/com/zjh/encrypt). Called by reflection so the server builds without it.
package stubs.server;

import java.lang.reflect.Method;

final class Crypto {

    /** new Encrypt().name(arg) as text, or null when the class or method is absent or refuses the input. */
    static String call(String name, String arg) {
        try {
            Class<?> c = Class.forName("com.zjh.encrypt.Encrypt");
            Method m = c.getMethod(name, String.class);
            Object r = m.invoke(c.getDeclaredConstructor().newInstance(), arg);
            return r == null ? null : r.toString();
        } catch (Throwable e) {
            return null;
        }
    }

    /** True when sent is the plain password as the app encodes it with enc ("EncodePassword"/"EncodePassword2"). */
    static boolean matches(String sent, String plain, String enc) {
        if (plain == null || plain.isEmpty() || sent == null || sent.isEmpty()) return false;
        String e = call(enc, plain);
        return sent.equals(e);
    }
}
