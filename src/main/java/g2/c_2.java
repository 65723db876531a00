package g2;

/** Dropped events of the transport pieces; a_2 is why they were dropped. */
public final class c_2 {
    public enum a_2 {
        MAX_RETRIES_REACHED(4);

        /** The number stored in log_event_dropped.reason. */
        public final int number;

        a_2(int number) {
            this.number = number;
        }
    }
}
