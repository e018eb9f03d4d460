package org.immutables.javaslang.examples;

import java.util.Objects;

import javaslang.collection.SortedSet;
import javaslang.collection.TreeSet;

/**
 * Holds one javaslang sorted set and never changes it after construction; instances are made only
 * through the builder, withIntegers or copyOf.
 */
public final class ImmutableExampleSortedSetType implements ExampleSortedSetType {
  private final SortedSet<Integer> integers;

  private ImmutableExampleSortedSetType(SortedSet<Integer> integers) {
    this.integers = integers;
  }

  /**
   * @return The value of the {@code integers} attribute
   */
  @Override
  public SortedSet<Integer> integers() {
    return integers;
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link ExampleSortedSetType#integers() integers} attribute. A shallow reference equality check
   * is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for integers
   * @return A modified copy of the {@code this} object
   */
  public ImmutableExampleSortedSetType withIntegers(SortedSet<Integer> value) {
    // integers_from passes the value through unchanged, so null is accepted here and stored as is.
    SortedSet<Integer> newValue = integers_from(value);
    // Only reference identity is checked; an equal but distinct set still yields a new instance.
    if (this.integers == newValue) return this;
    return new ImmutableExampleSortedSetType(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableExampleSortedSetType
        && equalTo((ImmutableExampleSortedSetType) another);
  }

  private boolean equalTo(ImmutableExampleSortedSetType another) {
    // Equality is delegated to the set, so two instances with the same elements compare equal even
    // if built through different builder methods.
    return integers().equals(another.integers());
  }

  /**
   * Computes a hash code from attributes: {@code integers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts from 5381 and adds h shifted left by 5 plus the set hash, so the result is 5381 +
    // 172192 + setHash, which equals 177573 + setHash, with int overflow wrapping silently.
    int h = 5381;
    h += (h << 5) + integers().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ExampleSortedSetType} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ExampleSortedSetType{"
        + "integers=" + integers().toString()
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ExampleSortedSetType} value. Uses accessors to get values
   * to initialize the new immutable instance. If an instance is already immutable, it is returned
   * as is.
   * @param instance The instance to copy
   * @return A copied immutable ExampleSortedSetType instance
   */
  public static ImmutableExampleSortedSetType copyOf(ExampleSortedSetType instance) {
    // An instance of this class is returned without copying, since its only field never changes.
    if (instance instanceof ImmutableExampleSortedSetType) {
      return (ImmutableExampleSortedSetType) instance;
    }
    return ImmutableExampleSortedSetType.builder()
        .from(instance)
        .build();
  }

  private static SortedSet<Integer> integers_from(SortedSet<Integer> value) {
    return value;
  }

  /**
   * Creates a builder for {@link ImmutableExampleSortedSetType ImmutableExampleSortedSetType}.
   * <pre>
   * ImmutableExampleSortedSetType.builder()
   *    .addIntegers|addAllIntegers|integers|setIterableIntegers(javaslang.collection.SortedSet&lt;java.lang.Integer&gt; | java.lang.Integer) // each adds to javaslang.collection.SortedSet&lt;java.lang.Integer&gt; integers
   *    .build();
   * </pre>
   * @return A new ImmutableExampleSortedSetType builder
   */
  public static ImmutableExampleSortedSetType.Builder builder() {
    return new ImmutableExampleSortedSetType.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableExampleSortedSetType ImmutableExampleSortedSetType}.
   * Initialize attributes and then invoke the {@link #build()} method to create an immutable
   * instance. <p><em>{@code Builder} is not thread-safe and generally should not be stored in a
   * field or collection, but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Starts as an empty TreeSet so build() without any adds yields an empty set rather than null.
     */
    private SortedSet<Integer> integers_set = TreeSet.empty();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExampleSortedSetType} instance.
     * Regular attribute values will be replaced with those from the given instance. Absent optional
     * values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableExampleSortedSetType.Builder from(ExampleSortedSetType instance) {
      Objects.requireNonNull(instance, "instance");
      // Replaces whatever the builder held before; elements added earlier are discarded, not
      // merged.
      integers(instance.integers());
      return this;
    }

    /**
     * Adds one element to {@link ExampleSortedSetType#integers() integers} set.
     * @param element A integers element
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleSortedSetType.Builder addIntegers(Integer element) {
      // The set is persistent, so add returns a new set that must be stored back; duplicates are
      // absorbed by set semantics.
      this.integers_set = this.integers_set.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ExampleSortedSetType#integers() integers} set.
     * @param elements An iterable of integers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleSortedSetType.Builder addAllIntegers(Iterable<Integer> elements) {
      this.integers_set = this.integers_set.addAll(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ExampleSortedSetType#integers() integers} set.
     * @param elements An iterable of integers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleSortedSetType.Builder integers(SortedSet<Integer> elements) {
      // Stores the given set by reference, including null, which would make later add calls fail.
      this.integers_set = elements;
      return this;
    }

    /**
     * Sets the Iterable contents of the {@link ExampleSortedSetType#integers() integers} field in the Builder. If the set has default contents, and you are setting a java.util.Set here, use `TreeSet.ofAll` to convert it to a javaslang.collection.TreeSet.
     * @param elements An iterable of elements
     * @return {@code this} builder for use in a chained invocation
     */
     public ImmutableExampleSortedSetType.Builder setIterableIntegers(Iterable<Integer> elements) {
      // Always produces a TreeSet, discarding any ordering of a previously supplied SortedSet.
      this.integers_set = TreeSet.ofAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableExampleSortedSetType ImmutableExampleSortedSetType}.
     * @return An immutable instance of ExampleSortedSetType
     */
    public ImmutableExampleSortedSetType build() {
      return new ImmutableExampleSortedSetType(integers_set);
    }
  }
}
