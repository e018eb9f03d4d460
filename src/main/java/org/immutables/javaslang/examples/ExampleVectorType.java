package org.immutables.javaslang.examples;

import javaslang.collection.Vector;

/**
 * A value holding one Vector of integers; see {@link ImmutableExampleVectorType}.
 */
public interface ExampleVectorType {
  /**
   * Appended in order; toString shows the Vector, e.g. Vector(3, 1, 3).
   */
  Vector<Integer> integers();
}
