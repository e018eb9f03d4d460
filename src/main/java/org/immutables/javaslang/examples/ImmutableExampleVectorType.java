package org.immutables.javaslang.examples;

import java.util.Objects;

import javaslang.collection.Vector;

/**
 * Holds one javaslang Vector and never changes it after construction; instances come from the
 * builder, withIntegers or copyOf.
 */
public final class ImmutableExampleVectorType implements ExampleVectorType {
  private final Vector<Integer> integers;

  private ImmutableExampleVectorType(Vector<Integer> integers) {
    this.integers = integers;
  }

  /**
   * @return The value of the {@code integers} attribute
   */
  @Override
  public Vector<Integer> integers() {
    return integers;
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link ExampleVectorType#integers() integers} attribute. A shallow reference equality check is
   * used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for integers
   * @return A modified copy of the {@code this} object
   */
  public ImmutableExampleVectorType withIntegers(Vector<Integer> value) {
    // integers_from passes the value through unchanged, so null is accepted and stored.
    Vector<Integer> newValue = integers_from(value);
    // Only reference identity is checked; an equal but distinct vector still yields a new
    // instance.
    if (this.integers == newValue) return this;
    return new ImmutableExampleVectorType(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableExampleVectorType
        && equalTo((ImmutableExampleVectorType) another);
  }

  private boolean equalTo(ImmutableExampleVectorType another) {
    // Equality is delegated to the vector, so element order and duplicates both matter.
    return integers().equals(another.integers());
  }

  /**
   * Computes a hash code from attributes: {@code integers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes 5381 + (5381 << 5) + vectorHash, which is 177573 + vectorHash, wrapping on int
    // overflow.
    int h = 5381;
    h += (h << 5) + integers().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ExampleVectorType} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ExampleVectorType{"
        + "integers=" + integers().toString()
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ExampleVectorType} value. Uses accessors to get values to
   * initialize the new immutable instance. If an instance is already immutable, it is returned as
   * is.
   * @param instance The instance to copy
   * @return A copied immutable ExampleVectorType instance
   */
  public static ImmutableExampleVectorType copyOf(ExampleVectorType instance) {
    // An instance of this class is returned without copying, since its only field never changes.
    if (instance instanceof ImmutableExampleVectorType) {
      return (ImmutableExampleVectorType) instance;
    }
    return ImmutableExampleVectorType.builder()
        .from(instance)
        .build();
  }

  private static Vector<Integer> integers_from(Vector<Integer> value) {
    return value;
  }

  /**
   * Creates a builder for {@link ImmutableExampleVectorType ImmutableExampleVectorType}.
   * <pre>
   * ImmutableExampleVectorType.builder()
   *    .addIntegers|addAllIntegers|integers|setIterableIntegers(javaslang.collection.Vector&lt;java.lang.Integer&gt; | java.lang.Integer) // each adds to javaslang.collection.Vector&lt;java.lang.Integer&gt; integers
   *    .build();
   * </pre>
   * @return A new ImmutableExampleVectorType builder
   */
  public static ImmutableExampleVectorType.Builder builder() {
    return new ImmutableExampleVectorType.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableExampleVectorType ImmutableExampleVectorType}.
   * Initialize attributes and then invoke the {@link #build()} method to create an immutable
   * instance. <p><em>{@code Builder} is not thread-safe and generally should not be stored in a
   * field or collection, but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Starts as an empty Vector so build() without adds yields an empty vector.
     */
    private Vector<Integer> integers_vector = Vector.empty();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExampleVectorType} instance.
     * Regular attribute values will be replaced with those from the given instance. Absent optional
     * values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableExampleVectorType.Builder from(ExampleVectorType instance) {
      Objects.requireNonNull(instance, "instance");
      // Replaces the current vector; elements appended earlier are discarded.
      integers(instance.integers());
      return this;
    }

    /**
     * Adds one element to {@link ExampleVectorType#integers() integers} vector.
     * @param element A integers element
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleVectorType.Builder addIntegers(Integer element) {
      // Append keeps insertion order and allows duplicates; the new persistent vector must be
      // stored back.
      this.integers_vector = this.integers_vector.append(element);
      return this;
    }

    /**
     * Adds elements to {@link ExampleVectorType#integers() integers} vector.
     * @param elements An iterable of integers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleVectorType.Builder addAllIntegers(Iterable<Integer> elements) {
      this.integers_vector = this.integers_vector.appendAll(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ExampleVectorType#integers() integers} vector.
     * @param elements An iterable of integers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleVectorType.Builder integers(Vector<Integer> elements) {
      // Stores the given vector by reference, including null, which would make later appends fail.
      this.integers_vector = elements;
      return this;
    }

    /**
     * Sets the Iterable contents of the {@link ExampleVectorType#integers() integers} field in the Builder. If the vector has default contents, and you are setting a java.util.Vector here, use `Vector.ofAll` to convert it to a javaslang.collection.Vector.
     * @param elements An iterable of elements
     * @return {@code this} builder for use in a chained invocation
     */
     public ImmutableExampleVectorType.Builder setIterableIntegers(Iterable<Integer> elements) {
      // Replaces rather than merges earlier contents, keeping the iterable's order.
      this.integers_vector = Vector.ofAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableExampleVectorType ImmutableExampleVectorType}.
     * @return An immutable instance of ExampleVectorType
     */
    public ImmutableExampleVectorType build() {
      return new ImmutableExampleVectorType(integers_vector);
    }
  }
}
