package data;

import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;

/** Finds the storage a picked file or folder lives on and what it offers. */
public class FileSystem {

    /** What a picked place is called and how much room it has (-1 when the storage doesn't say). */
    public static class Info {
        public final String name;
        public final long availableBytes;

        public Info(String name, long availableBytes) {
            this.name = name;
            this.availableBytes = availableBytes;
        }
    }

    /** The storage of one kind of place. */
    public interface Store {
        Info getInfo(Uri uri);
    }

    /** Plain files: the folder's name and the free room of its disk. */
    public static final Store FILES = uri -> {
        File file = new File(uri.getPath());
        return new Info(file.getName(), file.getUsableSpace());
    };

    /** Places the system picker handed over: the document's name; the room is not known. */
    public static final Store DOCUMENTS = uri -> {
        String id = DocumentsContract.isTreeUri(uri)
                ? DocumentsContract.getTreeDocumentId(uri) : DocumentsContract.getDocumentId(uri);
        return new Info(id.substring(id.lastIndexOf(':') + 1), -1);
    };

    public Store forUri(Uri uri) {
        return "file".equals(uri.getScheme()) ? FILES : DOCUMENTS;
    }
}
