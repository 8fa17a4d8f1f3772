// Stand-in for the PayPal native checkout SDK's UpdateClientConfigListener (not served): the paysheet's config listener.
package com.paypal.pyplcheckout.home.view.interfaces;

public interface UpdateClientConfigListener {
}
