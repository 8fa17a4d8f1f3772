// Stand-in for the Smaato SDK's net Callback (the SDK is not served).
package com.smaato.sdk.net;

import java.io.IOException;

public interface Callback {
    void onResponse(f_2 call, Response response);

    void onFailure(f_2 call, IOException error);
}
