// Stand-in for the Smaato SDK's Flow (the SDK is not served): a cold stream of values that runs its source for
// each subscriber, with the operators the app's code chains (map, switchIfError, doOnError).
package com.smaato.sdk.flow;

public abstract class Flow<T> {
    public abstract void subscribe(Emitter<? super T> emitter);

    public static <T> Flow<T> create(Action1<Emitter<? super T>> source) {
        return new Flow<T>() {
            @Override
            public void subscribe(Emitter<? super T> emitter) {
                source.invoke(emitter);
            }
        };
    }

    public static <T> Flow<T> error(Throwable error) {
        return create(emitter -> emitter.onError(error));
    }

    public <R> Flow<R> map(Function1<? super T, ? extends R> function) {
        Flow<T> upstream = this;
        return create(emitter -> upstream.subscribe(new Forward<T, R>(emitter) {
            @Override
            public void onNext(T value) {
                R mapped;
                try {
                    mapped = function.apply(value);
                } catch (Exception e) {
                    emitter.onError(e);
                    return;
                }
                emitter.onNext(mapped);
            }
        }));
    }

    public Flow<T> switchIfError(Function1<? super Throwable, ? extends Flow<? extends T>> function) {
        Flow<T> upstream = this;
        return create(emitter -> upstream.subscribe(new Forward<T, T>(emitter) {
            @Override
            public void onNext(T value) {
                emitter.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                Flow<? extends T> next;
                try {
                    next = function.apply(error);
                } catch (Exception e) {
                    emitter.onError(e);
                    return;
                }
                next.subscribe(emitter);
            }
        }));
    }

    public Flow<T> doOnError(Action1<? super Throwable> action) {
        Flow<T> upstream = this;
        return create(emitter -> upstream.subscribe(new Forward<T, T>(emitter) {
            @Override
            public void onNext(T value) {
                emitter.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                action.invoke(error);
                emitter.onError(error);
            }
        }));
    }

    private abstract static class Forward<T, R> implements Emitter<T> {
        final Emitter<? super R> downstream;

        Forward(Emitter<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
