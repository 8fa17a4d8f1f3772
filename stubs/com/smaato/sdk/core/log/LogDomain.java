// Stand-in for the Smaato SDK's LogDomain (the SDK is not served).
package com.smaato.sdk.core.log;

public enum LogDomain {
    AD, CORE, REWARDED
}
