package f6;

/** Base of the sequence helper class of the Kotlin library pieces (sequences.IteratorSequences). */
public class a9_2 {
}
