package collections;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Comparator;

/**
 * Sorts an array of files into a new list.
 */
public final class ArraySorter {
    private ArraySorter() {
    }

    public static List<File> sort(File[] files, Comparator<? super File> comparator) {
        List<File> list = new ArrayList<>(Arrays.asList(files));
        list.sort(comparator);
        return list;
    }
}
