// Stand-in for Facebook Audience Network's Ad (the SDK is not served): what its listeners are told about.
package com.facebook.ads;

public interface Ad {
}
