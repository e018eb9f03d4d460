/*
 * Holds one insertion-ordered set of integers as an immutable value. It is built through the
 * nested Builder or copied from another implementation of the interface. Each Builder call swaps
 * in a new persistent set, and build hands the current set to the private constructor. Instances
 * never change; withIntegers yields a new one instead. Equality, hashing and text all derive from
 * the single set.
 */
package org.immutables.javaslang.examples;

import java.util.Objects;

import javaslang.collection.LinkedHashSet;

@SuppressWarnings("all")
public final class ImmutableExampleLinkedHashSetType implements ExampleLinkedHashSetType {
  private final LinkedHashSet<Integer> integers;

  private ImmutableExampleLinkedHashSetType(LinkedHashSet<Integer> integers) {
    this.integers = integers;
  }

  @Override
  public LinkedHashSet<Integer> integers() {
    return integers;
  }

  /**
   * Compares by reference, not by content, because integers_from passes the value through
   * unchanged. Passing the very same set returns this, while an equal but distinct set still
   * yields a new instance.
   */
  public ImmutableExampleLinkedHashSetType withIntegers(LinkedHashSet<Integer> value) {
    LinkedHashSet<Integer> newValue = integers_from(value);
    if (this.integers == newValue) return this;
    return new ImmutableExampleLinkedHashSetType(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only instances of this concrete class can be equal, so another implementation of the
    // interface holding the same set compares unequal.
    return another instanceof ImmutableExampleLinkedHashSetType && equalTo((ImmutableExampleLinkedHashSetType) another);
  }

  private boolean equalTo(ImmutableExampleLinkedHashSetType another) {
    return integers().equals(another.integers());
  }

  @Override
  public int hashCode() {
    // Starting from 5381, the single step gives 5381 * 33 plus the set's hash, that is 177573 plus
    // that hash, wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + integers().hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ExampleLinkedHashSetType{" + "integers=" + integers().toString() + "}";
  }

  public static ImmutableExampleLinkedHashSetType copyOf(ExampleLinkedHashSetType instance) {
    // An instance of this class is returned as is rather than rebuilt; other implementations are
    // copied through the builder.
    if (instance instanceof ImmutableExampleLinkedHashSetType) {
      return (ImmutableExampleLinkedHashSetType) instance;
    }
    return ImmutableExampleLinkedHashSetType.builder()
        .from(instance)
        .build();
  }

  private static LinkedHashSet<Integer> integers_from(LinkedHashSet<Integer> value) {
    return value;
  }

  public static ImmutableExampleLinkedHashSetType.Builder builder() {
    return new ImmutableExampleLinkedHashSetType.Builder();
  }

  public static final class Builder {
    /**
     * Starts empty, so build with no prior call gives an empty set rather than null.
     */
    private LinkedHashSet<Integer> integers_set = LinkedHashSet.empty();

    private Builder() {
    }

    public final ImmutableExampleLinkedHashSetType.Builder from(ExampleLinkedHashSetType instance) {
      Objects.requireNonNull(instance, "instance");
      integers(instance.integers());
      return this;
    }

    public ImmutableExampleLinkedHashSetType.Builder addIntegers(Integer element) {
      // Adding an element already present leaves the set as it was and keeps that element's first
      // position.
      integers_set = integers_set.add(element);
      return this;
    }

    public ImmutableExampleLinkedHashSetType.Builder addAllIntegers(Iterable<Integer> elements) {
      integers_set = integers_set.addAll(elements);
      return this;
    }

    /**
     * Replaces everything added so far rather than merging; later add calls extend the set given
     * here.
     */
    public ImmutableExampleLinkedHashSetType.Builder integers(LinkedHashSet<Integer> elements) {
      integers_set = elements;
      return this;
    }

    public ImmutableExampleLinkedHashSetType.Builder setIterableIntegers(Iterable<Integer> elements) {
      integers_set = LinkedHashSet.ofAll(elements);
      return this;
    }

    public ImmutableExampleLinkedHashSetType build() {
      return new ImmutableExampleLinkedHashSetType(integers_set);
    }
  }
}
