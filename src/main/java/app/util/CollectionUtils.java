package app.util;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import collections.CollectionsBase;

public class CollectionUtils extends CollectionsBase {
  /**
   * Only a Collection reports its size, and other iterables are not walked but get defaultSize.
   */
  public static final int sizeOf(Iterable iterable, int defaultSize) {
    return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
  }

  /**
   * An empty list becomes the shared empty list and a one-item list a singleton; longer lists are
   * returned as they are.
   */
  public static final <T> List<T> optimizeReadOnlyList(List<T> list) {
    switch (list.size()) {
      case 0:
        return Collections.emptyList();
      case 1:
        return Collections.singletonList(list.get(0));
      default:
        return list;
    }
  }
}
