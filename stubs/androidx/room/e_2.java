// Stand-in for Room's invalidation tracker under the obfuscated name the app's code calls (room-runtime 2.3.0 has
// no such class): f tells whether it is set up; h is its observed table tracker (b the tables' trigger states, d
// whether they need a sync).
package androidx.room;

public class e_2 {
    public boolean f;
    public final b_2 h = new b_2(0);

    public static final class b_2 {
        public final boolean[] b;
        public boolean d;

        public b_2(int tableCount) {
            this.b = new boolean[tableCount];
        }
    }
}
