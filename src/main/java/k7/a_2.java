package k7;

/** An analytics connector handed to the deferred proxy c8.a_2 once it is available. */
public interface a_2 {
}
