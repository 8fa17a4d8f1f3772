// Stand-in for the PayPal native checkout SDK's paysheet view model (not served). The stand-in has no paysheet and no
// client config to update, so handleEvent(listener, type, data), the name the app's code calls, takes the event and
// changes nothing.
package com.paypal.pyplcheckout.home.viewmodel;

import com.paypal.pyplcheckout.events.EventType;
import com.paypal.pyplcheckout.events.ResultData;
import com.paypal.pyplcheckout.home.view.interfaces.UpdateClientConfigListener;

public final class MainPaysheetViewModel {
    private MainPaysheetViewModel() {
    }

    public static void handleEvent(UpdateClientConfigListener listener, EventType eventType, ResultData resultData) {
    }
}
