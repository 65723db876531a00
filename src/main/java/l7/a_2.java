package l7;

/** An analytics connector handed to the deferred proxy c8.b_2 once it is available. */
public interface a_2 {
}
