package comparators;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files oldest first, by last change, then by name.
 */
public final class FileOrderComparator<T extends File> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        int byTime = Long.compare(first.lastModified(), second.lastModified());
        return byTime != 0 ? byTime : first.getName().compareTo(second.getName());
    }
}
