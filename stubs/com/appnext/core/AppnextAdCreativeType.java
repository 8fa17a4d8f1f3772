// Stand-in for the Appnext SDK's creative types (the SDK is not served).
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC, VIDEO
}
