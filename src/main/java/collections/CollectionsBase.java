package collections;

/** Base of the collection helper class of the Kotlin library pieces (app.util.CollectionUtils). */
public class CollectionsBase {
}
