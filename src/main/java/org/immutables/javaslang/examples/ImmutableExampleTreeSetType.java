package org.immutables.javaslang.examples;

import java.util.Objects;

import javaslang.collection.TreeSet;

/**
 * Holds one javaslang TreeSet and never changes it after construction; instances come from the
 * builder, withIntegers or copyOf.
 */
public final class ImmutableExampleTreeSetType implements ExampleTreeSetType {
  private final TreeSet<Integer> integers;

  private ImmutableExampleTreeSetType(TreeSet<Integer> integers) {
    this.integers = integers;
  }

  /**
   * @return The value of the {@code integers} attribute
   */
  @Override
  public TreeSet<Integer> integers() {
    return integers;
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link ExampleTreeSetType#integers() integers} attribute. A shallow reference equality check is
   * used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for integers
   * @return A modified copy of the {@code this} object
   */
  public ImmutableExampleTreeSetType withIntegers(TreeSet<Integer> value) {
    // integers_from passes the value through unchanged, so null is accepted and stored.
    TreeSet<Integer> newValue = integers_from(value);
    // Only reference identity is checked; an equal but distinct set still yields a new instance.
    if (this.integers == newValue) return this;
    return new ImmutableExampleTreeSetType(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableExampleTreeSetType
        && equalTo((ImmutableExampleTreeSetType) another);
  }

  private boolean equalTo(ImmutableExampleTreeSetType another) {
    // Equality is delegated to the set, so the same elements compare equal regardless of insertion
    // order.
    return integers().equals(another.integers());
  }

  /**
   * Computes a hash code from attributes: {@code integers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes 5381 + (5381 << 5) + setHash, which is 177573 + setHash, wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + integers().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ExampleTreeSetType} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ExampleTreeSetType{"
        + "integers=" + integers().toString()
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ExampleTreeSetType} value. Uses accessors to get values
   * to initialize the new immutable instance. If an instance is already immutable, it is returned
   * as is.
   * @param instance The instance to copy
   * @return A copied immutable ExampleTreeSetType instance
   */
  public static ImmutableExampleTreeSetType copyOf(ExampleTreeSetType instance) {
    // An instance of this class is returned without copying, since its only field never changes.
    if (instance instanceof ImmutableExampleTreeSetType) {
      return (ImmutableExampleTreeSetType) instance;
    }
    return ImmutableExampleTreeSetType.builder()
        .from(instance)
        .build();
  }

  private static TreeSet<Integer> integers_from(TreeSet<Integer> value) {
    return value;
  }

  /**
   * Creates a builder for {@link ImmutableExampleTreeSetType ImmutableExampleTreeSetType}.
   * <pre>
   * ImmutableExampleTreeSetType.builder()
   *    .addIntegers|addAllIntegers|integers|setIterableIntegers(javaslang.collection.TreeSet&lt;java.lang.Integer&gt; | java.lang.Integer) // each adds to javaslang.collection.TreeSet&lt;java.lang.Integer&gt; integers
   *    .build();
   * </pre>
   * @return A new ImmutableExampleTreeSetType builder
   */
  public static ImmutableExampleTreeSetType.Builder builder() {
    return new ImmutableExampleTreeSetType.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableExampleTreeSetType ImmutableExampleTreeSetType}.
   * Initialize attributes and then invoke the {@link #build()} method to create an immutable
   * instance. <p><em>{@code Builder} is not thread-safe and generally should not be stored in a
   * field or collection, but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Starts as an empty TreeSet so build() alone yields an empty set.
     */
    private TreeSet<Integer> integers_set = TreeSet.empty();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExampleTreeSetType} instance.
     * Regular attribute values will be replaced with those from the given instance. Absent optional
     * values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableExampleTreeSetType.Builder from(ExampleTreeSetType instance) {
      Objects.requireNonNull(instance, "instance");
      // Replaces the current set; elements added earlier are discarded.
      integers(instance.integers());
      return this;
    }

    /**
     * Adds one element to {@link ExampleTreeSetType#integers() integers} set.
     * @param element A integers element
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleTreeSetType.Builder addIntegers(Integer element) {
      // Add returns a new persistent set that must be stored back; a duplicate leaves the contents
      // unchanged.
      this.integers_set = this.integers_set.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ExampleTreeSetType#integers() integers} set.
     * @param elements An iterable of integers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleTreeSetType.Builder addAllIntegers(Iterable<Integer> elements) {
      this.integers_set = this.integers_set.addAll(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ExampleTreeSetType#integers() integers} set.
     * @param elements An iterable of integers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleTreeSetType.Builder integers(TreeSet<Integer> elements) {
      // Stores the given set by reference, including null, which would make later add calls fail.
      this.integers_set = elements;
      return this;
    }

    /**
     * Sets the Iterable contents of the {@link ExampleTreeSetType#integers() integers} field in the Builder. If the set has default contents, and you are setting a java.util.Set here, use `TreeSet.ofAll` to convert it to a javaslang.collection.TreeSet.
     * @param elements An iterable of elements
     * @return {@code this} builder for use in a chained invocation
     */
     public ImmutableExampleTreeSetType.Builder setIterableIntegers(Iterable<Integer> elements) {
      // Replaces rather than merges earlier contents; duplicates in the iterable collapse.
      this.integers_set = TreeSet.ofAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableExampleTreeSetType ImmutableExampleTreeSetType}.
     * @return An immutable instance of ExampleTreeSetType
     */
    public ImmutableExampleTreeSetType build() {
      return new ImmutableExampleTreeSetType(integers_set);
    }
  }
}
