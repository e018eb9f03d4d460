package org.immutables.javaslang.examples;

import javaslang.collection.Multimap;

/**
 * A value holding one Multimap from String to Integer; see {@link ImmutableExampleMultimapType}.
 */
public interface ExampleMultimapType {
  /**
   * Several values per key, each key-value pair held once.
   */
  Multimap<String,Integer> integers();
}
