/*
 * Keeps one map from strings to integers as an immutable value. It is constructed through the
 * nested Builder or copied from another implementation of the interface. The Builder starts from
 * an empty hash map, and each put, set or replace call swaps in a new persistent map. build passes
 * the current map to the private constructor, and withIntegers later creates changed instances.
 * Equality, hashing and text come from the map.
 */
package org.immutables.javaslang.examples;

import java.util.Objects;

import javaslang.Tuple2;
import javaslang.collection.HashMap;
import javaslang.collection.Map;

@SuppressWarnings("all")
public final class ImmutableExampleMapType implements ExampleMapType {
  private final Map<String,Integer> integers;

  private ImmutableExampleMapType(Map<String,Integer> integers) {
    this.integers = integers;
  }

  @Override
  public Map<String,Integer> integers() {
    return integers;
  }

  public ImmutableExampleMapType withIntegers(Map<String,Integer> value) {
    // integers_from returns its argument unchanged, so only a reference match with the stored map
    // returns this.
    Map<String,Integer> newValue = integers_from(value);
    if (this.integers == newValue) return this;
    return new ImmutableExampleMapType(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only this concrete class can compare equal, even if another implementation holds the same
    // entries.
    return another instanceof ImmutableExampleMapType && equalTo((ImmutableExampleMapType) another);
  }

  private boolean equalTo(ImmutableExampleMapType another) {
    return integers().equals(another.integers());
  }

  @Override
  public int hashCode() {
    int h = 5381;
    // The result is 177573 plus the map's hash code, wrapping on int overflow.
    h += (h << 5) + integers().hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ExampleMapType{" + "integers=" + integers().toString() + "}";
  }

  public static ImmutableExampleMapType copyOf(ExampleMapType instance) {
    if (instance instanceof ImmutableExampleMapType) {
      return (ImmutableExampleMapType) instance;
    }
    return ImmutableExampleMapType.builder()
        .from(instance)
        .build();
  }

  private static Map<String,Integer> integers_from(Map<String,Integer> value) {
    return value;
  }

  public static ImmutableExampleMapType.Builder builder() {
    return new ImmutableExampleMapType.Builder();
  }

  public static final class Builder {
    /**
     * Defaults to an empty hash map, so building without any put gives an empty map, not null.
     */
    private Map<String,Integer> integers_map = HashMap.empty();

    private Builder() {
    }

    public final ImmutableExampleMapType.Builder from(ExampleMapType instance) {
      Objects.requireNonNull(instance, "instance");
      integers(instance.integers());
      return this;
    }

    public ImmutableExampleMapType.Builder putIntegers(String key, Integer value) {
      // A key already present gets its value replaced: putting ("a", 1) then ("a", 2) leaves the
      // single entry a=2.
      integers_map = integers_map.put(key, value);
      return this;
    }

    public ImmutableExampleMapType.Builder putEntryIntegers(Tuple2<String,Integer> entry) {
      integers_map = integers_map.put(entry);
      return this;
    }

    /**
     * Stores any Map implementation as given and discards earlier puts.
     */
    public ImmutableExampleMapType.Builder integers(Map<String,Integer> elements) {
      integers_map = elements;
      return this;
    }

    public ImmutableExampleMapType.Builder setJavaMapIntegers(java.util.Map<String,Integer> in_map) {
      // Copies the entries of the java.util.Map into a new persistent hash map, so later changes
      // to the source do not reach the builder.
      integers_map = HashMap.ofAll(in_map);
      return this;
    }

    public ImmutableExampleMapType.Builder setEntriesIntegers(Iterable<Tuple2<String,Integer>> entries) {
      // Builds a fresh hash map from the entries, dropping anything put before.
      integers_map = HashMap.ofEntries(entries);
      return this;
    }

    public ImmutableExampleMapType build() {
      return new ImmutableExampleMapType(integers_map);
    }
  }
}
