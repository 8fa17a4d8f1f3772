// Stand-in for the Smaato SDK's KeyValuePairs (the SDK is not served): targeting keys with their values.
package com.smaato.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyValuePairs {
    public final Map<String, String> values = new LinkedHashMap<>();
}
