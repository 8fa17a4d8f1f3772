package data;

import android.net.Uri;
import android.provider.DocumentsContract;

/** Where downloads are saved: the paths and storages of the places picked for them. */
public class DownloadRepository {
    public final FileSystem fileSystem = new FileSystem();

    /** The place as the user reads it: a file's path, or the picked document's id. */
    public String getPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return DocumentsContract.isTreeUri(uri)
                ? DocumentsContract.getTreeDocumentId(uri) : DocumentsContract.getDocumentId(uri);
    }
}
