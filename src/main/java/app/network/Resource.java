/*
 * Immutable result wrapper that pairs a Status with optional data and a message. success leaves
 * the message null, while error keeps both the message and any partial data.
 */
package app.network;

public class Resource<T> {

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    public final Status status;
    public final T      data;
    public final String message;

    public Resource(Status status, T data, String message) {
        this.status  = status;
        this.data    = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String errorMessage, T data) {
        return new Resource<>(Status.ERROR, data, errorMessage);
    }
}
