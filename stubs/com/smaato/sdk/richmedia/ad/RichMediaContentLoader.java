// Stand-in for the Smaato SDK's rich media content loader (the SDK is not served): a(content, request) is the flow
// that loads the content into a new web view and gives the view once loaded.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public interface RichMediaContentLoader {
    Flow<RichMediaWebView> a(String content, ApiAdRequest request);
}
