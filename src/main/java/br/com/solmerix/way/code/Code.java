/*
 * String helpers for generated code: upperCaseFirstChar turns href into Href.
 */
package br.com.solmerix.way.code;

public final class Code {

  private Code() {}

  public static String upperCaseFirstChar(String s) {
    return Character.toUpperCase(s.charAt(0)) + s.substring(1);
  }

}
