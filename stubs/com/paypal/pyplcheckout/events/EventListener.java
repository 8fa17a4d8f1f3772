// Stand-in for the PayPal native checkout SDK's EventListener (not served): receives the checkout's events.
package com.paypal.pyplcheckout.events;

public interface EventListener {
    void onEvent(EventType eventType, ResultData resultData);
}
