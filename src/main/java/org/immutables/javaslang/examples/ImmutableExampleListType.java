/*
 * Wraps one ordered list of integers as an immutable value. It is created through the nested
 * Builder or copied from another implementation of the interface. Builder calls replace the stored
 * persistent list with an extended one, and build passes the final list to the private
 * constructor. withIntegers is the only way to derive a changed instance. Equality, hashing and
 * text all come from the list alone.
 */
package org.immutables.javaslang.examples;

import java.util.Objects;

import javaslang.collection.List;

@SuppressWarnings("all")
public final class ImmutableExampleListType implements ExampleListType {
  private final List<Integer> integers;

  private ImmutableExampleListType(List<Integer> integers) {
    this.integers = integers;
  }

  @Override
  public List<Integer> integers() {
    return integers;
  }

  public ImmutableExampleListType withIntegers(List<Integer> value) {
    List<Integer> newValue = integers_from(value);
    // This is a reference check: the same list object returns this, while an equal but different
    // list object creates a new instance.
    if (this.integers == newValue) return this;
    return new ImmutableExampleListType(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality holds only between instances of this concrete class.
    return another instanceof ImmutableExampleListType && equalTo((ImmutableExampleListType) another);
  }

  private boolean equalTo(ImmutableExampleListType another) {
    return integers().equals(another.integers());
  }

  @Override
  public int hashCode() {
    int h = 5381;
    // The result is 177573 (5381 * 33) plus the list's hash code, wrapping on int overflow.
    h += (h << 5) + integers().hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ExampleListType{" + "integers=" + integers().toString() + "}";
  }

  public static ImmutableExampleListType copyOf(ExampleListType instance) {
    // Instances of this class are returned unchanged; anything else is copied through the builder.
    if (instance instanceof ImmutableExampleListType) {
      return (ImmutableExampleListType) instance;
    }
    return ImmutableExampleListType.builder()
        .from(instance)
        .build();
  }

  private static List<Integer> integers_from(List<Integer> value) {
    return value;
  }

  public static ImmutableExampleListType.Builder builder() {
    return new ImmutableExampleListType.Builder();
  }

  public static final class Builder {
    private List<Integer> integers_list = List.empty();

    private Builder() {
    }

    public final ImmutableExampleListType.Builder from(ExampleListType instance) {
      Objects.requireNonNull(instance, "instance");
      integers(instance.integers());
      return this;
    }

    public ImmutableExampleListType.Builder addIntegers(Integer element) {
      // Appends at the end, so call order is kept and duplicates stay: adding 3, 1, 3 gives the
      // sequence 3, 1, 3.
      integers_list = integers_list.append(element);
      return this;
    }

    public ImmutableExampleListType.Builder addAllIntegers(Iterable<Integer> elements) {
      integers_list = integers_list.appendAll(elements);
      return this;
    }

    /**
     * Replaces whatever was appended before instead of merging with it.
     */
    public ImmutableExampleListType.Builder integers(List<Integer> elements) {
      integers_list = elements;
      return this;
    }

    public ImmutableExampleListType.Builder setIterableIntegers(Iterable<Integer> elements) {
      integers_list = List.ofAll(elements);
      return this;
    }

    public ImmutableExampleListType build() {
      return new ImmutableExampleListType(integers_list);
    }
  }
}
