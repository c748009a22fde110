/*
 * A value that can be read as a boolean.
 */
package br.com.solmerix.way.core.lang;

public interface HasBooleanValue {

  boolean booleanValue();

}
