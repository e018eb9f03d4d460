package org.immutables.javaslang.examples;

import javaslang.collection.Stack;

/**
 * A value holding one Stack of integers; see {@link ImmutableExampleStackType}.
 */
public interface ExampleStackType {
  /**
   * Last push is on top, but setIterableIntegers puts the first element on top.
   */
  Stack<Integer> integers();
}
