package org.immutables.javaslang.examples;

import java.util.Objects;

import javaslang.collection.List;
import javaslang.collection.Stack;

/**
 * Holds one javaslang Stack and never changes it after construction; instances come from the
 * builder, withIntegers or copyOf.
 */
public final class ImmutableExampleStackType implements ExampleStackType {
  private final Stack<Integer> integers;

  private ImmutableExampleStackType(Stack<Integer> integers) {
    this.integers = integers;
  }

  /**
   * @return The value of the {@code integers} attribute
   */
  @Override
  public Stack<Integer> integers() {
    return integers;
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link ExampleStackType#integers() integers} attribute. A shallow reference equality check is
   * used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for integers
   * @return A modified copy of the {@code this} object
   */
  public ImmutableExampleStackType withIntegers(Stack<Integer> value) {
    // integers_from passes the value through unchanged, so null is accepted and stored.
    Stack<Integer> newValue = integers_from(value);
    // Only reference identity is checked; an equal but distinct stack still yields a new instance.
    if (this.integers == newValue) return this;
    return new ImmutableExampleStackType(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableExampleStackType
        && equalTo((ImmutableExampleStackType) another);
  }

  private boolean equalTo(ImmutableExampleStackType another) {
    // Equality is delegated to the stack, so element order matters: pushing 1 then 2 differs from
    // pushing 2 then 1.
    return integers().equals(another.integers());
  }

  /**
   * Computes a hash code from attributes: {@code integers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same scheme as the other types: 5381 + (5381 << 5) + stackHash, which is 177573 + stackHash,
    // wrapping on overflow.
    int h = 5381;
    h += (h << 5) + integers().hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ExampleStackType} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ExampleStackType{"
        + "integers=" + integers().toString()
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ExampleStackType} value. Uses accessors to get values to
   * initialize the new immutable instance. If an instance is already immutable, it is returned as
   * is.
   * @param instance The instance to copy
   * @return A copied immutable ExampleStackType instance
   */
  public static ImmutableExampleStackType copyOf(ExampleStackType instance) {
    // An instance of this class is returned without copying, since its only field never changes.
    if (instance instanceof ImmutableExampleStackType) {
      return (ImmutableExampleStackType) instance;
    }
    return ImmutableExampleStackType.builder()
        .from(instance)
        .build();
  }

  private static Stack<Integer> integers_from(Stack<Integer> value) {
    return value;
  }

  /**
   * Creates a builder for {@link ImmutableExampleStackType ImmutableExampleStackType}.
   * <pre>
   * ImmutableExampleStackType.builder()
   *    .pushIntegers|pushAllIntegers|integers|setIterableIntegers(javaslang.collection.Stack&lt;java.lang.Integer&gt; | java.lang.Integer) // each adds to javaslang.collection.Stack&lt;java.lang.Integer&gt; integers
   *    .build();
   * </pre>
   * @return A new ImmutableExampleStackType builder
   */
  public static ImmutableExampleStackType.Builder builder() {
    return new ImmutableExampleStackType.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableExampleStackType ImmutableExampleStackType}.
   * Initialize attributes and then invoke the {@link #build()} method to create an immutable
   * instance. <p><em>{@code Builder} is not thread-safe and generally should not be stored in a
   * field or collection, but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * A javaslang List serves as the Stack implementation, starting empty so build() alone yields
     * an empty stack.
     */
    private Stack<Integer> integers_stack = List.empty();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExampleStackType} instance.
     * Regular attribute values will be replaced with those from the given instance. Absent optional
     * values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableExampleStackType.Builder from(ExampleStackType instance) {
      Objects.requireNonNull(instance, "instance");
      // Replaces the current stack entirely; elements pushed earlier are discarded.
      integers(instance.integers());
      return this;
    }

    /**
     * Adds one element to {@link ExampleStackType#integers() integers} stack.
     * @param element A integers element
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleStackType.Builder pushIntegers(Integer element) {
      // Push puts the element on top, so the last pushed element is the first one seen; the result
      // must be stored back because the stack is persistent.
      this.integers_stack = this.integers_stack.push(element);
      return this;
    }

    /**
     * Adds elements to {@link ExampleStackType#integers() integers} stack.
     * @param elements An iterable of integers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleStackType.Builder pushAllIntegers(Iterable<Integer> elements) {
      this.integers_stack = this.integers_stack.pushAll(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ExampleStackType#integers() integers} stack.
     * @param elements An iterable of integers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleStackType.Builder integers(Stack<Integer> elements) {
      // Stores the given stack by reference, including null, which would make later push calls
      // fail.
      this.integers_stack = elements;
      return this;
    }

    /**
     * Sets the Iterable contents of the {@link ExampleStackType#integers() integers} field in the Builder, but if the stack has default contents, and you are setting a java.util.stack here, use `List.ofAll` (the default collection) to convert it to a javaslang.collection.Stack.
     * @param elements An iterable of elements
     * @return {@code this} builder for use in a chained invocation
     */
    public ImmutableExampleStackType.Builder setIterableIntegers(Iterable<Integer> elements) {
      // List.ofAll keeps iteration order, so the first element of the iterable ends up on top,
      // unlike pushAllIntegers.
      this.integers_stack = List.ofAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableExampleStackType ImmutableExampleStackType}.
     * @return An immutable instance of ExampleStackType
     */
    public ImmutableExampleStackType build() {
      return new ImmutableExampleStackType(integers_stack);
    }
  }
}
