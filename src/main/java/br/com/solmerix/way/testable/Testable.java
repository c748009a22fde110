package br.com.solmerix.way.testable;

/**
 * A value compared property by property, telling which property differs.
 */
public interface Testable {

  Equality isEqualTo(Object that);

}
