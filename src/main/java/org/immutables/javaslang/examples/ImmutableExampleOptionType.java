/*
 * Holds one optional integer as an immutable value. It is built through the nested Builder or
 * copied from another implementation of the interface. The Builder starts with none, accepts an
 * Option directly or a plain value, and can be reset. build passes the stored Option to the
 * private constructor, and withOptionalInteger derives changed instances. Equality, hashing and
 * text all come from the Option.
 */
package org.immutables.javaslang.examples;

import java.util.Objects;

import javaslang.control.Option;

@SuppressWarnings("all")
public final class ImmutableExampleOptionType implements ExampleOptionType {
  private final Option<Integer> optionalInteger;

  private ImmutableExampleOptionType(Option<Integer> optionalInteger) {
    this.optionalInteger = optionalInteger;
  }

  @Override
  public Option<Integer> optionalInteger() {
    return optionalInteger;
  }

  public ImmutableExampleOptionType withOptionalInteger(Option<Integer> value) {
    Option<Integer> newValue = optionalInteger_from(value);
    // Compares by reference, so an equal Option that is a different object still produces a new
    // instance.
    if (this.optionalInteger == newValue) return this;
    return new ImmutableExampleOptionType(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only instances of this concrete class can be equal.
    return another instanceof ImmutableExampleOptionType && equalTo((ImmutableExampleOptionType) another);
  }

  private boolean equalTo(ImmutableExampleOptionType another) {
    return optionalInteger().equals(another.optionalInteger());
  }

  @Override
  public int hashCode() {
    int h = 5381;
    // The result is 177573 plus the Option's hash code, wrapping on int overflow.
    h += (h << 5) + optionalInteger().hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ExampleOptionType{" + "optionalInteger=" + optionalInteger().toString() + "}";
  }

  public static ImmutableExampleOptionType copyOf(ExampleOptionType instance) {
    if (instance instanceof ImmutableExampleOptionType) {
      // An instance of this class is returned unchanged rather than rebuilt.
      return (ImmutableExampleOptionType) instance;
    }
    return ImmutableExampleOptionType.builder()
        .from(instance)
        .build();
  }

  private static Option<Integer> optionalInteger_from(Option<Integer> value) {
    return value;
  }

  public static ImmutableExampleOptionType.Builder builder() {
    return new ImmutableExampleOptionType.Builder();
  }

  public static final class Builder {
    /**
     * Starts as none, so building with no prior call gives an absent value rather than null.
     */
    private Option<Integer> optionalInteger_optional = Option.none();

    private Builder() {
    }

    public final ImmutableExampleOptionType.Builder from(ExampleOptionType instance) {
      Objects.requireNonNull(instance, "instance");
      optionalInteger(instance.optionalInteger());
      return this;
    }

    /**
     * Stores the Option as given; passing none clears a value set earlier.
     */
    public ImmutableExampleOptionType.Builder optionalInteger(Option<Integer> opt) {
      optionalInteger_optional = opt;
      return this;
    }

    public ImmutableExampleOptionType.Builder setValueOptionalInteger(Integer value) {
      // Option.of maps null to none, so passing null has the same effect as unsetOptionalInteger.
      optionalInteger_optional = Option.of(value);
      return this;
    }

    public ImmutableExampleOptionType.Builder unsetOptionalInteger() {
      optionalInteger_optional = Option.none();
      return this;
    }

    public ImmutableExampleOptionType build() {
      return new ImmutableExampleOptionType(optionalInteger_optional);
    }
  }
}
