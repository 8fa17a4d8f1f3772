// Stand-in for the Smaato SDK's CheckedFunctionUtils (the SDK is not served), its composed steps under the
// obfuscated names the app's code calls: a applies before then after, b applies after then before. A checked
// failure comes out unchecked.
package com.smaato.sdk.video.fi;

public final class CheckedFunctionUtils {
    @SuppressWarnings("unchecked")
    public static Object a(CheckedFunction before, CheckedFunction after, Object value) {
        try {
            return after.apply(before.apply(value));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object b(CheckedFunction outer, CheckedFunction inner, Object value) {
        return a(inner, outer, value);
    }
}
