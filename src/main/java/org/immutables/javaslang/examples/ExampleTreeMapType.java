package org.immutables.javaslang.examples;

import javaslang.collection.TreeMap;

/**
 * A value holding one TreeMap from String to Integer; see {@link ImmutableExampleTreeMapType}.
 */
public interface ExampleTreeMapType {
  /**
   * Keys are sorted whatever the source order; a repeated key keeps its last value.
   */
  TreeMap<String, Integer> integers();
}
