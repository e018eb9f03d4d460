/*
 * Keeps one multimap from strings to integers as an immutable value. It is built through the
 * nested Builder or copied from another implementation of the interface. The Builder starts from
 * an empty set-backed hash multimap, and each put or set call stores a new persistent multimap.
 * build hands the current multimap to the private constructor, and withIntegers derives changed
 * instances. Equality, hashing and text are taken from the multimap.
 */
package org.immutables.javaslang.examples;

import java.util.Map;
import java.util.Objects;

import javaslang.Tuple2;
import javaslang.collection.HashMap;
import javaslang.collection.HashMultimap;
import javaslang.collection.Multimap;

@SuppressWarnings("all")
public final class ImmutableExampleMultimapType implements ExampleMultimapType {
  private final Multimap<String,Integer> integers;

  private ImmutableExampleMultimapType(Multimap<String,Integer> integers) {
    this.integers = integers;
  }

  @Override
  public Multimap<String,Integer> integers() {
    return integers;
  }

  public ImmutableExampleMultimapType withIntegers(Multimap<String,Integer> value) {
    Multimap<String,Integer> newValue = integers_from(value);
    // This is a reference comparison: an equal but distinct multimap still produces a new
    // instance.
    if (this.integers == newValue) return this;
    return new ImmutableExampleMultimapType(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality holds only between instances of this concrete class.
    return another instanceof ImmutableExampleMultimapType && equalTo((ImmutableExampleMultimapType) another);
  }

  private boolean equalTo(ImmutableExampleMultimapType another) {
    return integers().equals(another.integers());
  }

  @Override
  public int hashCode() {
    int h = 5381;
    // The result is 177573 plus the multimap's hash code, wrapping on int overflow.
    h += (h << 5) + integers().hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ExampleMultimapType{" + "integers=" + integers().toString() + "}";
  }

  public static ImmutableExampleMultimapType copyOf(ExampleMultimapType instance) {
    if (instance instanceof ImmutableExampleMultimapType) {
      return (ImmutableExampleMultimapType) instance;
    }
    return ImmutableExampleMultimapType.builder()
        .from(instance)
        .build();
  }

  private static Multimap<String,Integer> integers_from(Multimap<String,Integer> value) {
    return value;
  }

  public static ImmutableExampleMultimapType.Builder builder() {
    return new ImmutableExampleMultimapType.Builder();
  }

  /**
   * build does not reset the field, so the builder can go on collecting entries after a build
   * without changing the instance already returned.
   */
  public static final class Builder {
    /**
     * The withSet backing holds each key's values in a set, so putting the same key and value
     * twice keeps one copy.
     */
    private Multimap<String,Integer> integers_map = HashMultimap.withSet().empty();

    private Builder() {
    }

    public final ImmutableExampleMultimapType.Builder from(ExampleMultimapType instance) {
      Objects.requireNonNull(instance, "instance");
      integers(instance.integers());
      return this;
    }

    public ImmutableExampleMultimapType.Builder putIntegers(String key, Integer value) {
      // A key can collect several values: putting ("a", 1) then ("a", 2) keeps both under "a".
      integers_map = integers_map.put(key, value);
      return this;
    }

    public ImmutableExampleMultimapType.Builder putEntryIntegers(Tuple2<String,Integer> entry) {
      integers_map = integers_map.put(entry);
      return this;
    }

    /**
     * Stores the given multimap as is, with its own way of holding values per key, and drops
     * earlier puts.
     */
    public ImmutableExampleMultimapType.Builder integers(Multimap<String,Integer> elements) {
      integers_map = elements;
      return this;
    }

    public ImmutableExampleMultimapType.Builder setJavaMultimapIntegers(Map<String,Integer> in_map) {
      // A java.util.Map has one value per key, so the result holds at most one value under each
      // key. The map is first copied to a hash map because ofEntries takes key-value pairs.
      integers_map = HashMultimap.withSet().ofEntries(HashMap.ofAll(in_map));
      return this;
    }

    public ImmutableExampleMultimapType.Builder setEntriesIntegers(Iterable<Tuple2<String,Integer>> entries) {
      // Builds a fresh set-backed multimap from the entries, discarding anything put before.
      integers_map = HashMultimap.withSet().ofEntries(entries);
      return this;
    }

    public ImmutableExampleMultimapType build() {
      return new ImmutableExampleMultimapType(integers_map);
    }
  }
}
