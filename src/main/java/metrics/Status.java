package metrics;

/** The status of a metrics request, by its HTTP code. */
public class Status {
    public final int code;

    private Status(int code) {
        this.code = code;
    }

    public static Status forCode(int code) {
        return new Status(code);
    }
}
