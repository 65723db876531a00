package app.util;

import java.util.Collection;

import collections.CollectionsBase;

public class CollectionUtils extends CollectionsBase {
  /**
   * Only a Collection reports its size, and other iterables are not walked but get defaultSize.
   */
  public static final int sizeOf(Iterable iterable, int defaultSize) {
    return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
  }
}
