package repository;

/** The yes or no outcome of a playlist action. */
public interface ActionListener {
    void onPositive();

    void onNegative();
}
