package org.immutables.javaslang.examples;

import javaslang.collection.SortedSet;

/**
 * A value holding one SortedSet of integers; see {@link ImmutableExampleSortedSetType}.
 */
public interface ExampleSortedSetType {
  /**
   * Kept sorted without duplicates: 3, then 1, 2, 1 gives 1, 2, 3.
   */
  SortedSet<Integer> integers();
}
