package upcoming;

/** The home screen's upcoming row (HOME); here only the click handler's marker that MultiClickListener reads. */
public class UpcomingAdapter {

    public static class UpcomingClickHandler {
        public static int INIT_FLAG;
    }
}
