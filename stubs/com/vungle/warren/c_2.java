// Stand-in for a Vungle SDK settings type under its obfuscated name c (the SDK is not served);
// nothing is called on it.
package com.vungle.warren;

public class c_2 {
}
