// Stand-in for the Smaato SDK's StateMachine (the SDK is not served): a state, moved on by events through the
// transitions it was given.
package com.smaato.sdk.core.util;

import java.util.HashMap;
import java.util.Map;

public class StateMachine<E, S> {
    private final Map<S, Map<E, S>> transitions = new HashMap<>();
    private S state;

    public StateMachine(S initialState) {
        this.state = initialState;
    }

    public StateMachine<E, S> addTransition(E event, S from, S to) {
        transitions.computeIfAbsent(from, k -> new HashMap<>()).put(event, to);
        return this;
    }

    public synchronized void onEvent(E event) {
        Map<E, S> from = transitions.get(state);
        if (from != null && from.containsKey(event)) state = from.get(event);
    }

    public synchronized S getCurrentState() {
        return state;
    }
}
