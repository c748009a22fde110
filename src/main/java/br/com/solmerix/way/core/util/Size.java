/*
 * Mutable int holder, defaulting to 0 and written only within this package.
 */
package br.com.solmerix.way.core.util;

public class Size {
  
  private int value = 0;
  
  Size() {}

  public int get() {
    return value;
  }

  void set(int value) {
    this.value = value;
  }
  
}
