// Stand-in for the Smaato SDK's VAST Verification element (the SDK is not served): the child elements its parser read.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Verification {
    public final List<Object> elements;

    private Verification(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    public static final class Builder {
        public final List<Object> elements = new ArrayList<>();

        public Verification build() {
            return new Verification(new ArrayList<>(elements));
        }
    }
}
