// Stand-in for the PayPal native checkout SDK's BaseApi (not served): an API call is the request it builds.
package com.paypal.pyplcheckout.services.api;

import okhttp3.Request;

public abstract class BaseApi {
    public abstract Request createService();
}
