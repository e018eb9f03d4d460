package org.immutables.javaslang.examples;

import javaslang.collection.TreeSet;

/**
 * A value holding one TreeSet of integers; see {@link ImmutableExampleTreeSetType}.
 */
public interface ExampleTreeSetType {
  /**
   * Kept sorted without duplicates: 5, then 4, 1, 4 gives 1, 4, 5.
   */
  TreeSet<Integer> integers();
}
