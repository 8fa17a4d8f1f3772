/*
 * Forwards EventListener callbacks to one of two static handlers chosen by a kind fixed at
 * construction. Kind 0 sends the PYPLHomeActivity target to PYPLHomeActivity.handleEvent, and kind
 * 1 sends the UpdateClientConfigListener target to MainPaysheetViewModel.handleEvent.
 */
package com.paypal.pyplcheckout.home.view.activities;

import com.paypal.pyplcheckout.events.EventListener;
import com.paypal.pyplcheckout.events.EventType;
import com.paypal.pyplcheckout.events.ResultData;
import com.paypal.pyplcheckout.home.view.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;

public final class EventDispatcher implements EventListener {

    public final int kind;

    private EventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public EventDispatcher(PYPLHomeActivity homeActivity) {
        this(0, homeActivity);
    }

    public EventDispatcher(UpdateClientConfigListener updateClientConfigListener) {
        this(1, updateClientConfigListener);
    }

    public final Object target;

    @Override // com.paypal.pyplcheckout.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.kind) {
            case 0:
                PYPLHomeActivity.handleEvent((PYPLHomeActivity) this.target, eventType, resultData);
                return;
            default:
                // Reached only with kind 1, since the two public constructors set 0 or 1. That
                // guarantees the target cast succeeds.
                MainPaysheetViewModel.handleEvent((UpdateClientConfigListener) this.target, eventType, resultData);
                return;
        }
    }
}
