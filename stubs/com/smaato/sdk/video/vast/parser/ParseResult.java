// Stand-in for the Smaato SDK's VAST ParseResult (the SDK is not served): the value read (null when none) and the
// errors met.
package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;
import java.util.List;

public final class ParseResult<T> {
    public final T value;
    public final List<Exception> errors;

    public ParseResult(T value, List<Exception> errors) {
        this.value = value;
        this.errors = new ArrayList<>(errors);
    }

    /** Adds the value read, if any, to a parent's elements and the errors to the parent's errors. */
    @SuppressWarnings("unchecked")
    static void collect(List<Object> elements, List errors, ParseResult result) {
        if (result.value != null) elements.add(result.value);
        errors.addAll(result.errors);
    }
}
