// Stand-in for Room's query logging statement under the obfuscated name the app's code calls (room-runtime 2.3.0
// has no such class): a hands a query and its arguments to the database's QueryCallback.
package androidx.room;

import java.util.List;

public class g_2 {
    public final Callback a;

    public g_2(RoomDatabase.QueryCallback queryCallback) {
        this.a = new Callback(queryCallback);
    }

    public static final class Callback {
        private final RoomDatabase.QueryCallback queryCallback;

        Callback(RoomDatabase.QueryCallback queryCallback) {
            this.queryCallback = queryCallback;
        }

        @SuppressWarnings("unchecked")
        public void a(String sql, List args) {
            queryCallback.onQuery(sql, args);
        }
    }
}
