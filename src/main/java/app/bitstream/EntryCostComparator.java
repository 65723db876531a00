/*
 * Orders path states by ascending accumulated bit count, so the cheapest path sorts first; any
 * object that is not a PathState causes a ClassCastException.
 */
package app.bitstream;

import java.util.Comparator;

public class EntryCostComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        PathState a = (PathState) o1;
        PathState b = (PathState) o2;
        return a.bits - b.bits;
    }

    public EntryCostComparator(CostTables tables) {}
  }
