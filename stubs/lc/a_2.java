// Stand-in for the Vungle SDK's exception class under its obfuscated name lc.a (the SDK is not served).
package lc;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
