package org.immutables.javaslang.examples;

import javaslang.collection.Map;

/**
 * A value holding one Map from String to Integer; see {@link ImmutableExampleMapType}.
 */
public interface ExampleMapType {
  /**
   * A later put for the same key replaces the earlier value.
   */
  Map<String,Integer> integers();
}
