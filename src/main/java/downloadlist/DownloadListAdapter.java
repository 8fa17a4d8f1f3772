package downloadlist;

import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;

/**
 * The download list's rows and what a click on them hands to the list's screen: a row's action, its
 * remove button and the items of its menu (running and finished downloads).
 */
public class DownloadListAdapter {

    public interface ItemListener {
        void onDownloadAction(DownloadItem item);
    }

    public interface RemoveListener {
        void onRemoveAction(DownloadItem item);
    }

    public interface ItemMenuListener {
        void onMenuAction(int itemId, DownloadItem item);
    }

    public interface FinishedItemMenuListener {
        void onMenuAction(int itemId, DownloadItem item);
    }

    /** The row of a download. */
    public static class ItemHolder {
        public static int typeId = 0;
    }

    /** The row of a download that can be removed. */
    public static class RemoveHolder {
        public static int typeId = 1;
    }
}
