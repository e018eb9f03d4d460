package org.immutables.javaslang.examples;

import javaslang.collection.Queue;

/**
 * A value holding one Queue of integers; see {@link ImmutableExampleQueueType}.
 */
public interface ExampleQueueType {
  /**
   * The first enqueued element is the head: enqueue 1, 2, 3 peeks 1.
   */
  Queue<Integer> integers();
}
