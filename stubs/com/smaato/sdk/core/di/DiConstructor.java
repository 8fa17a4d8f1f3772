// Stand-in for the Smaato SDK's DiConstructor (the SDK is not served): a type only.
package com.smaato.sdk.core.di;

public final class DiConstructor {
}
