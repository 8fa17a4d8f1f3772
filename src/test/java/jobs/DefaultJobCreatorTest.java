/*
 * Checks that DefaultJobCreator.create picks a job class from the tag passed in, and that an empty
 * or unmatched tag throws JobException with a fixed message.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultJobCreatorTest {
    /**
     * All nine constructor arguments are null; the tests check only which job type create returns
     * or which message it throws.
     */
    private final DefaultJobCreator creator =
            new DefaultJobCreator(null, null, null, null, null, null, null, null, null);

    @Test
    public void tagPrefixChoosesTheJob() throws Exception {
        assertTrue(creator.create("sc.i.ping") instanceof PingJob);
        assertTrue(creator.create("sc.d") instanceof DownloadJob);
        assertTrue(creator.create("sc.b") instanceof BootJob);
        assertTrue(creator.create("any") instanceof AdJob);
        assertTrue(creator.create("j1") instanceof ClearJob);
    }

    @Test
    public void emptyOrUnknownTagIsRefused() {
        // An empty tag gets the same "Job tag is null" message as the check's name suggests for
        // null.
        assertEquals("Job tag is null", assertThrows(JobException.class, () -> creator.create("")).getMessage());
        assertEquals("Unknown Job Type x", assertThrows(JobException.class, () -> creator.create("x")).getMessage());
    }
}
