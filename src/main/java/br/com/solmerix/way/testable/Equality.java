package br.com.solmerix.way.testable;

/**
 * The result of a comparison: equal, or the name of the property that differed.
 */
public final class Equality {

  private static final Equality EQUAL = new Equality(null);

  private final String property;

  private Equality(String property) {
    this.property = property;
  }

  static Equality equal() {
    return EQUAL;
  }

  static Equality notEqual(String property) {
    return new Equality(property);
  }

  public boolean isEqual() {
    return property == null;
  }

  @Override
  public String toString() {
    return isEqual() ? "equal" : "not equal: " + property;
  }

}
