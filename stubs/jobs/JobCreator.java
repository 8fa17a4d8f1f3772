// Stand-in for the Vungle SDK's job internals (renamed; the SDK is not served): the types that
// jobs/DefaultJobCreator builds jobs from.
package jobs;

public interface JobCreator {
    Job create(String tag) throws JobException;
}
