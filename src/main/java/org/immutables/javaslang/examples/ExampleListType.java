package org.immutables.javaslang.examples;

import javaslang.collection.List;

/**
 * A value holding one List of integers; see {@link ImmutableExampleListType}.
 */
public interface ExampleListType {
  /**
   * Keeps order and duplicates: adding 1, 2, then 3, 2 gives [1, 2, 3, 2].
   */
  List<Integer> integers();
}
