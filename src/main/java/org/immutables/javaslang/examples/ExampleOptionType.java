package org.immutables.javaslang.examples;

import javaslang.control.Option;

/**
 * A value holding an optional integer; see {@link ImmutableExampleOptionType}.
 */
public interface ExampleOptionType {
  /**
   * Setting null or calling unsetOptionalInteger both leave Option.none().
   */
  Option<Integer> optionalInteger();
}
