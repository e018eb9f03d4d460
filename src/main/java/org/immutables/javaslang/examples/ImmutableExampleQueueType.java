/*
 * Wraps one first-in, first-out queue of integers as an immutable value. It is built through the
 * nested Builder or copied from another implementation of the interface. Each Builder call
 * replaces the stored persistent queue with a new one, and build hands it to the private
 * constructor. withIntegers derives changed instances. Equality, hashing and text come from the
 * queue.
 */
package org.immutables.javaslang.examples;

import java.util.Objects;

import javaslang.collection.Queue;

@SuppressWarnings("all")
public final class ImmutableExampleQueueType implements ExampleQueueType {
  private final Queue<Integer> integers;

  private ImmutableExampleQueueType(Queue<Integer> integers) {
    this.integers = integers;
  }

  @Override
  public Queue<Integer> integers() {
    return integers;
  }

  public ImmutableExampleQueueType withIntegers(Queue<Integer> value) {
    Queue<Integer> newValue = integers_from(value);
    // A reference match returns this; an equal but distinct queue still yields a new instance.
    if (this.integers == newValue) return this;
    return new ImmutableExampleQueueType(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality holds only against this concrete class.
    return another instanceof ImmutableExampleQueueType && equalTo((ImmutableExampleQueueType) another);
  }

  private boolean equalTo(ImmutableExampleQueueType another) {
    return integers().equals(another.integers());
  }

  @Override
  public int hashCode() {
    int h = 5381;
    // The result is 177573 plus the queue's hash code, wrapping on int overflow.
    h += (h << 5) + integers().hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ExampleQueueType{" + "integers=" + integers().toString() + "}";
  }

  public static ImmutableExampleQueueType copyOf(ExampleQueueType instance) {
    if (instance instanceof ImmutableExampleQueueType) {
      return (ImmutableExampleQueueType) instance;
    }
    return ImmutableExampleQueueType.builder()
        .from(instance)
        .build();
  }

  private static Queue<Integer> integers_from(Queue<Integer> value) {
    return value;
  }

  public static ImmutableExampleQueueType.Builder builder() {
    return new ImmutableExampleQueueType.Builder();
  }

  public static final class Builder {
    /**
     * Defaults to an empty queue, so building with no prior call gives an empty queue.
     */
    private Queue<Integer> integers_queue = Queue.empty();

    private Builder() {
    }

    public final ImmutableExampleQueueType.Builder from(ExampleQueueType instance) {
      Objects.requireNonNull(instance, "instance");
      integers(instance.integers());
      return this;
    }

    public ImmutableExampleQueueType.Builder enqueueIntegers(Integer element) {
      // Adds at the back, so elements come out in call order: enqueuing 5 then 7 leaves 5 at the
      // front.
      integers_queue = integers_queue.enqueue(element);
      return this;
    }

    public ImmutableExampleQueueType.Builder enqueueAllIntegers(Iterable<Integer> elements) {
      // Adds the elements at the back in their iteration order.
      integers_queue = integers_queue.enqueueAll(elements);
      return this;
    }

    /**
     * Replaces the queue outright, discarding earlier enqueues.
     */
    public ImmutableExampleQueueType.Builder integers(Queue<Integer> elements) {
      integers_queue = elements;
      return this;
    }

    public ImmutableExampleQueueType.Builder setIterableIntegers(Iterable<Integer> elements) {
      integers_queue = Queue.ofAll(elements);
      return this;
    }

    public ImmutableExampleQueueType build() {
      return new ImmutableExampleQueueType(integers_queue);
    }
  }
}
