// Stands in for g6.k0_2, an outside type that MultiLiveDataPoster (kind 3) posts as it comes;
// no registry serves it and no member of it is called.
package g6;

public class k0_2 {
}
