/*
 * Holds one sequence of integers as an immutable value. It is built through the nested Builder or
 * copied from another implementation of the interface. The field is typed as the general Seq, but
 * the Builder starts from an empty Array and setIterableIntegers also produces an Array. integers
 * and withIntegers store whatever Seq implementation they are given. build hands the current
 * sequence to the private constructor, and equality, hashing and text come from it.
 */
package org.immutables.javaslang.examples;

import java.util.Objects;

import javaslang.collection.Array;
import javaslang.collection.Seq;

@SuppressWarnings("all")
public final class ImmutableExampleSeqType implements ExampleSeqType {
  private final Seq<Integer> integers;

  private ImmutableExampleSeqType(Seq<Integer> integers) {
    this.integers = integers;
  }

  @Override
  public Seq<Integer> integers() {
    return integers;
  }

  public ImmutableExampleSeqType withIntegers(Seq<Integer> value) {
    Seq<Integer> newValue = integers_from(value);
    // Compares by reference, so an equal but distinct sequence still yields a new instance.
    if (this.integers == newValue) return this;
    return new ImmutableExampleSeqType(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only instances of this concrete class can be equal.
    return another instanceof ImmutableExampleSeqType && equalTo((ImmutableExampleSeqType) another);
  }

  private boolean equalTo(ImmutableExampleSeqType another) {
    return integers().equals(another.integers());
  }

  @Override
  public int hashCode() {
    int h = 5381;
    // The result is 177573 plus the sequence's hash code, wrapping on int overflow.
    h += (h << 5) + integers().hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ExampleSeqType{" + "integers=" + integers().toString() + "}";
  }

  public static ImmutableExampleSeqType copyOf(ExampleSeqType instance) {
    if (instance instanceof ImmutableExampleSeqType) {
      return (ImmutableExampleSeqType) instance;
    }
    return ImmutableExampleSeqType.builder()
        .from(instance)
        .build();
  }

  private static Seq<Integer> integers_from(Seq<Integer> value) {
    return value;
  }

  public static ImmutableExampleSeqType.Builder builder() {
    return new ImmutableExampleSeqType.Builder();
  }

  public static final class Builder {
    /**
     * Defaults to an empty Array, and appends on it keep producing Arrays.
     */
    private Seq<Integer> integers_seq = Array.empty();

    private Builder() {
    }

    public final ImmutableExampleSeqType.Builder from(ExampleSeqType instance) {
      Objects.requireNonNull(instance, "instance");
      integers(instance.integers());
      return this;
    }

    public ImmutableExampleSeqType.Builder addIntegers(Integer element) {
      // Appends at the end of whatever Seq is stored and keeps duplicates.
      integers_seq = integers_seq.append(element);
      return this;
    }

    public ImmutableExampleSeqType.Builder addAllIntegers(Iterable<Integer> elements) {
      integers_seq = integers_seq.appendAll(elements);
      return this;
    }

    /**
     * Stores the given Seq implementation unchanged, replacing earlier appends.
     */
    public ImmutableExampleSeqType.Builder integers(Seq<Integer> elements) {
      integers_seq = elements;
      return this;
    }

    public ImmutableExampleSeqType.Builder setIterableIntegers(Iterable<Integer> elements) {
      integers_seq = Array.ofAll(elements);
      return this;
    }

    public ImmutableExampleSeqType build() {
      return new ImmutableExampleSeqType(integers_seq);
    }
  }
}
