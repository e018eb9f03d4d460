package org.immutables.javaslang.examples;

import java.util.Map;
import java.util.Objects;

import javaslang.Tuple2;
import javaslang.collection.TreeMap;

/**
 * Holds one javaslang TreeMap from string keys to integers and never changes it after
 * construction.
 */
public final class ImmutableExampleTreeMapType implements ExampleTreeMapType {
  private final TreeMap<String, Integer> integers;

  private ImmutableExampleTreeMapType(TreeMap<String, Integer> integers) {
    this.integers = integers;
  }

  /**
   * @return The value of the {@code integers} attribute
   */
  @Override
  public TreeMap<String, Integer> integers() {
    return integers;
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link ExampleTreeMapType#integers() integers} attribute. A shallow reference equality check is
   * used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for integers
   * @return A modified copy of the {@code this} object
   */
  public ImmutableExampleTreeMapType withIntegers(TreeMap<String, Integer> value) {
    // integers_from passes the value through unchanged, so null is accepted and stored.
    TreeMap<String, Integer> newValue = integers_from(value);
    // Only reference identity is checked; an equal but distinct map still yields a new instance.
    if (this.integers == newValue) return this;
    return new ImmutableExampleTreeMapType(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableExampleTreeMapType
        && equalTo((ImmutableExampleTreeMapType) another);
  }

  private boolean equalTo(ImmutableExampleTreeMapType another) {
    // Equality is delegated to the map, comparing keys and their values.
    return integers().equals(another.integers());
  }

  /**
   * Computes a hash code from attributes: {@code integers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes 5381 + (5381 << 5) + mapHash, which is 177573 + mapHash, wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + integers().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ExampleTreeMapType} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ExampleTreeMapType{"
        + "integers=" + integers().toString()
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ExampleTreeMapType} value. Uses accessors to get values
   * to initialize the new immutable instance. If an instance is already immutable, it is returned
   * as is.
   * @param instance The instance to copy
   * @return A copied immutable ExampleTreeMapType instance
   */
  public static ImmutableExampleTreeMapType copyOf(ExampleTreeMapType instance) {
    // An instance of this class is returned without copying, since its only field never changes.
    if (instance instanceof ImmutableExampleTreeMapType) {
      return (ImmutableExampleTreeMapType) instance;
    }
    return ImmutableExampleTreeMapType.builder()
        .from(instance)
        .build();
  }

  private static TreeMap<String, Integer> integers_from(TreeMap<String, Integer> value) {
    return value;
  }

  /**
   * Creates a builder for {@link ImmutableExampleTreeMapType ImmutableExampleTreeMapType}.
   * <pre>
   * ImmutableExampleTreeMapType.builder()
   *    .putIntegers|putEntryIntegers|integers|setJavaMapIntegers|setMapIntegers|setEntriesIntegers(javaslang.collection.TreeMap&lt;java.lang.String, java.lang.Integer&gt; | java.util.Map&lt;java.lang.String, java.lang.Integer&gt; | javaslang.collection.Map&lt;java.lang.String, java.lang.Integer&gt; | java.lang.String | java.lang.Integer | javaslang.Tuple2&lt;java.lang.String, java.lang.Integer&gt; | java.lang.Iterable&lt;javaslang.Tuple2&lt;java.lang.String, java.lang.Integer &gt;&gt;) // each adds to javaslang.collection.TreeMap&lt;java.lang.String, java.lang.Integer&gt; integers
   *    .build();
   * </pre>
   * @return A new ImmutableExampleTreeMapType builder
   */
  public static ImmutableExampleTreeMapType.Builder builder() {
    return new ImmutableExampleTreeMapType.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableExampleTreeMapType ImmutableExampleTreeMapType}.
   * Initialize attributes and then invoke the {@link #build()} method to create an immutable
   * instance. <p><em>{@code Builder} is not thread-safe and generally should not be stored in a
   * field or collection, but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Starts empty so build() without puts yields an empty map rather than null.
     */
    private TreeMap<String, Integer> integers_map = TreeMap.empty();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExampleTreeMapType} instance.
     * Regular attribute values will be replaced with those from the given instance. Absent optional
     * values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableExampleTreeMapType.Builder from(ExampleTreeMapType instance) {
      Objects.requireNonNull(instance, "instance");
      // Replaces the whole map; entries put earlier are discarded, not merged.
      integers(instance.integers());
      return this;
    }

    /**
     * Adds one element to {@link ExampleTreeMapType#integers() integers} treeMap.
     * @param key A integers key
     * @param value A integers value
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleTreeMapType.Builder putIntegers(String key, Integer value) {
      // Putting an existing key replaces its value, so putIntegers("a", 1) then putIntegers("a",
      // 2) leaves a mapped to 2.
      this.integers_map = this.integers_map.put(key, value);
      return this;
    }

    /**
     * Adds one element to {@link ExampleTreeMapType#integers() integers} treeMap.
     * @param entry A integers key value entry as a Tuple2
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleTreeMapType.Builder putEntryIntegers(Tuple2<String, Integer> entry) {
      this.integers_map = this.integers_map.put(entry);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ExampleTreeMapType#integers() integers} treeMap.
     * @param elements The elements
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleTreeMapType.Builder integers(TreeMap<String, Integer> elements) {
      // Stores the given map by reference, including null, which would make later put calls fail.
      this.integers_map = elements;
      return this;
    }

    /**
     * Set the java.util.Map contents of the {@link ExampleTreeMapType#integers() integers} treeMap
     * in the Builder, but if the treeMap has default contents, and you are setting a java.util.Map
     * here, use `TreeMap.ofAll` to convert it to a javaslang.collection.TreeMap.
     * @param in_map An map from a java collection
     * @return {@code this} builder for use in a chained invocation
     */
     public ImmutableExampleTreeMapType.Builder setJavaMapIntegers(Map<String, Integer> in_map) {
      // Replaces rather than merges the current contents, and the result is always a TreeMap.
      this.integers_map = TreeMap.ofAll(in_map);
      return this;
    }

    /**
     * Set the javaslang.collection.Map contents of the {@link ExampleTreeMapType#integers() integers} treeMap in the Builder, but if the treeMap has default contents, and you are setting a javaslang.collection.Map here, use `TreeMap.ofEntries` to convert it to a javaslang.collection.TreeMap.
     * @param in_map An map from a javaslang.collection
     * @return {@code this} builder for use in a chained invocation
     */
     public ImmutableExampleTreeMapType.Builder setMapIntegers(javaslang.collection.Map<String, Integer> in_map) {
      // The identity map turns the javaslang Map into an iterable of Tuple2 entries that ofEntries
      // accepts; any earlier contents are replaced.
      this.integers_map = TreeMap.ofEntries(in_map.map(x -> x));
      return this;
    }

    /**
     * Set the java.lang.Iterable contents of the {@link ExampleTreeMapType#integers() integers} treeMap in the Builder, but if the treeMap has default contents, and you are setting an Iterable of entries here, use `TreeMap.ofEntries` to convert it to a javaslang.collection.TreeMap.
     * @param entries An iterable of Tuple2&lt;&gt;
     * @return {@code this} builder for use in a chained invocation
     */
     public ImmutableExampleTreeMapType.Builder setEntriesIntegers(Iterable<Tuple2<String,Integer>> entries) {
      // With repeated keys among the entries, a later entry is expected to win, as with put.
      this.integers_map = TreeMap.ofEntries(entries);
      return this;
    }

    /**
     * Builds a new {@link ImmutableExampleTreeMapType ImmutableExampleTreeMapType}.
     * @return An immutable instance of ExampleTreeMapType
     */
    public ImmutableExampleTreeMapType build() {
      return new ImmutableExampleTreeMapType(integers_map);
    }
  }
}
