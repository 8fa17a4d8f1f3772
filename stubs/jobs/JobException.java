// Stand-in for the Vungle SDK's job internals (renamed; the SDK is not served): the types that
// jobs/DefaultJobCreator builds jobs from.
package jobs;

public class JobException extends Exception {
    public JobException(String message) {
        super(message);
    }
}
