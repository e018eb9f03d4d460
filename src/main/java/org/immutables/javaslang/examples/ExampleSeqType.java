package org.immutables.javaslang.examples;

import javaslang.collection.Seq;

/**
 * A value holding one Seq of integers; see {@link ImmutableExampleSeqType}.
 */
public interface ExampleSeqType {
  /**
   * Additions are appended in order and compare equal to an Array.
   */
  Seq<Integer> integers();
}
