// Stand-in for the Vungle SDK's API client type (the SDK is not served); nothing is called on it.
package com.vungle.warren;

public class VungleApiClient {
}
