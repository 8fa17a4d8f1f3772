// Stand-in for the Smaato SDK's Either (the SDK is not served): a value on the left or an error on the right.
package com.smaato.sdk.core.util;

public final class Either<L, R> {
    private final L left;
    private final R right;

    private Either(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(Objects.requireNonNull(value), null);
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Either<>(null, Objects.requireNonNull(value));
    }

    public L left() {
        return left;
    }

    public R right() {
        return right;
    }
}
