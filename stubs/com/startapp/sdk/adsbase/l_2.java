// Stand-in for an obfuscated StartApp helper (the SDK is not served) that the paging sources use to
// step a page key back: a(page, step) is page - step.
package com.startapp.sdk.adsbase;

public final class l_2 {
    private l_2() {
    }

    public static Integer a(int page, int step) {
        return page - step;
    }
}
