package org.immutables.javaslang.examples;

import javaslang.collection.LinkedHashSet;

/**
 * A value holding one LinkedHashSet of integers; see {@link ImmutableExampleLinkedHashSetType}.
 */
public interface ExampleLinkedHashSetType {
  /**
   * Keeps insertion order and drops duplicates: adding 3, 1, 2 iterates 3, 1, 2.
   */
  LinkedHashSet<Integer> integers();
}
