package org.immutables.javaslang.examples;

import javaslang.collection.Array;
import javaslang.collection.Map;
import javaslang.control.Option;

/**
 * A value with an Array, an optional name and a Map; see {@link ImmutableExampleMiscellaneousType}.
 */
public interface ExampleMiscellaneousType {
  Array<Integer> integers();

  /**
   * Filled through setValueName; withName takes the whole Option.
   */
  Option<String> name();

  Map<String,Integer> table();
}
